/*
 * Pairs a list of cateshifaa_model categories with a list of smodel ads; both stay null until set,
 * and the getters return the stored lists themselves.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class home_modelr {
    ArrayList<cateshifaa_model> categories;
    ArrayList<smodel> ads;

    public ArrayList<cateshifaa_model> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<cateshifaa_model> categories) {
        this.categories = categories;
    }

    public ArrayList<smodel> getAds() {
        return ads;
    }

    public void setAds(ArrayList<smodel> ads) {
        this.ads = ads;
    }
}
