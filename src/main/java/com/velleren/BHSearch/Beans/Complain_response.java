package com.velleren.BHSearch.Beans;

/**
 * Holder of the Complain record, one row of the complaints list.
 */
public class Complain_response {

    /**
     * One complaint: its title and date.
     */
    public static class Complain {
        String title;
        String date;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }
    }
}
