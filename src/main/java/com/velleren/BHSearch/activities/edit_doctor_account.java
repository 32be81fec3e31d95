/*
 * Screen where the logged-in doctor sees their profile and adds bookable times for a chosen day.
 * onCreate reads language and user id from SharedPrefManager, applies the locale, loads the
 * profile, and wires the day strip, add button and logout. Picking a day stores it in the static
 * formattedDate and loads that day's times into a horizontal list. The add button requires such a
 * day: it opens a time picker, builds a one-time appointments payload and posts it through
 * addtime, which reloads the day on success. Network calls are Retrofit enqueues whose callbacks
 * update views or fields later, so the order of results is not tied to the order of calls.
 */
package com.velleren.BHSearch.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.Login1_response;
import com.velleren.BHSearch.Beans.appoint_Responce;
import com.velleren.BHSearch.Beans.doctorbyidresoince;
import com.velleren.BHSearch.Beans.editappointrment_model;
import com.velleren.BHSearch.Beans.edittimes_model;
import com.velleren.BHSearch.Beans.updatedoctor_appointment_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.appointment_adapter_doctor;
import com.velleren.BHSearch.dialog;
import com.harrywhewell.scrolldatepicker.DayScrollDatePicker;
import com.harrywhewell.scrolldatepicker.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class edit_doctor_account extends AppCompatActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.nameET)
    EditText name;
    @BindView( R.id.exprinceET )
    EditText exprinceET;
    @BindView( R.id.price )
    EditText price;
    @BindView( R.id.SpecializationET )
    EditText SpecializationET;
    @BindView(R.id.logout)
    ImageView logout;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.recyclertime)
    RecyclerView recyclertime;
    @BindView( R.id.day_date_picker )
    DayScrollDatePicker dayDatePicker;
    Context context;
    String lang, client_id, user_t;
    ConnectionDetection connectionDetection;
    /**
     * Static, so the chosen day is shared by every instance and outlives this activity. It stays
     * null until a day is picked, and the add button checks that null to refuse adding times.
     */
    public static String formattedDate;
    String am_pm;
    /**
     * Last picked time as hour:minute in 24-hour form without zero padding. Static like
     * formattedDate.
     */
    public static String timee;
    /**
     * Rebuilt on every add: holds the single appointment that addtime sends.
     */
    ArrayList<editappointrment_model> appointments;
    /**
     * Replaced on each add with a one-item list. getdoctorappointment2 may also overwrite it when
     * its response arrives.
     */
    ArrayList<edittimes_model> times;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_doctor_account);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // lang is compared with equals below, so the stored language must be non-null. Any value
        // other than "ar" is treated as English for locale, and any value other than "en" gets the
        // Arabic AM/PM suffixes.
        lang = SharedPrefManager.getInstance(this).getLang();
        client_id = SharedPrefManager.getInstance(edit_doctor_account.this).getUser().getId();
        user_t = SharedPrefManager.getInstance(edit_doctor_account.this).getUser().getUser_type();
        Log.d("client_id", client_id + "");

        // The app-wide Resources configuration is rewritten with the chosen locale and layout
        // direction. Views inflated earlier by setContentView keep whatever text and direction
        // they already had.
        if (lang.equals("ar")) {
            Locale locale = new Locale("ar");
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(new Locale("ar"));
            resources.updateConfiguration(configuration, displayMetrics);
        } else {
            Locale locale = new Locale("en");
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(new Locale("en"));
            resources.updateConfiguration(configuration, displayMetrics);
        }
        fragmentManager = getSupportFragmentManager();
        // The application context, not the activity, is what Glide, the adapter and
        // ConnectionDetection receive.
        context = getApplicationContext();
        connectionDetection = new ConnectionDetection(context);
        getdoctordetails();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd-MMM-yyyy");
        for (int i = 0; i < 7; i++) {
            String date;
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            date=sdf.format(calendar.getTime());

        }
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        final DatePickerDialog dpd = new DatePickerDialog(context, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // Each selected day is formatted as yyyy-MM-d, so the month is always two digits but the
        // day is not padded. The 5th gives "-5", the 15th "-15". Locale.US keeps the digits Latin
        // even when Arabic is active. That string becomes formattedDate and immediately drives the
        // list reload.
        dayDatePicker.getSelectedDate(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                if (date != null) {
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-d", Locale.US);
                    formattedDate = format1.format(date.getTime());
                    getdoctorappointment(formattedDate);
                }

            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selected day, the handler only shows the chosday message, anchored on
                // the add view.
                if (formattedDate != null) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    // The picker opens at the current hour and minute, in 12-hour mode because of
                    // the false flag. hour is stored in a field, minute only locally.
                    hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(edit_doctor_account.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            // Hours 0–11 get the AM suffix, 12–23 PM, in English or Arabic
                            // depending on lang. am_pm is only printed. It is not part of timee or
                            // of the request.
                            if (selectedHour < 12) {
                                if ((lang.equals("en"))) {
                                    am_pm = " AM";
                                } else {
                                    am_pm = " ص";
                                }
                            } else {
                                if ((lang.equals("en"))) {
                                    am_pm = " PM";
                                } else {
                                    am_pm = " م";
                                }
                            }
                            // For example, picking 2:05 PM gives selectedHour 14 and
                            // selectedMinute 5, so timee is "14:5".
                            timee = (selectedHour) + ":" + selectedMinute;
                            System.out.println(timee + am_pm + "  MyCart.timevaluet");
                            // Fresh lists each time, so the request carries one appointment with
                            // one unreserved time ("0") for formattedDate. Earlier additions are
                            // not resent from here.
                            appointments = new ArrayList<editappointrment_model>();
                            times = new ArrayList<edittimes_model>();
                            editappointrment_model model = new editappointrment_model();
                            model.setDate(formattedDate);

                            // Asynchronous: this only starts the fetch. Its callback reassigns the
                            // times field when it arrives, which is after this handler has already
                            // built the model below.
                            getdoctorappointment2(formattedDate);
                            edittimes_model model1 = new edittimes_model();
                            model1.setTime(timee);
                            model1.setReserved("0");
                            times.add(model1);
                            model.setTimes(times);
                            appointments.add(model);
                            // The add view is the anchor for the result dialogs. A success also
                            // reloads formattedDate's list.
                            addtime(formattedDate,add);

                        }
                    }, hour, minute, false);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }else {
                    dialog.dialog(edit_doctor_account.this,getResources().getString(R.string.chosday),add);

                }
            }
        });



        // Clears the stored session and starts Splash2 in a new task with the old task cleared, so
        // Back cannot return to this screen.
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefManager.getInstance(context).logout();
                Intent i = new Intent(context, Splash2.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
            }
        });


}
    /**
     * Loads the doctor's profile by client_id and fills the name, experience, specialization and
     * price fields. The image goes through Glide, which shows the member drawable while loading
     * and on error. Nothing happens when offline, when the body is null, or when success is not 1.
     * Failures are only logged.
     */
    public void getdoctordetails() {
        Api_Service getresponce = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            final Call<doctorbyidresoince> dependentcall = getresponce.getdoctorby_id(lang, client_id, "2");
            dependentcall.enqueue(new Callback<doctorbyidresoince>() {
                @Override
                public void onResponse(Call<doctorbyidresoince> call, Response<doctorbyidresoince> response) {
                    doctorbyidresoince responce = response.body();
                    if ((responce != null)) {
                        if (responce.getSuccess() == 1) {
                            name.setText(responce.getProduct().getName());
                            exprinceET.setText(responce.getProduct().getExperience());
                            SpecializationET.setText(responce.getProduct().getCategory_name());
                            price.setText(responce.getProduct()
                                    .getDetection_price());
                            Glide.with(context)
                                    .load(responce.getProduct()
                                            .getImage())
                                    .error(R.drawable.member)
                                    .placeholder(R.drawable.member)
                                    .into(user_image);

                        }
                    }
                }

                @Override
                public void onFailure(Call<doctorbyidresoince> call, Throwable t) {

                    Log.d("respooooonse", t.toString());
                }
            });
        }
    }
    /**
     * Fetches the given day's appointments and shows the times of the first appointment only, in a
     * new horizontal adapter each call. An empty appointment list hides the recycler. Offline, a
     * null body or a non-1 success leaves the current list untouched.
     */
    public void getdoctorappointment(String formattedDate) {
        Api_Service getresponce = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            final Call<appoint_Responce> dependentcall = getresponce.getdoctorapointment(lang, client_id,formattedDate );
            dependentcall.enqueue(new Callback<appoint_Responce>() {
                @Override
                public void onResponse(Call<appoint_Responce> call, Response<appoint_Responce> response) {
                    appoint_Responce responce = response.body();
                    if ((responce != null)) {
                        System.out.println("heheheheheh");
                        if (responce.getSuccess() == 1) {
                            if (responce.getAppointments().size() > 0) {
                                recyclertime.setVisibility(View.VISIBLE);
                                System.out.println(responce.getAppointments().get(0).getTimes().size()+"kdkdkdkdkdk");
                                appointment_adapter_doctor appointment_adapter_doctor = new appointment_adapter_doctor(context, responce.getAppointments().get(0).getTimes());
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                                        false);
                                recyclertime.setLayoutManager(layoutManager1);
                                recyclertime.setItemAnimator(new DefaultItemAnimator());
                                recyclertime.setAdapter(appointment_adapter_doctor);
                            }else {
                                recyclertime.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<appoint_Responce> call, Throwable t) {

                    Log.d("respooooonse", t.toString());
                }
            });
        }
    }
    FragmentManager fragmentManager;
    int hour;
    /**
     * Starts at the moment the activity object is built. Only the date listener changes it,
     * through set calls, before updateLabel reads it.
     */
    final Calendar myCalendar = Calendar.getInstance();

    DatePickerDialog.OnDateSetListener date;
    /**
     * Writes myCalendar's day into formattedDate in the same yyyy-MM-d form used by the day strip.
     */
    private void updateLabel() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-d", Locale.US);
        System.out.println(format1.format(myCalendar.getTime()) + "djdjdjl");
        formattedDate = format1.format(myCalendar.getTime());
     }
    /**
     * Posts the appointments field for day di and this doctor, then shows the outcome on the given
     * view. Success (1) shows the server message and reloads di's times so the list includes the
     * new entry. Other codes or a null body show nothing, a failure shows the throwable's message,
     * and offline shows networkerror. appointments is read when this runs, so it must be set
     * first, as the add handler does.
     */
    private void addtime( String di , View view) {
        if (connectionDetection.isConnected()) {
            Api_Service getresponce = Config.getClient().create(Api_Service.class);
            updatedoctor_appointment_model model = new updatedoctor_appointment_model();
            model.setLang(lang);
            model.setDate(di);
            model.setDoctor_id(client_id);
            model.setAppointments(appointments);
            final Call<Login1_response> dependentcall = getresponce.updatedoctor_appointment(model );
            dependentcall.enqueue(new Callback<Login1_response>() {
                @Override
                public void onResponse(Call<Login1_response> call, Response<Login1_response> response) {
                    Login1_response responce = response.body();
                    if ((responce != null)) {
                        if (responce.getSuccess() == 1) {
                            dialog.dialog(getApplicationContext(),responce.getMessage(),view);
                            getdoctorappointment(di);

                         }
                    }
                }

                @Override
                public void onFailure(Call<Login1_response> call, Throwable t) {
                    dialog.dialog(getApplicationContext(),t.getMessage(),view);

                    Log.d("lllllllllll", t.getMessage());
                }
            });
        } else {
            dialog.dialog(getApplicationContext(), getResources().getString(R.string.networkerror), view);
        }
    }
    /**
     * Same request as getdoctorappointment, but it touches no views. On success with at least one
     * appointment, it replaces the times field with the first appointment's times. Otherwise, and
     * when offline, it leaves times as it was.
     */
    public void getdoctorappointment2(String formattedDate) {
        Api_Service getresponce = Config.getClient().create( Api_Service.class );
        if (connectionDetection.isConnected()) {
            final Call<appoint_Responce> dependentcall = getresponce.getdoctorapointment(lang, client_id,formattedDate );
            dependentcall.enqueue( new Callback<appoint_Responce>() {
                @Override
                public void onResponse(Call<appoint_Responce> call, Response<appoint_Responce> response) {
                    appoint_Responce responce = response.body();
                    if ((responce != null)) {
                        System.out.println("heheheheheh");
                        if (responce.getSuccess() == 1) {
                            if (responce.getAppointments().size() > 0) {
                                times=responce.getAppointments().get(0).getTimes();

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<appoint_Responce> call, Throwable t) {

                    Log.d("respooooonse", t.toString());
                }
            } );
        }
    }
}
