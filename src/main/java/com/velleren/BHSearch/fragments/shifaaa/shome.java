/*
 * Runs the home search screen, where the user picks a category, a region and a date and then opens
 * the doctors list. The three choices live in static fields of other classes
 * (secondActivity.cate_selected, firstActivity.region_selected, thirdActivity.date_serch), so they
 * outlast this fragment. Each time the view is rebuilt, onCreateView reads them back into the
 * cards. The category and region pickers are opened from onViewClicked with this fragment and
 * report back through the GET_DATA callbacks. onCreateView sets the context, fragment manager,
 * language and date listener, and it must run before any click handler or request that uses them.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.appointments_model;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.Beans.data_mode;
import com.velleren.BHSearch.Beans.doctor_response;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Beans.slider_responcee;
import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.firstActivity;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.activities.thirdActivity;
import com.velleren.BHSearch.dialog;
import com.smarteist.autoimageslider.SliderView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GET_DATA is the callback type this fragment gives to the dialog helpers. Only the category and
 * region callbacks do any work here.
 */
public class shome extends Fragment implements GET_DATA {
    Context context;
    AppCompatActivity activity;
    String lang;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    TextView title;
    Toolbar toolbar;
    /**
     * Holds the text typed in the search box. It is set only on the search-icon path and, being
     * public static, can be read by other classes after this fragment is replaced.
     */
    public static String se = "";
    View view;
    int page_num = 1;
    @BindView(R.id.slider)
    SliderView slider;
    @BindView(R.id.search_rel)
    CardView search_rel;

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.cat_rel)
    CardView cat_rel;
    @BindView(R.id.loc_rel)
    CardView loc_rel;
    @BindView(R.id.time_rel)
    CardView time_rel;

    @BindView(R.id.isselct_cat_icon)
    CheckBox isselct_cat_icon;
    @BindView(R.id.cat_text)
    TextView cat_text;
    @BindView(R.id.isselct_loc_icon)
    CheckBox isselct_loc_icon;
    @BindView(R.id.loc_text)
    TextView loc_text;
    @BindView(R.id.isselct_time_icon)
    CheckBox isselct_time_icon;
    @BindView(R.id.time_text)
    TextView time_text;

    @BindView(R.id.next)
    Button next;

    @BindView(R.id.search_icon)
    ImageView search_icon;

    /**
     * Saves the chosen category in the shared static field and marks the category card as selected
     * with the category's name.
     */
    @Override
    public void get_catID(cateshifaa_model cate_selected) {

        secondActivity.cate_selected = cate_selected;
        isselct_cat_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
        cat_text.setText(secondActivity.cate_selected.getName());
    }

    @Override
    public void remove_catID() {
        // An empty category id is the "nothing chosen" marker that onCreateView tests, so clearing
        // stores a placeholder model instead of null.
        secondActivity.cate_selected = new cateshifaa_model("", "", "", 0);
        isselct_cat_icon.setButtonDrawable(getResources().getDrawable(R.drawable.unselcet));
        cat_text.setText(getResources().getString(R.string.whats));
    }

    @Override
    public void get_ID(Branch_Model.Branch region_selected) {
        // Saves the region in the shared static field and shows its name on the location card.
        firstActivity.region_selected = region_selected;
        isselct_loc_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
        loc_text.setText(firstActivity.region_selected.getRegion_name());

    }

    @Override
    public void remove_ID() {
        // Like the category reset, this stores a placeholder with an empty id rather than null,
        // because onCreateView calls getRegion_id().equals on it.
        firstActivity.region_selected = new Branch_Model.Branch("", "", 0);
        isselct_loc_icon.setButtonDrawable(getResources().getDrawable(R.drawable.unselcet));
        loc_text.setText(getResources().getString(R.string.entersite));
    }

    /**
     * This and the following GET_DATA callbacks do nothing on this screen.
     */
    @Override
    public void get_fees(data_mode fees_var, int from) {

    }

    @Override
    public void get_insurance(data_mode insurance, int from) {

    }

    @Override
    public void get_sort(data_mode sort) {

    }

    @Override
    public void remov_sort() {

    }

    @Override
    public void get_date_id(appointments_model date_selected) {

    }

    @Override
    public void remove_date_id() {

    }

    @Override
    public void get_storID(store_model store_selected) {

    }

    @Override
    public void remove_storeID() {

    }


    /**
     * Neither parameter is stored; the fragment gets an empty arguments Bundle.
     */
    public static shome newInstance(String param1, String param2) {
        shome fragment = new shome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public shome() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shome, container, false);
        // Binding has to come first, because every step below that touches a card, checkbox or
        // label uses the bound fields.
        ButterKnife.bind(this, view);
        context = getContext();
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();

        connectionDetection   = new ConnectionDetection(context);
        // lang must be set before slider() runs, since the slider request sends it.
        lang = SharedPrefManager.getInstance(activity).getLang();


        // The toolbar and its title belong to the host activity's layout, not this fragment's, so
        // the host must contain R.id.toolbar with an R.id.title inside.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.home));

        // Restores the cards from the shared fields. For example, after Back returns from the
        // doctors list, a region chosen earlier still shows as selected with its name.
        if (!firstActivity.region_selected.getRegion_id().equals("")){
            isselct_loc_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
            loc_text.setText(firstActivity.region_selected.getRegion_name());
        }
        if (!secondActivity.cate_selected.getCategory_id().equals("")){
            isselct_cat_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
            cat_text.setText(secondActivity.cate_selected.getName());
        }
        // The date counts as chosen whenever date_serch is non-null, so this test differs from the
        // empty-id tests above.
        if (thirdActivity.date_serch!=null){
            isselct_time_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
            time_text.setText(thirdActivity.date_serch);
        }
        // Called after connectionDetection and lang are set, because slider() reads both.
        slider();

        // The listener only copies the picked day into myCalendar. updateLabel then writes the
        // formatted text to thirdActivity.date_serch and the date label.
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


        return view;
    }

    /**
     * Starts at the current time, so the first picker opens on today. Later pickers open on the
     * last picked day, because onDateSet writes into this calendar.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Assigned in onCreateView; the time card's click handler passes it to the picker.
     */
    DatePickerDialog.OnDateSetListener date;

    /**
     * Asks the server for slider data in the current language, and only when a connection is
     * detected; offline, nothing is sent and nothing is shown. On a good reply it only opens the
     * first pop-up entry through dialog.adv, and only while the Adv_Check preference is null.
     */
    public void slider() {
        Api_Service apiService =
                Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {

            Call<slider_responcee> responceCall = apiService.get_slider(lang);
            responceCall.enqueue(new Callback<slider_responcee>() {
                @Override
                public void onResponse(Call<slider_responcee> call, Response<slider_responcee> response) {
                    slider_responcee slider_responcee = response.body();

                    // A null body (for example on a non-2xx reply) and a success code other than 1
                    // are both dropped without any message.
                    if (slider_responcee!=null && slider_responcee.getSuccess() ==1){
                        if (SharedPrefManager.getInstance(context).Adv_Check() == null) {
                            dialog.adv(context, view,slider_responcee.getPopUp().get(0).getImage(), slider_responcee.getPopUp().get(0).getOffers());

                        }

                    }

                }

                @Override
                public void onFailure(Call<slider_responcee> call, Throwable t) {
                    // Network failures are only logged; the user sees nothing.
                    Log.d("respooooonse",t.toString());
                }
            });

        }
    }

    /**
     * All eight bound views share this handler, and the case is chosen by view id.
     */
    @OnClick({R.id.cat_rel, R.id.loc_rel, R.id.time_rel, R.id.isselct_cat_icon, R.id.isselct_loc_icon, R.id.isselct_time_icon, R.id.next, R.id.search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cat_rel:
                // The category dialog gets the next button and this fragment. Its choice comes
                // back through get_catID or remove_catID.
                dialog.dialogcat1(context, next, shome.this);
                break;
            case R.id.loc_rel:
                dialog.dialogloction1(context, next, shome.this);
                break;
            case R.id.time_rel:

                // The picker opens on myCalendar's fields. Both Calendar and DatePickerDialog
                // count months from 0, so MONTH is passed through unchanged.
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.isselct_cat_icon:
                // This branch runs when the checkbox reports checked after the click. It clears
                // the category to the empty-id placeholder and restores the prompt text; otherwise
                // the stored name is shown again.
                if (isselct_cat_icon.isChecked()) {
                    isselct_cat_icon.setButtonDrawable(getResources().getDrawable(R.drawable.unselcet));
                    secondActivity.cate_selected = new cateshifaa_model("", "","",0);
                    cat_text.setText(getResources().getString(R.string.whats));
                } else {
                    isselct_cat_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));

                    cat_text.setText(secondActivity.cate_selected.getName());
                }
                break;
            case R.id.isselct_loc_icon:

                // Same pattern as the category checkbox, with the region field and its
                // placeholder.
                if (isselct_loc_icon.isChecked()) {
                    isselct_loc_icon.setButtonDrawable(getResources().getDrawable(R.drawable.unselcet));
                    firstActivity.region_selected  = new Branch_Model.Branch("", "",0);
                    loc_text.setText(getResources().getString(R.string.entersite));
                } else {
                    isselct_loc_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
                    loc_text.setText(firstActivity.region_selected.getRegion_name());
                }
                break;
            case R.id.isselct_time_icon:

                if (isselct_time_icon.isChecked()) {
                    isselct_time_icon.setButtonDrawable(getResources().getDrawable(R.drawable.unselcet));
                    // Clearing the date stores an empty string rather than null.
                    thirdActivity.date_serch = "";
                    time_text.setText(getResources().getString(R.string.chosttime));
                } else {
                    isselct_time_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
                      time_text.setText(thirdActivity.date_serch);
                 }
                break;
            case R.id.next:
                // Disabling and restyling the button stops further taps on this instance from
                // starting another transaction. No arguments are passed; the criteria stay in the
                // static fields.
                next.setEnabled(false);
                next.setBackground(context.getResources().getDrawable(R.drawable.g6));
                next.setTextColor(context.getResources().getColor(R.color.blue2));

                doctors newfragment = new doctors();
                  // Adding to the back stack lets Back return here, and onCreateView then rebuilds
                  // the cards from the shared fields.
                  fragmentManager.beginTransaction().replace(R.id.container, newfragment).addToBackStack("xyz").commit();
                break;
            case R.id.search_icon:

                // Flag 4 marks this text-search path, while sort's apply button sets 2. The typed
                // text is copied into se before the doctors fragment is created.
                filter_pop_fregmant.flagfilter = 4;
                se = search.getText().toString();
                doctors newfragment1 = new doctors();
                fragmentManager.beginTransaction().replace(R.id.container, newfragment1).addToBackStack("xyz").commit();

                break;
        }
    }

    /**
     * Formats the picked day as month, day and two-digit year, each zero-padded to two digits.
     * Locale.US keeps the digits and separators the same whatever the device locale, and the text
     * is stored in the shared field as well as shown.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        thirdActivity.date_serch = sdf.format(myCalendar.getTime());
        System.out.println(thirdActivity.date_serch+" date_serch");
        isselct_time_icon.setButtonDrawable(getResources().getDrawable(R.drawable.selerctedf));
        time_text.setText(thirdActivity.date_serch);

    }

   /**
    * Builds a search_model from the arguments plus the shared date and sends it with search_home.
    * On success it stores the product list in doctors.doctor_models before replacing the
    * container, so the list is in place before the new fragment is created.
    */
   public void search_meathod(View view,String category_id,String region_id,String search_key,String clinic_id,String lang,String page){

       if (connectionDetection.isConnected()) {
           Api_Service apiService = Config.getClient().create(Api_Service.class);
           search_model search = new search_model();
           search.setCategory_id(category_id);
           search.setRegion_id(region_id);
           search.setSearch_key(search_key);
           search.setClient_id(clinic_id);
           search.setLang(lang);
           search.setPage(page);
           search.setSearch_date(thirdActivity.date_serch);

           Call<doctor_response> call = apiService.search_home(search);
           call.enqueue(new Callback<doctor_response>() {
               @Override
               public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {
                   doctor_response doctor_data = response.body();
                   if (doctor_data != null && doctor_data.getSuccess() == 1) {
                       // A successful reply with a null product list neither navigates nor shows a
                       // message.
                       if (doctor_data.getProduct() != null) {
                          doctors.doctor_models = doctor_data.getProduct();
                           System.out.println("hereesearch");

                           doctors newfragment = new doctors();
                           // commitAllowingStateLoss is used because this callback can arrive
                           // after the activity has saved its state, when plain commit would throw
                           // IllegalStateException.
                           fragmentManager.beginTransaction().replace(R.id.container, newfragment).addToBackStack("xyz").commitAllowingStateLoss();
                       }
                   }
               }
               @Override
               public void onFailure(Call<doctor_response> call, Throwable t) {
                   // Shows the failure's message in a dialog anchored to the view passed in.
                   dialog.dialog(context, t.getMessage(), view);
               }
           });
       } else {
           // Offline, no request is made and the network-error string is shown.
           dialog.dialog(context, getResources().getString(R.string.networkerror), view);

       }
   }
}
