/*
 * Wraps a single phone_number string behind a getter and setter; it starts as null.
 */
package com.velleren.BHSearch.Beans;

public class Phone_Num {
    String  phone_number;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
