package com.velleren.BHSearch.Beans;

/**
 * Reply of about: the about text.
 */
public class About_response2 {
    about_model payload;

    public about_model getPayload() {
        return payload;
    }
}
