/*
 * Pairs an int success flag with a single doctor_model held in product, and getProduct returns
 * null when that was never set.
 */
package com.velleren.BHSearch.Beans;

/**
 * Reply of get-doctor-by-id.php: one doctor.
 */
public class doctorbyidresoince {
    int success;
    doctor_model product;

    public int getSuccess() {
        return success;
    }

    public doctor_model getProduct() {
        return product;
    }
}
