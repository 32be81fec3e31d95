package com.velleren.BHSearch.Beans;

/**
 * Reply of add-cure-card.php: success flag and the new card's id.
 */
public class addcard {
    int success;
    String cure_card_id;

    public int getSuccess() {
        return success;
    }

    public String getCure_card_id() {
        return cure_card_id;
    }
}
