package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-sub-category-comments.php: success flag and the comments.
 */
public class Reviews_Model {
    int success;
    ArrayList<Review> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Review> getProduct() {
        return product;
    }

    /**
     * One comment and who wrote it.
     */
    public static class Review {
        String id;
        String client_name;
        String comment;

        public String getId() {
            return id;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getComment() {
            return comment;
        }
    }
}
