/*
 * Shows a subscription form that either signs up a new cash-paying client or renews an existing
 * one. The mode comes from the static flagrenew, which must be set before the view is created. On
 * creation it asks the server for the card price and payment methods. The user then picks a
 * payment radio, can apply a discount code that replaces the shared price in
 * shifa_Card_home.cardprice, and submits. Submitting validates the form, posts a User to signup,
 * fetches the new client's data, stores it as the logged-in user and opens MainActivity. Both
 * network callbacks write into the bound views, so they rely on the view still existing when the
 * responses arrive.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.velleren.BHSearch.Beans.Login1_response;
import com.velleren.BHSearch.Beans.Login_response;
import com.velleren.BHSearch.Beans.PaymentMethods;
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.Beans.addcard;
import com.velleren.BHSearch.Beans.code_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.FirebaseIDService;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.Payment;
import com.velleren.BHSearch.activities.Payment2;
import com.velleren.BHSearch.activities.RgisterActivity;
import com.velleren.BHSearch.adapters.gender_adpter;
import com.velleren.BHSearch.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class subscreption_Card extends Fragment {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.cpr)
    EditText cpr;
    @BindView(R.id.cname)
    EditText cname;
    @BindView(R.id.compeleteinfo)
    LinearLayout compeleteinfo;
    @BindView(R.id.cash)
    RadioButton cash;
    @BindView(R.id.credit)
    RadioButton credit;
    @BindView(R.id.debit)
    RadioButton debit;
    View view;
    @BindView(R.id.subss)
    Button subss;
    Toolbar toolbar;
    TextView title;
    AppCompatActivity activity;
    String lang;
    ConnectionDetection connectionDetection;
    Context context;
    @BindView(R.id.checkk)
    CheckBox checkk;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.cpassword)
    EditText cpassword;
    @BindView(R.id.birthday)
    EditText birthdayy;
    @BindView(R.id.dateofbirth)
    EditText dateofbirth;
    @BindView(R.id.lin88)
    LinearLayout lin88;
    /**
     * payment_id stays null until a checked radio copies its method id into it, and submit treats
     * null as no payment chosen. cash_id is filled only when get_payment_way gets a response.
     */
    String payment_id, credit_id, cash_id, debit_id;
    @BindView(R.id.cash_txt)
    TextView cash_txt;
    @BindView(R.id.credit_txt)
    TextView credit_txt;
    @BindView(R.id.debit_txt)
    TextView debit_txt;
    @BindView(R.id.dicscount_code_val)
    EditText dicscount_code_val;
    @BindView(R.id.subsucrebtion_fees)
    TextView subsucrebtion_fees;
    @BindView(R.id.codebutton)
    Button codebutton;
    /**
     * Static, so it keeps its value across instances. 0 shows the full signup form and validates
     * every field. 1 hides compeleteinfo, uses the renew title and skips field validation. Any
     * other value leaves the title unchanged and makes submit do nothing. A successful signup sets
     * it back to 0.
     */
    public static int flagrenew;
    FragmentManager fragmentManager;
    @BindView(R.id.terms)
    TextView terms;
    /**
     * Holds "cash", "debit" or "credit", set together with payment_id. Submit acts only on "cash".
     */
    String payment_link;
    /**
     * Mirrors checkk but starts at 1, so the terms count as accepted until the box is clicked off,
     * whatever the box's initial state in the layout.
     */
    int contflag = 1;
    /**
     * client is the stored user's id when someone is logged in and stays empty otherwise. Both
     * client and birthday are sent by the add_card requests.
     */
    String client = "",birthday;
    /**
     * Holds the last discount code the server accepted. It is empty until discont_code succeeds
     * and is sent with signup and add_card.
     */
    String codee = "";

    public subscreption_Card() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static subscreption_Card newInstance(String param1, String param2) {
        subscreption_Card fragment = new subscreption_Card();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_compeletesubscrebtion, container, false);
        // Binding has to come before any @BindView field is touched below, or those fields would
        // still be null.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // fragmentManager is kept so the terms link can replace the container later.
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Requires the host activity's layout to hold R.id.toolbar with a R.id.title child,
        // because title is used unconditionally below.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();
        }
        FirebaseIDService firebaseIDService = new FirebaseIDService();
        firebaseIDService.onTokenRefresh();
        // The request is asynchronous, so the price and cash option appear only after the
        // response. A cash click before then copies a null cash_id.
        get_payment_way();
        if (flagrenew == 0) {
            compeleteinfo.setVisibility(View.VISIBLE);
            title.setText(getResources().getString(R.string.signup));

        } else if (flagrenew == 1) {

            compeleteinfo.setVisibility(View.GONE);
            title.setText(getResources().getString(R.string.renew));

        }
        // Prefilled from the static phone of the registration screen. add_Card_cash also sends
        // that static value, so edits to this field only affect the non-empty check.
        phone.setText(RgisterActivity.clientphone);
        // gender_t must be non-null here. "1" shows the male string in the dateofbirth field, and
        // any other value shows female.
        if (gender_adpter.gender_t.equals("1")) {

            dateofbirth.setText(context.getResources().getString(R.string.male));
        } else {

            dateofbirth.setText(context.getResources().getString(R.string.female));
        }
        return view;
    }


    @OnClick({R.id.checkk, R.id.terms, R.id.codebutton, R.id.subss, R.id.credit, R.id.debit, R.id.cash, R.id.lin88})
    public void onViewClicked(View va) {

        switch (va.getId()) {
            case R.id.cash:
                // Checking one radio unchecks the other two by hand, so at most one stays checked.
                // A click that leaves the radio unchecked keeps the previous payment_id.
                if (cash.isChecked()) {
                    payment_id = cash_id;
                    debit.setChecked(false);
                    credit.setChecked(false);
                    payment_link = "cash";
                    System.out.println("kfkfkfkfkfk");

                }
                break;
            case R.id.debit:
                if (debit.isChecked()) {
                    payment_id = debit_id;
                    credit.setChecked(false);
                    cash.setChecked(false);
                    payment_link = "debit";
                }
                break;
            case R.id.credit:
                if (credit.isChecked()) {
                    payment_id = credit_id;
                    debit.setChecked(false);
                    cash.setChecked(false);
                    payment_link = "credit";
                }
                break;
            case R.id.checkk:
                // contflag follows the checkbox after each click: 1 when checked, 0 when not.
                if (checkk.isChecked()) {
                    contflag = 1;
                } else {
                    contflag = 0;
                }
                break;
            case R.id.codebutton:
                discont_code(va);
                break;
            case R.id.terms:
                termsandcondition termsandcondition1 = new termsandcondition();

                // The terms fragment replaces the container and goes on the back stack as "xyz",
                // so Back returns to this form.
                fragmentManager.beginTransaction().replace(R.id.container, termsandcondition1).addToBackStack("xyz").commit();

                break;
            case R.id.subss:
                // getText().toString() never returns null, so the null checks below always pass
                // and the empty-string tests do the work.
                String clintname = name.getText().toString().trim();
                String mobile = phone.getText().toString().trim();
                String mail = email.getText().toString().trim();
                String rpassword = password.getText().toString().trim();
                // Signup checks run in this order: name, phone, password, confirmation match,
                // email, payment, terms. The first failure focuses a field and shows a dialog.
                // Example: name filled and phone empty gives focus to phone and the completedata
                // message, and nothing is sent.
                if (flagrenew == 0) {

                    if (clintname != null && !clintname.equals("")) {

                        name.clearFocus();
                        if (mobile != null && !mobile.equals("")) {
                            phone.clearFocus();
                            if (rpassword != null && !rpassword.equals("")) {
                                cpr.clearFocus();
                                // The password is compared with the trimmed confirmation. With
                                // "abc" and "abc " the two match.
                                if (!rpassword.equals(cpassword.getText().toString().trim())) {
                                    cpassword.requestFocus();
                                    dialog.dialog(context, getResources().getString(R.string.passwordnotmatch), subss);
                                } else if (mail != null && !mail.equals("")) {
                                    email.clearFocus();
                                    if (payment_id == null) {
                                        dialog.dialog(context, getResources().getString(R.string.choosepayment), subss);
                                    } else {

                                        // Reached only with a payment chosen, so a user who has
                                        // not accepted the terms sees agree_terms2 only after
                                        // choosing a payment.
                                        if(contflag==1) {
                                            // only the cash method is submitted from this screen
                                            if (payment_link.equals("cash")) {
                                                add_Card_cash();
                                            }
                                        }else {
                                            dialog.dialog(context, getResources().getString(R.string.agree_terms2), subss);

                                        }

                                    }
                                } else {
                                    email.requestFocus();
                                    dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                                }

                            } else {
                                cpr.requestFocus();
                                dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                            }
                        } else {
                            phone.requestFocus();
                            dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                        }

                    } else {
                        name.requestFocus();
                        dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                    }
                } else if (flagrenew == 1) {


                    // Renewal needs only a payment choice, with no form or terms check, and then
                    // submits through the same cash signup call.
                    if (payment_id == null) {
                        dialog.dialog(context, getResources().getString(R.string.choosepayment), subss);
                    } else {
                        if (payment_link.equals("cash")) {
                            add_Card_cash();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Loads the card price and the first payment method. It shows the toast instead of calling
     * when there is no connection.
     */
    public void get_payment_way() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {

            api_service.getMethods(lang).enqueue(new Callback<PaymentMethods>() {
                @Override
                public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response) {
                    PaymentMethods paymentMethods = response.body();
                    if (paymentMethods != null) {

                        // Writes the shared static price before any discount. A successful
                        // discont_code later overwrites it with the discounted summary.
                        shifa_Card_home.cardprice = paymentMethods.getCard_price();
                        subsucrebtion_fees.setText(shifa_Card_home.cardprice + " " + getResources().getString(R.string.coin));
                        // Only the first product entry is read, and it drives the cash radio,
                        // cash_txt and icon3. getProduct() must be non-empty, and get(0)'s display
                        // must be non-null, for these checks to run. A display of "1" shows the
                        // option and stores its id in cash_id, and any other value hides all three
                        // views.
                        if (paymentMethods.getProduct().get(0) != null) {
                            if (paymentMethods.getProduct().get(0).getName() != null) {
                                if (paymentMethods.getProduct().get(0).getDisplay().equals("1")) {
                                    cash_txt.setText(paymentMethods.getProduct().get(0).getName());
                                    cash_txt.setVisibility(View.VISIBLE);
                                    cash.setVisibility(View.VISIBLE);
                                    icon3.setVisibility(View.VISIBLE);
                                    cash_id = paymentMethods.getProduct().get(0).getId();
                                    // With no image URL the layout's own icon stays. Otherwise
                                    // Glide shows splash_logo while loading and on error.
                                    if (paymentMethods.getProduct().get(0).getImage() == null) {
                                    } else {
                                        Glide.with(context).load(paymentMethods.getProduct().get(0).getImage()).error(R.drawable.splash_logo).
                                                placeholder(R.drawable.splash_logo).into(icon3);
                                    }
                                } else {
                                    cash_txt.setVisibility(View.GONE);
                                    cash.setVisibility(View.GONE);
                                    icon3.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PaymentMethods> call, Throwable t) {
                    // Failures are only logged, so cash_id stays null and the cash views keep
                    // their layout visibility.
                    Log.d("respooooonse", t.toString());
                }
            });
        } else {
            // Offline, the user gets a toast and nothing retries, so the price and cash option are
            // not loaded.
            Toast.makeText(getContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the typed code with an empty third argument. On success the server's summary becomes
     * the new price. For example, summary "15.5" sets cardprice to 15.5 and the fees text to "15.5
     * " plus the coin string. Either way the server's message appears in a dialog anchored at the
     * clicked view.
     */
    public void discont_code(View v) {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            api_service.discount_Code(lang, dicscount_code_val.getText().toString(), "").enqueue(new Callback<code_responce>() {
                @Override
                public void onResponse(Call<code_responce> call, Response<code_responce> response) {
                    code_responce code_responce1 = response.body();
                    if (code_responce1 != null) {
                        if (code_responce1.getSuccess() == 1) {
                            // The code is copied before the field is cleared on the next line. In
                            // the other order codee would be the empty string.
                            codee = dicscount_code_val.getText().toString();
                            dicscount_code_val.setText("");
                            // Double.valueOf throws NumberFormatException if the summary is not
                            // numeric text.
                            shifa_Card_home.cardprice = Double.valueOf(code_responce1.getSummary());
                            subsucrebtion_fees.setText(code_responce1.getSummary() + " " + getResources().getString(R.string.coin));
                            dialog.dialog(context, code_responce1.getCode_message(), v);


                        } else {

                            dialog.dialog(context, code_responce1.getCode_message(), v);

                        }

                    }
                }

                @Override
                public void onFailure(Call<code_responce> call, Throwable t) {
                    Log.d("respooooonse", t.toString());
                }
            });


        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a card request with user type "2" and the birthday field. On success it opens Payment
     * with the payment id, the current shared price and the server's card id as request_id. Other
     * outcomes and failures show nothing.
     */
    public void add_Card_debit() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.add_card(lang, payment_id, codee, client, name.getText().toString(), phone.getText().toString(), email.getText().toString(), "2", cpr.getText().toString(), birthday).enqueue(new Callback<addcard>() {
            @Override
            public void onResponse(Call<addcard> call, Response<addcard> response) {
                addcard addcard1 = response.body();
                if (addcard1 != null) {
                    if (addcard1.getSuccess() == 1) {
                        Intent i = new Intent(context, Payment.class);
                        i.putExtra("payment_id", payment_id);
                        i.putExtra("card_fees", shifa_Card_home.cardprice);
                        i.putExtra("request_id", addcard1.getCure_card_id());
                        startActivity(i);

                    }

                }
            }

            @Override
            public void onFailure(Call<addcard> call, Throwable t) {

            }
        });
    }

    /**
     * Same request as add_Card_debit, but a successful response opens Payment2 instead of Payment.
     */
    public void add_Card_credit() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.add_card(lang, payment_id, codee, client, name.getText().toString(), phone.getText().toString(), email.getText().toString(), "2", cpr.getText().toString(), birthday).enqueue(new Callback<addcard>() {
            @Override
            public void onResponse(Call<addcard> call, Response<addcard> response) {
                addcard addcard1 = response.body();
                if (addcard1 != null) {
                    if (addcard1.getSuccess() == 1) {
                        Intent i = new Intent(context, Payment2.class);
                        i.putExtra("payment_id", payment_id);
                        i.putExtra("card_fees", shifa_Card_home.cardprice);
                        i.putExtra("request_id", addcard1.getCure_card_id());
                        startActivity(i);

                    }

                }
            }

            @Override
            public void onFailure(Call<addcard> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the signup body from the form. Phone and device token come from RgisterActivity's
     * statics, is_paid is "1", user_type is "2" and type is "android". Only a response with
     * success 1 leads anywhere. Any other response or a network failure leaves the form as it is,
     * with no message.
     */
    public void add_Card_cash() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        User user = new User();

        user.setLang(lang);
        user.setPayment_id(payment_id);
        user.setDiscount_code(codee);
        user.setIs_paid("1");
        user.setName(name.getText().toString());
        user.setPhone(RgisterActivity.clientphone);
        user.setEmail(email.getText().toString());
        user.setPassword(password.getText().toString());
        user.setDevice_token(RgisterActivity.device_token);
        user.setCpr(cpr.getText().toString().trim());
        user.setCompany_name(cname.getText().toString().trim());
        user.setBirthday(birthdayy.getText().toString().trim());
        user.setUser_type("2");
        user.setType("android");
        api_service.signup(user).enqueue(new Callback<Login_response>() {
            @Override
            public void onResponse(Call<Login_response> call, Response<Login_response> response) {
                Login_response loginResponse = response.body();
                if (loginResponse != null) {
                    if (loginResponse.getSuccess() == 1) {
                        // Resets the static mode so the next instance opens as signup. The client
                        // lookup and the message dialog then run side by side.
                        flagrenew = 0;
                        getclientdata(loginResponse.getClient_id());

                        dialog.dialog(context, loginResponse.getMessage(), view);
                    }
                }
            }

            @Override
            public void onFailure(Call<Login_response> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up the client by the id returned from signup. It saves the user through
     * SharedPrefManager before starting MainActivity, so the new screen already sees a logged-in
     * user.
     */
    public void getclientdata(String id) {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.getclientdata(lang, id).enqueue(new Callback<Login1_response>() {
            @Override
            public void onResponse(Call<Login1_response> call, Response<Login1_response> response) {
                Login1_response loginResponse = response.body();
                if (loginResponse != null) {
                    if (loginResponse.getSuccess() == 1) {
                        SharedPrefManager.getInstance(context).userLogin(loginResponse.getUser());
                        Intent i = new Intent(context, MainActivity.class);
                        startActivity(i);

                    }
                }
            }

            @Override
            public void onFailure(Call<Login1_response> call, Throwable t) {

            }
        });
    }
}
