/*
 * Holds a doctor listing reply: success as an int, doctors_count_all and doctors_count_result as
 * strings, a message string and a product list of doctor_model entries.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class doctor_response {

    /**
     * Both counts are strings, so numeric comparison needs parsing first; compared as text, "12"
     * sorts before "3".
     */
    String doctors_count_result;

    public String getMessage() {
        return message;
    }

    String message;
    String doctors_count_all;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    int success;

    public String getDoctors_count_all() {
        return doctors_count_all;
    }

    public void setDoctors_count_all(String doctors_count_all) {
        this.doctors_count_all = doctors_count_all;
    }

    public String getDoctors_count_result() {
        return doctors_count_result;
    }

    public void setDoctors_count_result(String doctors_count_result) {
        this.doctors_count_result = doctors_count_result;
    }

    public ArrayList<doctor_model> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<doctor_model> product) {
        this.product = product;
    }

    ArrayList<doctor_model> product;

}
