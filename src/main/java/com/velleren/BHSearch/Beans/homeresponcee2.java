package com.velleren.BHSearch.Beans;

/**
 * Reply of home: the ads and the categories.
 */
public class homeresponcee2 {
    boolean success;
    home_modelr payload;

    public boolean isSuccess() {
        return success;
    }

    public home_modelr getPayload() {
        return payload;
    }
}
