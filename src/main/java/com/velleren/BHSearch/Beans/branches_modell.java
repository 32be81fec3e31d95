/*
 * Holds one branch, with every member a String except district, a nested District that carries
 * only a name. Each contact comes as a pair of fields: phone with phoneWithCountryCode,
 * whatsappLink with whatsappLinkWithCountryCode, instagram_user with instaLink and address_text
 * with address_link. That gives each contact both a text form and a link or country-code form.
 */
package com.velleren.BHSearch.Beans;

/**
 * One branch of a store (a SeenResponse store's branches): contact texts and the links its taps open.
 */
public class branches_modell {
    String name;
    String phone;
    String phoneWithCountryCode;
    String address_text;
    String address_link;
    String instagram_user;
    String instaLink;
    String whatsappLink;
    String whatsappLinkWithCountryCode;
    String domain;
    String link;
    District district;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneWithCountryCode() {
        return phoneWithCountryCode;
    }

    public String getAddress_text() {
        return address_text;
    }

    public String getAddress_link() {
        return address_link;
    }

    public String getInstagram_user() {
        return instagram_user;
    }

    public String getInstaLink() {
        return instaLink;
    }

    public String getWhatsappLink() {
        return whatsappLink;
    }

    public String getWhatsappLinkWithCountryCode() {
        return whatsappLinkWithCountryCode;
    }

    public String getDomain() {
        return domain;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns null when no district was set, so getDistrict().getName() needs a null check first.
     */
    public District getDistrict() {
        return district;
    }

    /**
     * The district a branch is in.
     */
    public static class District {
        String name;

        public String getName() {
            return name;
        }
    }
}
