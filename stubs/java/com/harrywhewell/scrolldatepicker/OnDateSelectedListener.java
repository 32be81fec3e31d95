/*
 * Stand-in for the OnDateSelectedListener of the scrolldatepicker library, which no registry
 * serves: written from its callers in this app.
 */
package com.harrywhewell.scrolldatepicker;

import java.util.Date;

/**
 * Told which day was tapped on a DayScrollDatePicker.
 */
public interface OnDateSelectedListener {

    void onDateSelected(Date date);
}
