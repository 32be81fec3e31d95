/*
 * Wraps an int success flag, a message and a single Card held in product, whereas the list replies
 * hold an ArrayList under that same name. Every Card field is a String, including date_to, so
 * comparing dates means parsing them in the caller.
 */
package com.velleren.BHSearch.Beans;

/**
 * Reply of get-card-by-id.php and edit-card.php: the client's health card.
 */
public class card_info_responce {
    int success;
    String message;
    Card product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Card getProduct() {
        return product;
    }

    /**
     * A health card and its holder.
     */
    public static class Card {
        String id;
        String name;
        String cpr;
        String company_name;
        /**
         * date_to is plain text, and this class fixes no format for it.
         */
        String date_to;
        String phone;
        String email;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCpr() {
            return cpr;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getDate_to() {
            return date_to;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
