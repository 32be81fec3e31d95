/*
 * Groups three option lists, insurance, consultation_fee and sort, all holding data_mode elements,
 * with an int success value. Each getter returns the stored list itself, so a caller that edits it
 * edits this object, and any list is null until its setter runs.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class data_responce {
    int success;
    ArrayList<data_mode> insurance;
    ArrayList<data_mode> consultation_fee;
    ArrayList<data_mode> sort;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<data_mode> getInsurance() {
        return insurance;
    }

    public void setInsurance(ArrayList<data_mode> insurance) {
        this.insurance = insurance;
    }

    public ArrayList<data_mode> getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(ArrayList<data_mode> consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public ArrayList<data_mode> getSort() {
        return sort;
    }

    public void setSort(ArrayList<data_mode> sort) {
        this.sort = sort;
    }
}
