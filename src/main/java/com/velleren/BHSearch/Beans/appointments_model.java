package com.velleren.BHSearch.Beans;

/**
 * One appointment slot of a doctor (doctor_model.appointments): date, time and a statement.
 */
public class appointments_model {
    String date;
    String statement;
    String time;

    public String getDate() {
        return date;
    }

    public String getStatement() {
        return statement;
    }

    public String getTime() {
        return time;
    }
}
