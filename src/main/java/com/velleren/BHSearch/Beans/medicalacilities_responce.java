/*
 * Holds a paged reply whose product is a list of lists of mesical_model, so entries come grouped;
 * success is an int, while count_all, count_result and pagesCount are strings.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class medicalacilities_responce {

    int success;
    String count_all;

    public String getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(String pagesCount) {
        this.pagesCount = pagesCount;
    }

    String pagesCount;

    public String getCount_result() {
        return count_result;
    }

    public void setCount_result(String count_result) {
        this.count_result = count_result;
    }

    String count_result;

    public String getCount_all() {
        return count_all;
    }

    public void setCount_all(String count_all) {
        this.count_all = count_all;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<ArrayList<mesical_model>> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<ArrayList<mesical_model>> product) {
        this.product = product;
    }

    /**
     * Reaching one entry takes two indexes, e.g. getProduct().get(0).get(2) is the third entry of
     * the first group; an empty outer list means there are no groups at all.
     */
    ArrayList<ArrayList<mesical_model>> product;
}
