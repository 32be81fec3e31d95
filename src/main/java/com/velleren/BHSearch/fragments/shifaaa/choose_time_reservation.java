/*
 * Shows the doctor held in doctor_pagination_adapter.doctor_model_selected, lets the user pick a
 * day on a scrolling date picker, then asks the API for that doctor's free times on that day. The
 * answer fills two collapsible horizontal lists. The chosen date and time live in the static
 * fields cdata and ctime. onCreateView clears both, a day selection sets cdata and clears ctime,
 * and the reserve button opens compelete_reservation only for a logged-in user once both fields
 * are non-empty. Each day selection calls gettime, whose callback rebuilds the list adapters.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.time_model;
import com.velleren.BHSearch.Beans.time_reserv_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.choose_doctors_time_adapter;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;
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

/**
 * Fragment for picking a reservation time. Its views are injected by
 * choose_time_reservation_ViewBinding, which writes these package-private fields directly, so they
 * must stay non-private.
 */
public class choose_time_reservation extends Fragment {
    /**
     * The host activity's support fragment manager, later used to replace R.id.container with the
     * next step.
     */
    FragmentManager fragmentManager;
    View view;
    AppCompatActivity activity;
    Context context;
    Toolbar toolbar;
    TextView title;
    ConnectionDetection connectionDetection;
    /**
     * Language code from SharedPrefManager, sent with every time request.
     */
    String lang;
    /**
     * Rows built in gettime from the response's getAm() and getPm() lists. Each non-null response
     * replaces both lists.
     */
    ArrayList<time_model> am, pm;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ar1)
    ImageView ar1;
    @BindView(R.id.ar2)
    ImageView ar2;
    @BindView(R.id.day_date_picker)
    DayScrollDatePicker dayDatePicker;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.recyclertime)
    RecyclerView recyclertime;
    @BindView(R.id.recyclertime2)
    RecyclerView recyclertime2;
    @BindView(R.id.reserv)
    Button reserv;
    /**
     * Static, so it outlives this instance and can be read from other classes. Holds the selected
     * day in the pattern "yyyy-MM-d". The month is padded to two digits but the day is not, so the
     * fifth day of the third month ends in "-03-5".
     */
    public static String cdata="";
    /**
     * Checked against "" by the reserve button. This class only ever clears it, so any non-empty
     * value has to come from elsewhere.
     */
    public static String ctime="";

    @BindView(R.id.timerel)
    RelativeLayout timerel;
    @BindView(R.id.timerel2)
    RelativeLayout timerel2;

    /**
     * Static and null until a day is picked. It holds the last formatted date.
     */
    public static  String formattedDate  ;
    /**
     * Both parameters are ignored and an empty Bundle is attached, so the fragment depends only on
     * static state.
     */
    public static choose_time_reservation newInstance(String param1, String param2) {
        choose_time_reservation fragment = new choose_time_reservation();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public choose_time_reservation() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_time_reservation, container, false);
        // Binding has to follow the inflate and come before any use of the @BindView fields below,
        // because until then they are null.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();


        // toolbar
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.reservationconfirmation));


        // Clearing the statics on every view creation means a date or time left over from an
        // earlier visit cannot pass the reserve check.
        cdata="";
        ctime="";

        // doctor_model_selected is dereferenced without a check, so it must be set before this
        // view is created. Any null field simply leaves the layout's default text or image.
        if(doctor_pagination_adapter.doctor_model_selected.getName()!=null){
            name.setText(doctor_pagination_adapter.doctor_model_selected.getName());
        }
        if(doctor_pagination_adapter.doctor_model_selected.getCategory_name()!=null){
            desc.setText(doctor_pagination_adapter.doctor_model_selected.getCategory_name());
        }

        if(doctor_pagination_adapter.doctor_model_selected.getImage()!=null){
            // splash_logo is shown while the image loads and again if loading fails.
            Glide.with(context).load(doctor_pagination_adapter.doctor_model_selected.getImage())
                    .error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(image);
        }

        SimpleDateFormat df = new SimpleDateFormat("EEEE dd-MMM-yyyy");
        //Specifying Days
        for (int i=0; i< 7; i++)
        {
            Calendar cal = new GregorianCalendar();

            cal.add(Calendar.DATE, i);

            String output = df.format(cal.getTime());
            System.out.println(output+"hhh");
        }

        System.out.println(formattedDate+"formattedDate");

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

        new DatePickerDialog(context, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));


        // Only a listener is registered here. No time request is sent until the user picks a day.
        dayDatePicker.getSelectedDate(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                if (date != null) {
                    // Locale.US keeps the digits ASCII whatever the device locale is, which
                    // matters because this string is sent to the API as the date.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-d", Locale.US);
                    formattedDate = sdf.format(date.getTime());
                    // cdata is set only for a non-null selection, so it stays empty until the user
                    // picks a day. A new day clears the time picked on the day before.
                    cdata=formattedDate;
                    ctime="";
                    gettime(formattedDate);
                }
            }
        });




        return view;
    }

    /**
     * Handles the three clickable views that choose_time_reservation_ViewBinding wires to this
     * method.
     */
    @OnClick({R.id.reserv, R.id.timerel,R.id.timerel2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserv:
                // Login is checked first, so a guest gets the login dialog even when a date and
                // time are chosen.
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {

                    if(cdata.equals("")||ctime.equals("")){
                        dialog.dialog(context,getResources().getString(R.string.chosttime),reserv);
                    }else{
                        // The button is disabled and restyled before the transaction, so further
                        // taps on it cannot stack more compelete_reservation fragments. The
                        // back-stack entry lets Back return here.
                        reserv.setEnabled(false);
                        reserv.setBackground(context.getResources().getDrawable(R.drawable.g6));
                        reserv.setTextColor(context.getResources().getColor(R.color.blue2));
                        compelete_reservation compelete_reservation = new  compelete_reservation();
                        fragmentManager.beginTransaction().replace(R.id.container, compelete_reservation).addToBackStack("xyz").commit();
                    }


                }else{
                    dialog.dialog_login(context, getResources().getString(R.string.mustlog), reserv);
                }

                break;
            case R.id.timerel:
                // Tapping a header toggles its list. The arrow turns to 180 when the list opens
                // and to 360, which looks the same as 0, when it closes.
                if (recyclertime.getVisibility() == View.VISIBLE) {
                    recyclertime.setVisibility(View.GONE);
                    ar1.setRotation(360);
                } else {
                    recyclertime.setVisibility(View.VISIBLE);
                    ar1.setRotation(180);
                }
                break;
            case R.id.timerel2:
                // Works like the first header, but for recyclertime2 and arrow ar2.
                if (recyclertime2.getVisibility() == View.VISIBLE) {
                    ar2.setRotation(360);
                    recyclertime2.setVisibility(View.GONE);

                } else {
                    recyclertime2.setVisibility(View.VISIBLE);
                    ar2.setRotation(180);
                }
                break;
        }

    }

    DatePickerDialog.OnDateSetListener date;
    final Calendar myCalendar = Calendar.getInstance();

    private void updateLabel() {


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-d", Locale.US);
        System.out.println(sdf.format(myCalendar.getTime()) + "djdjdjl");
        formattedDate = sdf.format(myCalendar.getTime());

    }


    /**
     * Sends an asynchronous request with the language, the given date string and the selected
     * doctor's id. On Android, Retrofit delivers the callback on the main thread, so the views can
     * be touched directly inside it.
     */
    public void gettime(String date) {
        Api_Service api_service =
                Config.getClient().create(Api_Service.class);
        api_service.get_time_reserv(lang,date,doctor_pagination_adapter.doctor_model_selected.getId()).enqueue(new Callback<time_reserv_responce>() {
            @Override
            public void onResponse(Call<time_reserv_responce> call, Response<time_reserv_responce> response) {
                time_reserv_responce m=response.body();
                if (m != null) {
                    // New lists are made for every non-null body. If success is not 1, they stay
                    // empty and the RecyclerViews lose their previous adapters, so the day shows
                    // no slots.
                    am = new ArrayList<>();
                    pm = new ArrayList<>();
                    if (m.getSuccess() == 1) {
                        // Each row id is its position in its own list, so both lists start at "0".
                        // Every row starts with check 0.
                        for(int i=0;i<m.getAm().size();i++){
                            time_model ci=new time_model();
                            ci.setId(String.valueOf(i));
                            ci.setName(m.getAm().get(i));
                            ci.setCheck(0);
                            am.add(ci);
                        }
                        for(int i=0;i<m.getPm().size();i++){
                            time_model ci=new time_model();
                            ci.setId(String.valueOf(i));
                            ci.setName(m.getPm().get(i));
                            ci.setCheck(0);
                            pm.add(ci);
                        }
                        // A new adapter and layout manager are created on every successful
                        // response, replacing whatever the previous day showed.
                        choose_doctors_time_adapter viewMySlotsAdapter = new choose_doctors_time_adapter(context, am);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        recyclertime.setLayoutManager(mLayoutManager);
                        recyclertime.setItemAnimator(new DefaultItemAnimator());
                        recyclertime.setAdapter(viewMySlotsAdapter);
                        //------------------- slot2
                        choose_doctors_time_adapter viewMySlotsAdapter2 = new choose_doctors_time_adapter(context, pm);
                        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        recyclertime2.setLayoutManager(mLayoutManager2);
                        recyclertime2.setItemAnimator(new DefaultItemAnimator());
                        recyclertime2.setAdapter(viewMySlotsAdapter2);
                    } else {
                        recyclertime.setAdapter(null);
                        recyclertime2.setAdapter(null);
                    }
                }

            }

            // A failure shows a message and takes the previous day's slots off the screen.
            @Override
            public void onFailure(Call<time_reserv_responce> call, Throwable t) {
                // The error dialog is anchored on the fragment's root view.
                dialog.dialog(context, context.getResources().getString(R.string.errortryagain), view);
                recyclertime.setAdapter(null);
                recyclertime2.setAdapter(null);
            }
        });
    }
}
