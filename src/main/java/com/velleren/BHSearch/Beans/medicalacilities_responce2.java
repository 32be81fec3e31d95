/*
 * Carries the same success, count_all, count_result and pagesCount fields as
 * medicalacilities_responce, but its product is a flat list of mesical_model rather than a list of
 * lists.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class medicalacilities_responce2 {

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

    public ArrayList<mesical_model> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<mesical_model> product) {
        this.product = product;
    }

    /**
     * One index reaches an entry here, e.g. getProduct().get(2) is the third; code moving between
     * the two reply types must add or drop the grouping level.
     */
    ArrayList<mesical_model> product;
}
