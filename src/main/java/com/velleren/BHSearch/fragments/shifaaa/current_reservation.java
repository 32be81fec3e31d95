package com.velleren.BHSearch.fragments.shifaaa;

/**
 * Current reservations tab of shifaa_reservations: Last_reservation's list for reservation type
 * "1".
 */
public class current_reservation extends Last_reservation {

    public current_reservation() {
        type = "1";
    }
}
