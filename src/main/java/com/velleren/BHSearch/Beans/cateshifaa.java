package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-sections.php, get-categories.php and health_cure_categories.php: the categories.
 */
public class cateshifaa {
    int success;
    ArrayList<cateshifaa_model> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<cateshifaa_model> getProduct() {
        return product;
    }
}
