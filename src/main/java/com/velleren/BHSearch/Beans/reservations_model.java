package com.velleren.BHSearch.Beans;

/**
 * One reservation: the doctor booked and its statement.
 */
public class reservations_model {
    doctor_model doctor;
    String statement;

    public doctor_model getDoctor() {
        return doctor;
    }

    public String getStatement() {
        return statement;
    }
}
