/*
 * Collects the parameters of a search request as strings: client, category and section ids, a
 * search key, page, sort order, longitude, latitude and language. Nothing is validated or
 * converted, so any field may still be null when the object is read.
 */
package com.velleren.BHSearch.Beans;

public class cardesection_model {
    String client_id;
    String category_id;

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    String search_key;
    String section_id;
    /**
     * page is a String, so a caller holding an int page number must convert it first, e.g. 2
     * becomes "2".
     */
    String page;
    String sort;
    /**
     * Longitude and latitude are separate text fields, loca_long before loca_lat; keep the pair in
     * the right order when filling them from a numeric location.
     */
    String  loca_long;
    String loca_lat;
    String lang;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getLoca_long() {
        return loca_long;
    }

    public void setLoca_long(String loca_long) {
        this.loca_long = loca_long;
    }

    public String getLoca_lat() {
        return loca_lat;
    }

    public void setLoca_lat(String loca_lat) {
        this.loca_lat = loca_lat;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
