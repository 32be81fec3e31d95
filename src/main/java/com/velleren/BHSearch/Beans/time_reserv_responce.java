package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of check-date.php: the free morning and evening times of a day.
 */
public class time_reserv_responce {
    int success;
    ArrayList<String> am;
    ArrayList<String> pm;

    public int getSuccess() {
        return success;
    }

    public ArrayList<String> getAm() {
        return am;
    }

    public ArrayList<String> getPm() {
        return pm;
    }
}
