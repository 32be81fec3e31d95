package com.velleren.BHSearch.Beans;

/**
 * One slider image; an ad may point to a store.
 */
public class smodel {
    String image;
    store_model store;

    public String getImage() {
        return image;
    }

    public store_model getStore() {
        return store;
    }
}
