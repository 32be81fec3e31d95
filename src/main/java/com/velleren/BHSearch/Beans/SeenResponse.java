/*
 * Models a store reply as an outer wrapper holding a success flag, a message and a Store payload,
 * and that Store in turn holds its branches as branches_modell rows. A caller reaches one branch
 * through getPayload().getBranches().
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of store/{id}: one store with its branches.
 */
public class SeenResponse {
    /**
     * success is a boolean here, while the .php replies such as Sub_Cat_Images_Model hold an int
     * success flag.
     */
    boolean success;
    String msg;
    Store payload;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Store getPayload() {
        return payload;
    }

    /**
     * A store and its branches.
     */
    public static class Store {
        String id;
        String name;
        String image;
        ArrayList<branches_modell> branches;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public ArrayList<branches_modell> getBranches() {
            return branches;
        }
    }
}
