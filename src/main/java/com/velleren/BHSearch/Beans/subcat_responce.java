/*
 * Holds a reply's success flag and its subcategory list; the package-private fields have no
 * setters, so reflective parsing fills them.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of subcategories: the subcategories.
 */
public class subcat_responce {
    boolean success;
    ArrayList<cateshifaa_model> payload;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<cateshifaa_model> getPayload() {
        return payload;
    }
}
