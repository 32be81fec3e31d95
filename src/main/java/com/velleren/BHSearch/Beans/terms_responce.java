package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-terms-conditions.php (terms) and privacy-police (payload, the policy text).
 */
public class terms_responce {
    ArrayList<About_response.Sofra> terms;
    String payload;

    public ArrayList<About_response.Sofra> getTerms() {
        return terms;
    }

    public String getPayload() {
        return payload;
    }
}
