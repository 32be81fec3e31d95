package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * The slots of one day of a doctor's appointments: sent in update-doctor-profile.php and read
 * from get-appointments.php.
 */
public class editappointrment_model {
    String date;
    ArrayList<edittimes_model> times;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<edittimes_model> getTimes() {
        return times;
    }

    public void setTimes(ArrayList<edittimes_model> times) {
        this.times = times;
    }
}
