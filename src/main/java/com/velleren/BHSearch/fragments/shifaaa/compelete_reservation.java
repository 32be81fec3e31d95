/*
 * Shows a reservation confirmation screen for the doctor held in
 * doctor_pagination_adapter.doctor_model_selected and the slot held in
 * choose_time_reservation.cdata and ctime, both static state set by earlier screens. On view
 * creation it fills the doctor and slot views and asks the server which payment methods to show.
 * Each payment radio button records its method id in payment_id and a matching word in
 * payment_link. The reserve button uses payment_link to pick one of three methods, each of which
 * posts the same add_reservations call: debit and credit then open a payment activity with the new
 * reservation id, while cash shows the server message and swaps in the shome fragment. On success,
 * each path clears the shared date and time.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.PaymentMethods;
import com.velleren.BHSearch.Beans.reservations_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.Paymentshifa;
import com.velleren.BHSearch.activities.Paymentshifa2;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;
import com.velleren.BHSearch.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class compelete_reservation extends Fragment {
    Context context;
    AppCompatActivity activity;
    View view;
    Toolbar toolbar;

    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.reserv)
    Button reserv;
    FragmentManager fragmentManager;

    public static compelete_reservation newInstance(String param1, String param2) {
        compelete_reservation fragment = new compelete_reservation();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.namee)
    EditText namee;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    RadioGroup type;
    @BindView(R.id.me)
    RadioButton me;
    @BindView(R.id.other)
    RadioButton other;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.debit_txt)
    TextView debit_txt;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.debit)
    RadioButton debit;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.credit_txt)
    TextView credit_txt;
    @BindView(R.id.credit)
    RadioButton credit;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.cash_txt)
    TextView cash_txt;
    @BindView(R.id.cash)
    RadioButton cash;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Language code read from SharedPrefManager in onCreateView and sent with both the
     * payment-method request and the reservation request.
     */
    String lang;
    /**
     * payment_id is the server id of the chosen method, and payment_link is "cash", "credit" or
     * "debit". onViewClicked always sets both together, so payment_link is non-null whenever
     * payment_id is.
     */
    String payment_id,payment_link;
    /**
     * Filled by get_payment_way only for methods whose display flag is "1". They stay null until
     * that response arrives, or for good if the method is hidden.
     */
    String credit_id,debit_id,cash_id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_compelete_reservation, container, false);
        // Binding must happen before any annotated view field below is touched.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = ((AppCompatActivity) getActivity());
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection=new ConnectionDetection(context);
        lang=SharedPrefManager.getInstance(activity).getLang();
        // The title view is looked up in the host activity's toolbar, so the activity layout must
        // contain R.id.toolbar with an R.id.title child.
        toolbar=getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.reservationconfirmation));

        // doctor_model_selected must already be set when this view is created. Each field is
        // copied only when it is non-null; otherwise the layout's default text or image stays.
        if(doctor_pagination_adapter.doctor_model_selected.getName()!=null)
            name.setText(doctor_pagination_adapter.doctor_model_selected.getName());

        if(doctor_pagination_adapter.doctor_model_selected.getCategory_name()!=null)
            desc.setText(doctor_pagination_adapter.doctor_model_selected.getCategory_name());

        // The slot text is cdata and ctime joined by one space. Only ctime is tested for null.
        if(choose_time_reservation.ctime!=null)
            time.setText(choose_time_reservation.cdata + " " + choose_time_reservation.ctime);

        // The coin string follows the price after one space, so a price of "150" shows as "150", a
        // space, then the currency word.
        if(doctor_pagination_adapter.doctor_model_selected.getDetection_price()!=null)
            price.setText(doctor_pagination_adapter.doctor_model_selected.getDetection_price() +" "+getResources().getString(R.string.coin));

        // splash_logo is shown while the doctor image loads and also if the load fails.
        if(doctor_pagination_adapter.doctor_model_selected.getImage()!=null)
            Glide.with(context).load(doctor_pagination_adapter.doctor_model_selected.getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(image);

        // This call is asynchronous. Until its response arrives, every method id is null, so a
        // reserve tap ends in the choose-payment dialog.
        get_payment_way();

        return view;
    }



    /**
     * A payment radio button acts only if the tap leaves it checked. It then unchecks the other
     * two by hand and records its id and link word, while the reserve button validates the choice
     * and dispatches it.
     */
    @OnClick({R.id.cash,R.id.credit,R.id.debit,R.id.reserv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash:
                // Example: checking cash sets payment_id to cash_id, clears debit and credit, and
                // sets payment_link to "cash".
                if(cash.isChecked()){
                payment_id =cash_id;
                debit.setChecked(false);
                credit.setChecked(false);
                payment_link="cash";
                }
                break;
            case R.id.credit:
                if(credit.isChecked()){
                payment_id =credit_id;
                debit.setChecked(false);
                cash.setChecked(false);
                payment_link="credit";
                }
                break;
            case R.id.debit:
                if(debit.isChecked()){
                payment_id =debit_id;
                credit.setChecked(false);
                cash.setChecked(false);
                payment_link="debit";
                }
                break;
            case R.id.reserv:
                // ty becomes "1" when the me option is checked and "2" otherwise, including when
                // neither option is checked.
                if(me.isChecked())
                    ty="1";
                else ty="2";
                // A null payment_id means either no method was picked or the picked method's id
                // never arrived. In that case the dialog is shown and no request is sent.
                if(payment_id == null){
                    dialog.dialog(context,getResources().getString(R.string.choosepayment),reserv);
                }else {
                    // The button is disabled with the g6/blue2 look while the request runs, so a
                    // second tap posts no second reservation. The cash path's server-error branch
                    // puts back gradiant2/white and re-enables it; a failed request re-enables it.
                    reserv.setEnabled(false);
                    reserv.setBackground(context.getResources().getDrawable(R.drawable.g6));
                    reserv.setTextColor(context.getResources().getColor(R.color.blue2));
                    // payment_link is set alongside payment_id, so it is non-null here. The inputs
                    // are trimmed and passed in the order name, phone, email, note.
                    if(payment_link.equals("debit")){
                        addreservationdebit(ty,namee.getText().toString().trim(),
                                phone.getText().toString().trim(),
                                email.getText().toString().trim(),
                                note.getText().toString().trim());

                    }else if(payment_link.equals("credit")){
                        addreservationcredit(ty,namee.getText().toString().trim(),
                                phone.getText().toString().trim(),
                                email.getText().toString().trim(),
                                note.getText().toString().trim());

                    }else if(payment_link.equals("cash")){
                        addreservation(ty,namee.getText().toString().trim(),
                                phone.getText().toString().trim(),
                                email.getText().toString().trim(),
                                note.getText().toString().trim());
                    }
                }

                break;

        }
    }



    /**
     * Debit path. It posts the reservation with "2" in the argument before payment_id (cash sends
     * "1"). On success it opens Paymentshifa with the payment id and the reservation id. A null
     * body or a success flag other than 1 does nothing; a network failure enables the button again.
     */
    public void addreservationdebit(String type,
                                    String name, String phone,
                                    String email, String note){
        // Prints the signed-in user id to standard output. getUser() must return a user, since the
        // same id is sent below.
        System.out.println(SharedPrefManager.getInstance(getContext()).getUser().getId() +"iii");
        Api_Service apiService =
                Config.getClient().create(Api_Service.class);
        // The arguments go as doctor id, language, date, time, ty, user id, name, phone, note,
        // email, then "2" and payment_id. Note comes before email here, the reverse of this
        // method's parameter order.
        apiService.add_reservations(doctor_pagination_adapter.doctor_model_selected.getId(),
                lang,choose_time_reservation.cdata
                ,choose_time_reservation.ctime,type
                ,SharedPrefManager.getInstance(getContext()).getUser().getId()
                ,name,phone,note,email,"2",payment_id).enqueue(new Callback<reservations_responce>() {
            @Override
            public void onResponse(Call<reservations_responce> call, Response<reservations_responce> response) {
                reservations_responce resp=response.body();
                if(resp!=null){
                    if(resp.getSuccess()==1){
                        // The shared date and time are emptied only after the server accepts the
                        // reservation, so a refused or failed attempt keeps the chosen slot.
                        choose_time_reservation.cdata="";
                        choose_time_reservation.ctime="";
                        Intent i=new Intent(context,Paymentshifa.class);
                        i.putExtra("payment_id",payment_id);
                        i.putExtra("request_id",resp.getReservation_id());
                        context.startActivity(i);

                    }
                }
            }

            @Override
            public void onFailure(Call<reservations_responce> call, Throwable t) {
                // Only the enabled state comes back; the button keeps its g6 background and blue2
                // text.
                reserv.setEnabled(true);
            }
        });

    }



    /**
     * Credit path. It sends the same request as the debit path, including "2" before payment_id,
     * but on success it opens Paymentshifa2 instead of Paymentshifa. A null body or a success flag
     * other than 1 leaves the button disabled in its waiting look; only a network failure
     * re-enables it.
     */
    public void addreservationcredit(String type,
                                     String name, String phone,
                                     String email, String note){
        System.out.println(SharedPrefManager.getInstance(getContext()).getUser().getId() +"iii");
        Api_Service apiService =
                Config.getClient().create(Api_Service.class);
        apiService.add_reservations(doctor_pagination_adapter.doctor_model_selected.getId(),
                lang,choose_time_reservation.cdata
                ,choose_time_reservation.ctime,type
                ,SharedPrefManager.getInstance(getContext()).getUser().getId()
                ,name,phone,note,email,"2",payment_id).enqueue(new Callback<reservations_responce>() {
            @Override
            public void onResponse(Call<reservations_responce> call, Response<reservations_responce> response) {
                reservations_responce resp=response.body();
                if(resp!=null){
                    if(resp.getSuccess()==1){
                        choose_time_reservation.cdata="";
                        choose_time_reservation.ctime="";
                        // The extras are written under the same keys as in the debit path:
                        // "payment_id" for the method id and "request_id" for the reservation id.
                        Intent i=new Intent(context,Paymentshifa2.class);
                        i.putExtra("payment_id",payment_id);
                        i.putExtra("request_id",resp.getReservation_id());
                        context.startActivity(i);

                    }
                }
            }

            @Override
            public void onFailure(Call<reservations_responce> call, Throwable t) {
                reserv.setEnabled(true);
            }
        });

    }




    /**
     * Cash path. It sends "1" before payment_id and stays inside this activity instead of opening
     * a payment activity. On success it shows the server message, clears the slot and replaces the
     * container with shome; on a refusal it shows the message and restores the button fully.
     */
    public void addreservation(String type,
                               String name, String phone,
                               String email, String note){
        System.out.println(SharedPrefManager.getInstance(getContext()).getUser().getId() +"iii");
        Api_Service apiService =
                Config.getClient().create(Api_Service.class);
        apiService.add_reservations(doctor_pagination_adapter.doctor_model_selected.getId(),
                lang,choose_time_reservation.cdata
                ,choose_time_reservation.ctime,type
                ,SharedPrefManager.getInstance(getContext()).getUser().getId()
                ,name,phone,note,email,"1",payment_id).enqueue(new Callback<reservations_responce>() {
            @Override
            public void onResponse(Call<reservations_responce> call, Response<reservations_responce> response) {
                reservations_responce resp=response.body();
                if(resp!=null){
                    if(resp.getSuccess()==1){
                        dialog.dialog(context,resp.getMessage(),view);
                        choose_time_reservation.cdata="";
                        choose_time_reservation.ctime="";
                        shome hOME=new shome();
                        // commitAllowingStateLoss lets the swap go through even if the response
                        // arrives after the activity has saved its state. The "xyz" back-stack
                        // entry lets back undo the replacement.
                        fragmentManager.beginTransaction().replace(R.id.container,hOME).addToBackStack("xyz").commitAllowingStateLoss();
                    }else {
                        dialog.dialog(context,resp.getMessage(),view);
                        reserv.setEnabled(true);
                        reserv.setBackground(context.getResources().getDrawable(R.drawable.gradiant2));
                        reserv.setTextColor(context.getResources().getColor(R.color.white));

                    }
                }
            }

            @Override
            public void onFailure(Call<reservations_responce> call, Throwable t) {
                // As in the other two paths, a network failure re-enables the button but leaves
                // its waiting colours.
                reserv.setEnabled(true);
            }
        });

    }


    /**
     * Starts at "1", but every reserve tap overwrites it before any request reads it.
     */
    String ty="1";
    /**
     * Created in onCreateView, and get_payment_way depends on it, so that method must run after
     * the assignment.
     */
    ConnectionDetection connectionDetection;
    /**
     * Loads the payment methods and shows or hides each option. The product list is read by fixed
     * position: index 2 drives debit with icon2, index 1 drives credit with icon1, and index 0
     * drives cash with icon3. The list must therefore hold at least three entries.
     */
    public void get_payment_way() {
        Api_Service apiService =
                Config.getClient().create(Api_Service.class);
        // Without a connection no request is made; only a toast appears, and all three ids stay
        // null.
        if (connectionDetection.isConnected()) {
            apiService.getMethods(lang).enqueue(new Callback<PaymentMethods>() {
                @Override
                public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response) {
                    PaymentMethods resp = response.body();
                    if (resp != null) {
                        // An entry is used only when both it and its name are non-null; otherwise
                        // its views keep their layout visibility. A display value of "1" shows the
                        // text, radio and icon and stores the id, and any other value hides all
                        // three.
                        if(resp.getProduct().get(2)!=null&&resp.getProduct().get(2).getName()!=null){
                            if(resp.getProduct().get(2).getDisplay().equals("1")){
                                debit_txt.setText(resp.getProduct().get(2).getName());
                                System.out.println(resp.getProduct().get(2).getName()+"resp.getProduct().get(2).getName()");
                                debit_txt.setVisibility(View.VISIBLE);
                                debit.setVisibility(View.VISIBLE);
                                icon2.setVisibility(View.VISIBLE);
                                debit_id=resp.getProduct().get(2).getId();
                                if(resp.getProduct().get(2).getImage()!=null) {
                                    Glide.with(context).load(resp.getProduct().get(2).getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(icon2);
                                }
                            }
                            else {
                                debit_txt.setVisibility(View.GONE);
                                debit.setVisibility(View.GONE);
                                icon2.setVisibility(View.GONE);
                            }
                        }
                        if(resp.getProduct().get(1)!=null &&  resp.getProduct().get(1).getName()!=null){

                            if(resp.getProduct().get(1).getDisplay().equals("1")){
                                credit_txt.setText(resp.getProduct().get(1).getName());
                                credit_txt.setVisibility(View.VISIBLE);
                                credit.setVisibility(View.VISIBLE);
                                icon1.setVisibility(View.VISIBLE);
                                credit_id=resp.getProduct().get(1).getId();
                                if(resp.getProduct().get(1).getImage()!=null){
                                    Glide.with(context).load(resp.getProduct().get(1).getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(icon1);
                                }
                            }
                            else {
                                credit_txt.setVisibility(View.GONE);
                                credit.setVisibility(View.GONE);
                                icon1.setVisibility(View.GONE);
                            }
                        }

                            if(resp.getProduct().get(0)!=null &&  resp.getProduct().get(0).getName()!=null){
                                if(resp.getProduct().get(0).getDisplay().equals("1")){
                                    cash_txt.setText(resp.getProduct().get(0).getName());
                                    cash_txt.setVisibility(View.VISIBLE);
                                    cash.setVisibility(View.VISIBLE);
                                    icon3.setVisibility(View.VISIBLE);
                                    cash_id=resp.getProduct().get(0).getId();
                                    if(resp.getProduct().get(0).getImage()!=null){
                                        Glide.with(context).load(resp.getProduct().get(0).getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(icon3);
                                    }
                                }
                                else {
                                    cash_txt.setVisibility(View.GONE);
                                    cash.setVisibility(View.GONE);
                                    icon3.setVisibility(View.GONE);
                                }
                            }

                    }
                }

                @Override
                public void onFailure(Call<PaymentMethods> call, Throwable t) {
                    // A failure is only logged; the options keep their layout state and no id is
                    // set.
                    Log.d("respooooonse", t.toString());
                }
            });
        }else {
            Toast.makeText(getContext(),
                    getResources().getString(R.string.networkerror),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
