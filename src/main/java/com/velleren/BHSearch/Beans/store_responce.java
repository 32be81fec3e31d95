package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of stores and favourit (GET): a page of stores.
 */
public class store_responce {
    boolean success;
    String msg;
    ArrayList<store_model> payload;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<store_model> getPayload() {
        return payload;
    }
}
