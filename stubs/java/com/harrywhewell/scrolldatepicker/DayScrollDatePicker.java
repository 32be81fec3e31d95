/*
 * Stand-in for the DayScrollDatePicker of the scrolldatepicker library, which no registry
 * serves: written from its callers in this app. A horizontal strip of the next 30 days from
 * today; tapping a day marks it and calls the listener with that day at midnight.
 */
package com.harrywhewell.scrolldatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A scrolling row of days, each showing its short day name over its day of the month.
 */
public class DayScrollDatePicker extends HorizontalScrollView {

    private static final int DAYS = 30;

    private final LinearLayout days;
    private OnDateSelectedListener listener;

    public DayScrollDatePicker(Context context) {
        this(context, null);
    }

    public DayScrollDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        days = new LinearLayout(context);
        days.setOrientation(LinearLayout.HORIZONTAL);
        addView(days, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        SimpleDateFormat dayNumber = new SimpleDateFormat("d", Locale.getDefault());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < DAYS; i++) {
            final Date date = day.getTime();
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            cell.setText(dayName.format(date) + "\n" + dayNumber.format(date));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v, date);
                }
            });
            days.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            day.add(Calendar.DATE, 1);
        }
    }

    /**
     * Registers the listener that hears each tapped day.
     */
    public void getSelectedDate(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void select(View cell, Date date) {
        for (int i = 0; i < days.getChildCount(); i++) {
            View other = days.getChildAt(i);
            other.setSelected(other == cell);
            other.setBackgroundColor(other == cell ? Color.LTGRAY : Color.TRANSPARENT);
        }
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }
}
