/*
 * A mutable request body: the caller fills the language, date, doctor id and slot list through the
 * setters before sending it. When Gson serialises it, the field names become the JSON keys, so
 * renaming a field changes the request.
 */
package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Request body of update-doctor-profile.php: a doctor's new slots for a date.
 */
public class updatedoctor_appointment_model {
    String lang;
    String date;
    String doctor_id;
    /**
     * The setter stores the caller's list itself, so later changes to that list still show in this
     * body.
     */
    ArrayList<editappointrment_model> appointments;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public ArrayList<editappointrment_model> getAppointments() {
        return appointments;
    }

    public void setAppointments(ArrayList<editappointrment_model> appointments) {
        this.appointments = appointments;
    }
}
