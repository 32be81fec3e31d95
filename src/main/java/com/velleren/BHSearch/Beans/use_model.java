/*
 * One type serves both directions. Name, status and number have only getters, so they come from
 * replies. The offer and clinic fields and the discount have setters, and a caller fills them to
 * build a use request.
 */
package com.velleren.BHSearch.Beans;

/**
 * One use of an offer; also the request for using one. status "0" means not used yet.
 */
public class use_model {
    String name;
    /**
     * Status is a string, so test it with equals("0"); == compares references.
     */
    String status;
    String number;
    String offer_id;
    String offer_name;
    String beauty_clinic_id;
    /**
     * The discount is kept as text and must be parsed before any arithmetic.
     */
    String discount_percentage;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public String getBeauty_clinic_id() {
        return beauty_clinic_id;
    }

    public void setBeauty_clinic_id(String beauty_clinic_id) {
        this.beauty_clinic_id = beauty_clinic_id;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(String discount_percentage) {
        this.discount_percentage = discount_percentage;
    }
}
