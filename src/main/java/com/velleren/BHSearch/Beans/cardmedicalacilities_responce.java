/*
 * Holds a paged reply: an int success value, count_all, count_result and pagesCount stored as
 * strings, and a flat product list of center_model entries.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class cardmedicalacilities_responce {


    String count_all;

    public String getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(String pagesCount) {
        this.pagesCount = pagesCount;
    }

    /**
     * pagesCount is text, so compare a page number with it only after parsing; as text "10" sorts
     * before "3".
     */
    String pagesCount;

    int success;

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

    public ArrayList<center_model> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<center_model> product) {
        this.product = product;
    }

    ArrayList<center_model> product;

}
