package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of support.php: the support contacts.
 */
public class TechnicalResponse {
    int success;
    ArrayList<Technical> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Technical> getProduct() {
        return product;
    }

    /**
     * One support contact: title and number.
     */
    public static class Technical {
        String title;
        String number;

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }
    }
}
