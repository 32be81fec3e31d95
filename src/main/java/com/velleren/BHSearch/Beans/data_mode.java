package com.velleren.BHSearch.Beans;

/**
 * One filter option (insurance, consultation fee, sort or gender). check marks the option ticked.
 */
public class data_mode {
    String id;
    String name;
    String image;
    int check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
