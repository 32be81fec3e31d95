/*
 * Offers a choice between picking a search date and skipping. Next opens a date picker seeded from
 * myCalendar. When a date is set, onDateSet stores it in myCalendar, and updateLabel formats it
 * into the static date_serch and starts MainActivity. Skip starts MainActivity without touching
 * date_serch, so it keeps whatever value was last stored, or null if none was.
 */
package com.velleren.BHSearch.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class thirdActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so the picker opened by next must not be built before onCreate has run.
     */
    DatePickerDialog.OnDateSetListener date;
    public static String date_serch;

    @BindView(R.id.next)
    Button next;
    @BindView(R.id.skip)
    Button skip;
    /**
     * Starts at the current time, so the first picker opens on today; later pickers open on the
     * last date set.
     */
    final Calendar myCalendar = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        ButterKnife.bind(this);

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }};

    }

    @OnClick({R.id.next, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Disabled first so repeated taps cannot stack several pickers, and enabled again
                // when the picker closes, whether a date was set or not.
                next.setEnabled(false);
                DatePickerDialog picker = new DatePickerDialog(thirdActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                picker.setOnDismissListener(dialog -> next.setEnabled(true));
                picker.show();
                break;
            case R.id.skip:
                skip.setEnabled(false);
                // The blue color is not undone in onResume; only the enabled state is.
                skip.setTextColor(getResources().getColor(R.color.blue2));
                Intent intent = new Intent(thirdActivity.this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Skip is disabled when tapped; it works again when the user comes back to this screen.
        skip.setEnabled(true);
    }

    private void updateLabel() {
        // Locale.US keeps the digits and pattern fixed whatever the device locale. Month index 0
        // with day 9 gives 01/09/ followed by the last two digits of the year.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        date_serch = sdf.format(myCalendar.getTime());
        System.out.println(date_serch + " date_serch");

        Intent i = new Intent(thirdActivity.this, MainActivity.class);
        startActivity(i);

    }
}
