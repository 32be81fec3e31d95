package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of getCompaniesByServiceId.php: the companies of a service.
 */
public class compresponce {
    int success;
    ArrayList<cateshifaa_model> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<cateshifaa_model> getProduct() {
        return product;
    }
}
