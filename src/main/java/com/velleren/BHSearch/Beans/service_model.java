package com.velleren.BHSearch.Beans;

/**
 * One service or possibility name.
 */
public class service_model {
    String name;

    public String getName() {
        return name;
    }
}
