/*
 * Carries a boolean success flag and a payload list of Branch_Model.Branch, reusing the region
 * class for districts.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of districts: the districts.
 */
public class districts_responce {
    boolean success;
    ArrayList<Branch_Model.Branch> payload;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Branch_Model.Branch> getPayload() {
        return payload;
    }
}
