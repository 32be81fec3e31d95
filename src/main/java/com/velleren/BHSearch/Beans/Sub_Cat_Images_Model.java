/*
 * Wraps an int success flag and a list of Image rows, each holding an id and an image string.
 * getProduct hands back the held list itself, not a copy, so changes made to it show in this
 * reply.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-sub-categories-images.php: success flag and the images.
 */
public class Sub_Cat_Images_Model {
    int success;
    ArrayList<Image> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Image> getProduct() {
        return product;
    }

    /**
     * One image.
     */
    public static class Image {
        String id;
        String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
