package com.velleren.BHSearch.Beans;

import java.util.ArrayList;

/**
 * Reply of get-appointments.php and delete-appointment.php: the doctor's days with their slots.
 */
public class appoint_Responce {
    int success;
    String message;
    ArrayList<editappointrment_model> appointments;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<editappointrment_model> getAppointments() {
        return appointments;
    }
}
