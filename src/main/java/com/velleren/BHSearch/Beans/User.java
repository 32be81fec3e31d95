/*
 * Holds one account as fifteen String fields. Each field has a getter, and all but id have a
 * setter, so a caller builds a request body by setting fields and reads a reply through the
 * getters. Because every field is a String, flags and codes such as user_type, type and is_paid
 * are held as text rather than as numbers or booleans.
 */
package com.velleren.BHSearch.Beans;

/**
 * The account: sent as request body (register, profile, ...), returned by the login replies and
 * stored by SharedPrefManager. user_type "2" is a doctor.
 */
public class User {
    /**
     * id has no setter, unlike every other field, so code outside this package can only read it.
     */
    String id;
    String name;
    String phone;
    String email;
    String password;
    String lang;
    String type;
    String device_token;
    String user_type;
    String payment_id;
    String discount_code;
    String is_paid;
    /**
     * cpr and company_name share their names with fields of card_info_responce.Card, though
     * nothing in this class copies values between the two.
     */
    String cpr;
    String company_name;
    String birthday;

    /**
     * Any field that was never set reads back as null through its getter, so callers must handle
     * null for each of them.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getDiscount_code() {
        return discount_code;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getCpr() {
        return cpr;
    }

    public void setCpr(String cpr) {
        this.cpr = cpr;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
