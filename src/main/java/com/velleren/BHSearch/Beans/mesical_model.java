/*
 * Holds one facility in read-only fields: its texts and coordinates as Strings, plus six lists
 * built from other models. possibilities and services are both typed as service_model, and
 * categories and certificates are both typed as cateshifaa_model. The getters return the held
 * lists themselves, so editing a returned list alters this object, and any list that was never set
 * comes back null.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * One medical facility: description, place, images and its lists of doctors, services,
 * categories and certificates.
 */
public class mesical_model {
    String name;
    String desc;
    String address;
    String region_name;
    String image;
    /**
     * lat_loca and long_loca are Strings, so both must be parsed to numbers before they can give a
     * map position.
     */
    String lat_loca;
    String long_loca;
    ArrayList<service_model> possibilities;
    ArrayList<doctor_model> doctors;
    ArrayList<service_model> services;
    ArrayList<cateshifaa_model> categories;
    ArrayList<cateshifaa_model> certificates;
    ArrayList<smodel> images;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion_name() {
        return region_name;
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

    public ArrayList<service_model> getPossibilities() {
        return possibilities;
    }

    public ArrayList<doctor_model> getDoctors() {
        return doctors;
    }

    public ArrayList<service_model> getServices() {
        return services;
    }

    public ArrayList<cateshifaa_model> getCategories() {
        return categories;
    }

    public ArrayList<cateshifaa_model> getCertificates() {
        return certificates;
    }

    public ArrayList<smodel> getImages() {
        return images;
    }
}
