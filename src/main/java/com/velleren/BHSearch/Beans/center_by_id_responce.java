/*
 * Pairs an int success flag with offers, which is a single offer_model rather than a list.
 */
package com.velleren.BHSearch.Beans;

/**
 * Reply of offerDetails.php: one offer.
 */
public class center_by_id_responce {
    int success;
    offer_model offers;

    public int getSuccess() {
        return success;
    }

    public offer_model getOffers() {
        return offers;
    }
}
