/*
 * Holds one doctor's profile mostly as Strings, so prices, counts, ratings and coordinates
 * (detection_price, seen_num, review, lat_loca, long_loca) arrive as text and must be parsed
 * before any arithmetic. is_fav is the only int field. name and is_fav are the only fields with
 * setters, so a caller can rename a doctor or flip its favourite mark on the shared object.
 * appointments and services hold appointments_model and service_model entries and are returned
 * without copying.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * One doctor: profile, price, rating, place, appointments and services.
 */
public class doctor_model {
    String id;
    String name;
    String category_name;
    String image;
    String detection_price;
    String experience;
    String waiting_preiod;
    String waiting_preiod_type;
    String seen_num;
    String review;
    String address;
    String desc;
    String available;
    String statement;
    String available_time;
    String lat_loca;
    String long_loca;
    /**
     * setIs_fav changes this object itself, so every list that holds this doctor shows the new
     * mark.
     */
    int is_fav;
    /**
     * Both lists read back as null when they were never set.
     */
    ArrayList<appointments_model> appointments;
    ArrayList<service_model> services;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage() {
        return image;
    }

    public String getDetection_price() {
        return detection_price;
    }

    public String getExperience() {
        return experience;
    }

    public String getWaiting_preiod() {
        return waiting_preiod;
    }

    public String getWaiting_preiod_type() {
        return waiting_preiod_type;
    }

    public String getSeen_num() {
        return seen_num;
    }

    public String getReview() {
        return review;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvailable() {
        return available;
    }

    public String getStatement() {
        return statement;
    }

    public String getAvailable_time() {
        return available_time;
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

    public ArrayList<appointments_model> getAppointments() {
        return appointments;
    }

    public ArrayList<service_model> getServices() {
        return services;
    }
}
