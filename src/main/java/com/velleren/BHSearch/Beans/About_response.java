package com.velleren.BHSearch.Beans;

/**
 * Holder of the Sofra record, one text entry of the terms reply (terms_responce).
 */
public class About_response {

    /**
     * One terms entry; its name is the text shown.
     */
    public static class Sofra {
        String name;

        public String getName() {
            return name;
        }
    }
}
