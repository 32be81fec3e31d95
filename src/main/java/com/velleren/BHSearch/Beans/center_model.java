/*
 * Describes one center from a listing: id, name, image, address, region and company names,
 * distance, a favourite flag, phone and coordinates, plus lists of offers, services and images.
 * Offers and services share the offer_model element type, so code that handles one list handles
 * the other. Each list getter returns the stored reference, so changing a list obtained from
 * getOffers, getServices or getImages changes this object.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

public class center_model {
    String id;
    String name;
    String image;
    String address;
    String region_name;
    String company_name;
    String distance;
    /**
     * is_fav is the only int among the single-valued fields; every other one, even distance and
     * the coordinates, is a String.
     */
    int is_fav;
    String phone;
    /**
     * Latitude and longitude are stored separately and as text, so any map or distance use must
     * parse both first.
     */
    String lat_loca;
    String long_loca;
    ArrayList<offer_model> offers;
    ArrayList<offer_model> services;
    ArrayList<smodel> images;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLat_loca() {
        return lat_loca;
    }

    public void setLat_loca(String lat_loca) {
        this.lat_loca = lat_loca;
    }

    public String getLong_loca() {
        return long_loca;
    }

    public void setLong_loca(String long_loca) {
        this.long_loca = long_loca;
    }

    public ArrayList<offer_model> getOffers() {
        return offers;
    }

    public void setOffers(ArrayList<offer_model> offers) {
        this.offers = offers;
    }

    public ArrayList<offer_model> getServices() {
        return services;
    }

    public void setServices(ArrayList<offer_model> services) {
        this.services = services;
    }

    public ArrayList<smodel> getImages() {
        return images;
    }

    public void setImages(ArrayList<smodel> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
