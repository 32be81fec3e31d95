package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of add-reservation.php (the new reservation's id) and get-reservations.php (the list).
 */
public class reservations_responce {
    int success;
    String message;
    String reservation_id;
    ArrayList<reservations_model> data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public ArrayList<reservations_model> getData() {
        return data;
    }
}
