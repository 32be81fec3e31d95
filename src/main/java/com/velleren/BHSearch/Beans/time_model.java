package com.velleren.BHSearch.Beans;

/**
 * One free time shown for booking. check marks the time picked.
 */
public class time_model {
    String id;
    String name;
    int check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
