package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-addition-prices.php: success flag and the additions of a size.
 */
public class Additions_Model {
    int success;
    ArrayList<Addition> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Addition> getProduct() {
        return product;
    }

    /**
     * One addition and its price.
     */
    public static class Addition {
        String id;
        String name;
        String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
