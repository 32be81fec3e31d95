package com.velleren.BHSearch.Beans;

/**
 * One time slot of a doctor's day; reserved is "1" when booked, "0" when free.
 */
public class edittimes_model {
    String time;
    String reserved;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
