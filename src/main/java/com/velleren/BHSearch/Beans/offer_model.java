/*
 * Holds one offer with almost every value as a String, including discount_percentage, distance,
 * valid_date and apply_use_number, so any numeric or date use requires parsing first. is_fav is
 * the only int field. name and is_fav are the only fields with setters, so a caller can rename or
 * re-mark an offer on the shared object. uses is a list of use_model entries handed back without
 * copying.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * One offer or card centre: company, discount, place, validity and its uses.
 */
public class offer_model {
    /**
     * id and offer_id are kept as two separate fields, and nothing in this class ties one to the
     * other.
     */
    String id;
    String offer_id;
    String name;
    String company_id;
    String company_name;
    String discount_percentage;
    String distance;
    String address;
    String desc;
    String image;
    String lat_loca;
    String long_loca;
    int is_fav;
    String valid_date;
    String date_added;
    String apply_use_number;
    ArrayList<use_model> uses;

    public String getId() {
        return id;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getLat_loca() {
        return lat_loca;
    }

    public String getLong_loca() {
        return long_loca;
    }

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    public String getValid_date() {
        return valid_date;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getApply_use_number() {
        return apply_use_number;
    }

    public ArrayList<use_model> getUses() {
        return uses;
    }
}
