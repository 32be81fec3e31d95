/*
 * Holds a reply with an int success value, a list of offer_model offers, a services list of
 * cateshifaa_model entries and a slider list of smodel entries.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class homeresponcee {

    ArrayList<offer_model> offers;
    int success;
    /**
     * services here holds cateshifaa_model, unlike center_model, where a field with the same name
     * holds offer_model entries.
     */
    ArrayList<cateshifaa_model> services;
    ArrayList<smodel> slider;

    public ArrayList<offer_model> getOffers() {
        return offers;
    }

    public void setOffers(ArrayList<offer_model> offers) {
        this.offers = offers;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<cateshifaa_model> getServices() {
        return services;
    }

    public void setServices(ArrayList<cateshifaa_model> services) {
        this.services = services;
    }

    public ArrayList<smodel> getSlider() {
        return slider;
    }

    public void setSlider(ArrayList<smodel> slider) {
        this.slider = slider;
    }
}
