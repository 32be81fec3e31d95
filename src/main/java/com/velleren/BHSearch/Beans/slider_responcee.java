package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-home.php: the advert pop-ups.
 */
public class slider_responcee {
    int success;
    ArrayList<PopUp> popUp;

    public int getSuccess() {
        return success;
    }

    public ArrayList<PopUp> getPopUp() {
        return popUp;
    }

    /**
     * One advert: its image and the offer it opens.
     */
    public static class PopUp {
        String image;
        offer_model offers;

        public String getImage() {
            return image;
        }

        public offer_model getOffers() {
            return offers;
        }
    }
}
