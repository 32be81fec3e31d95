/*
 * Collects the search filters as twelve String fields, each with a getter and a setter, so a
 * caller fills only the filters it needs and leaves the rest null. sort and sort_id are separate
 * fields, and each one is set on its own.
 */
package com.velleren.BHSearch.Beans;

/**
 * Request body of the search endpoints (search.php, medical-facilities*.php): the filters as Strings.
 */
public class search_model {
    String lang;
    String page;
    String category_id;
    String region_id;
    String search_key;
    String client_id;
    String gender;
    String sort_id;
    String insurance_id;
    String consultation_fee_id;
    /**
     * search_date is plain text, and this class fixes no date format for it.
     */
    String search_date;
    String sort;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPage() {
        return page;
    }

    /**
     * setPage takes text, so a page counter kept as an int, say 3, has to be passed in as "3".
     */
    public void setPage(String page) {
        this.page = page;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getInsurance_id() {
        return insurance_id;
    }

    public void setInsurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }

    public String getConsultation_fee_id() {
        return consultation_fee_id;
    }

    public void setConsultation_fee_id(String consultation_fee_id) {
        this.consultation_fee_id = consultation_fee_id;
    }

    public String getSearch_date() {
        return search_date;
    }

    public void setSearch_date(String search_date) {
        this.search_date = search_date;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
