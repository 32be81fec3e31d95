package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-removes.php: success flag and the removes of a size.
 */
public class Remove_Response {
    int success;
    ArrayList<Remove> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Remove> getProduct() {
        return product;
    }

    /**
     * One item that can be removed.
     */
    public static class Remove {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
