/*
 * Wraps one center_model in the field company, which getBeauty_clinic reads and setBeauty_clinic
 * writes.
 */
package com.velleren.BHSearch.Beans;

public class offercenter_model {
    public center_model getBeauty_clinic() {
        return company;
    }

    public void setBeauty_clinic(center_model company) {
        this.company = company;
    }

    center_model company;
}
