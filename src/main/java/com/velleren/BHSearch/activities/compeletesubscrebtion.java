/*
 * Collects a new subscriber's details, applies an optional discount code, and submits a signup
 * with the chosen payment method. It then loads the created client and opens the next screen.
 * onCreate sets the locale and fonts, then calls get_payment_way; that response fills in the fee
 * text, shows or hides the cash, credit and debit options, and records their ids. Clicking a
 * payment option sets payment_id and payment_link, and the submit click validates the form before
 * dispatching by payment_link to one of the three add_Card methods. Each signup success passes the
 * returned client id to a getclientdata variant, which stores the user through SharedPrefManager
 * and starts Payment, Payment2 or MainActivity.
 */
package com.velleren.BHSearch.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.Login1_response;
import com.velleren.BHSearch.Beans.Login_response;
import com.velleren.BHSearch.Beans.PaymentMethods;
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.Beans.code_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.shifa_Card_home;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class compeletesubscrebtion extends AppCompatActivity {

    Context context;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    /**
     * codee holds the discount code the server accepted and is sent with every signup; it stays
     * empty until discont_code succeeds. payment_id and payment_link are set together by the
     * option click handlers. debit_id, credit_id and cash_id are filled only for options that
     * get_payment_way shows.
     */
    String lang, client = "", codee = "",ispaid="0",debit_id,credit_id,cash_id,payment_id,payment_link,birthday;
    /**
     * Static, so its value is shared across instances and can be set before this activity starts.
     * On submit, 0 runs the full field checks and 1 requires only a payment choice. Every
     * successful signup resets it to 0.
     */
    public static int flagrenew;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.dicscount_code_val)
    EditText dicscount_code_val;
    @BindView(R.id.codebutton)
    Button codebutton;
    @BindView(R.id.cpr)
    EditText cpr;
    @BindView(R.id.birthday)
    EditText birthdayy;
    @BindView(R.id.cname)
    EditText cname;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.subsucrebtion_fees)
    TextView subsucrebtion_fees;
    @BindView(R.id.subss)
    Button subss;
    @BindView(R.id.compeleteinfo)
    LinearLayout compeleteinfo;
    @BindView(R.id.checkk)
    CheckBox checkk;
    @BindView(R.id.terms)
    TextView terms;
    @BindView(R.id.cash)
    RadioButton cash;

    @BindView(R.id.credit)
    RadioButton credit;
    @BindView(R.id.debit)
    RadioButton debit;
    @BindView(R.id.cash_txt)
    TextView cash_txt;
    @BindView(R.id.credit_txt)
    TextView credit_txt;
    @BindView(R.id.debit_txt)
    TextView debit_txt;
    @BindView(R.id.dateofbirth)
    EditText dateofbirth;
    @BindView(R.id.cpassword)
    EditText cpassword;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;

    @BindView(R.id.lin88)
    LinearLayout lin88;
    /**
     * Terms flag: 1 lets a flagrenew 0 submit go on, while 0 shows the agree-terms message
     * instead. It starts at 1, and only a click on checkk changes it.
     */
    int contflag=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any saved language other than "ar" takes the English branch. The configuration is
        // updated before setContentView, so the layout inflates with strings for that locale.
        lang = SharedPrefManager.getInstance(this).getLang();

        if (lang.equals("ar")) {
            Locale locale = new Locale("ar");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
            conf.setLayoutDirection(new Locale("ar"));
        } else {
            Locale locale = new Locale("en");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
            conf.setLayoutDirection(new Locale("en"));
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_compeletesubscrebtion);
        ButterKnife.bind(this);
        connectionDetection = new ConnectionDetection(getApplicationContext());
        context = getApplicationContext();
        // A font is chosen only for exactly "en" or "ar". Any other value leaves typeface null
        // when it is applied to the views below.
        lang = SharedPrefManager.getInstance(this).getLang();
        if (lang.equals("en"))
            typeface = ResourcesCompat.getFont(this, R.font.tajawalregular);
        if (lang.equals("ar"))
            typeface = ResourcesCompat.getFont(this, R.font.bein_black);

        name.setTypeface(typeface);


        phone.setTypeface(typeface);

        email.setTypeface(typeface);

        checkk.setTypeface(typeface);

        terms.setTypeface(typeface);

        subsucrebtion_fees.setTypeface(typeface);

        subss.setTypeface(typeface);

        debit_txt.setTypeface(typeface);

        debit.setTypeface(typeface);

        credit_txt.setTypeface(typeface);

        credit.setTypeface(typeface);

        cash_txt.setTypeface(typeface);

        cash.setTypeface(typeface);

        dateofbirth.setTypeface(typeface);

        cpr.setTypeface(typeface);

        password.setTypeface(typeface);

        cpassword.setTypeface(typeface);

        cname.setTypeface(typeface);

        birthdayy.setTypeface(typeface);


        // The phone field is prefilled from RgisterActivity.clientphone. Signup sends that static
        // value, not the field, so editing the field only affects the non-empty check.
        phone.setText(RgisterActivity.clientphone);
        // Starts the asynchronous load of the fee and the payment options. Until it answers, the
        // option ids stay null, so picking an option leaves payment_id null.
        get_payment_way();


    }

    @OnClick({R.id.codebutton,R.id.checkk, R.id.subss, R.id.terms, R.id.cash, R.id.credit, R.id.debit, R.id.lin88})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.codebutton:
                // The button is passed as the view for the result dialogs.
                discont_code(codebutton);
                break;

            case R.id.subss:
                // Text values are trimmed, so input of only spaces counts as empty. The two
                // password fields are compared untrimmed.
                String nameia = name.getText().toString().trim();
                String phonea = phone.getText().toString().trim();
                String emaila = email.getText().toString().trim();
                String cpra = cpr.getText().toString().trim();

                if (flagrenew == 0) {
                    // Fields are checked in the order name, phone, CPR and email. The first empty
                    // one gets focus and the "complete data" dialog. The password must match its
                    // confirmation; company name and birthday are not checked.
                    if (nameia == null || nameia.equals("")) {
                        name.requestFocus();
                        dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                    } else {
                        name.clearFocus();
                        if (phonea == null || phonea.equals("")) {
                            phone.requestFocus();
                            dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                        } else {
                            phone.clearFocus();
                            if (cpra == null || cpra.equals("")) {
                                cpr.requestFocus();
                                dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                            } else {
                                cpr.clearFocus();

                                if (emaila == null || emaila.equals("")) {
                                    email.requestFocus();
                                    dialog.dialog(context, getResources().getString(R.string.completedata), subss);
                                } else {
                                    email.clearFocus();
                                    if (!password.getText().toString().equals(cpassword.getText().toString())) {
                                        cpassword.requestFocus();
                                        dialog.dialog(context, getResources().getString(R.string.passwordnotmatch), subss);
                                    } else if (payment_id == null) {
                                        dialog.dialog(context, getResources().getString(R.string.choosepayment), subss);
                                    } else {

                                        // Dispatch goes by payment_link. A value other than
                                        // "debit", "credit" or "cash" sends nothing and shows
                                        // nothing.
                                        if (contflag == 1) {
                                            if (payment_link.equals("debit"))
                                                add_Card_debit();
                                            else if (payment_link.equals("credit"))
                                                add_Card_credit();
                                            else if (payment_link.equals("cash"))
                                                add_Card_cash();


                                        } else {
                                            dialog.dialog(context, getResources().getString(R.string.agree_terms2), subss);
                                        }


                                    }
                                }
                            }
                        }

                    }
                } else if (flagrenew == 1) {
                    // With flagrenew 1, the form fields, password match and terms flag are all
                    // skipped, and only a payment choice is needed. Any flagrenew value other than
                    // 0 or 1 makes submit do nothing.
                    if (payment_id == null) {
                        dialog.dialog(context, getResources().getString(R.string.choosepayment), subss);
                    } else {

                        if (payment_link.equals("debit"))
                            add_Card_debit();
                        else if (payment_link.equals("credit"))
                            add_Card_credit();
                        else if (payment_link.equals("cash"))
                            add_Card_cash();

                    }

                }
                break;

            case R.id.cash:
                // Checking one option unchecks the other two, so payment_id and payment_link
                // always describe the last option checked. Clicking an option that is already
                // checked reassigns the same values.
                if (cash.isChecked()) {
                    payment_id = cash_id;
                    debit.setChecked(false);
                    credit.setChecked(false);
                    payment_link = "cash";
                    System.out.println("kfkfkfkfkfk");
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
            case R.id.debit:
                if (debit.isChecked()) {
                    payment_id = debit_id;
                    credit.setChecked(false);
                    cash.setChecked(false);
                    payment_link = "debit";
                }
                break;

            case R.id.checkk:
                // Copies the checkbox state into contflag after each click: checked gives 1,
                // unchecked gives 0.
                if (checkk.isChecked())
                    contflag = 1;
                    else
                    contflag = 0;
                break;

            case R.id.terms:
                // Opens the terms screen; nothing entered in this form is passed along with the
                // intent.
                Intent intent = new Intent(getApplicationContext(), termsactivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }

    }

    /**
     * Fetches payment methods for the current language; a non-null body sets the card price and
     * fee text, then configures one option per product index. Without connectivity, it only shows
     * a network-error toast. A failed call is only logged, and the options keep their layout
     * state.
     */
    public void get_payment_way() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {

            Call<PaymentMethods> call = service.getMethods(lang);
            call.enqueue(new Callback<PaymentMethods>() {
                @Override
                public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response) {
                    PaymentMethods paymentMethods = response.body();
                    if (paymentMethods != null) {
                        // The price is kept in shifa_Card_home's static field, which discont_code
                        // may later replace. For a price of 20, the fee text reads "20", a space,
                        // then the coin string.
                        shifa_Card_home.cardprice = paymentMethods.getCard_price();
                        subsucrebtion_fees.setText(shifa_Card_home.cardprice + " " + getResources().getString(R.string.coin));

                        // Index 2 drives debit, 1 drives credit and 0 drives cash, so the list
                        // must hold at least three products. An option is shown only when its
                        // display flag is "1"; otherwise its text, button and icon are hidden. A
                        // null name leaves that option untouched.
                        if (paymentMethods.getProduct().get(2) != null) {
                            if (paymentMethods.getProduct().get(2).getName() != null) {
                                if (paymentMethods.getProduct().get(2).getDisplay().equals("1")) {
                                    debit_txt.setText(paymentMethods.getProduct().get(2).getName());
                                    debit_txt.setVisibility(View.VISIBLE);
                                    debit.setVisibility(View.VISIBLE);
                                    icon1.setVisibility(View.VISIBLE);
                                    // Only a displayed option records its id, so a hidden option's
                                    // id stays null and picking it cannot set payment_id.
                                    debit_id = paymentMethods.getProduct().get(2).getId();
                                    if (paymentMethods.getProduct().get(2).getImage() != null) {
                                        // Glide shows splash_logo while the icon loads and keeps
                                        // it if loading fails.
                                        Glide.with(context).load(paymentMethods.getProduct().get(2).getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(icon1);
                                    }
                                } else {
                                    debit_txt.setVisibility(View.GONE);
                                    debit.setVisibility(View.GONE);
                                    icon1.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Same handling as index 2, applied to the credit text, button, icon and
                        // credit_id.
                        if (paymentMethods.getProduct().get(1) != null) {
                            if (paymentMethods.getProduct().get(1).getName() != null) {
                                if (paymentMethods.getProduct().get(1).getDisplay().equals("1")) {
                                    credit_txt.setText(paymentMethods.getProduct().get(1).getName());
                                    credit_txt.setVisibility(View.VISIBLE);
                                    credit.setVisibility(View.VISIBLE);
                                    icon2.setVisibility(View.VISIBLE);
                                    credit_id = paymentMethods.getProduct().get(1).getId();
                                    if (paymentMethods.getProduct().get(1).getImage() != null) {
                                        Glide.with(context).load(paymentMethods.getProduct().get(1).getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(icon2);

                                    }
                                } else {
                                    credit_txt.setVisibility(View.GONE);
                                    credit.setVisibility(View.GONE);
                                    icon2.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Same handling again for index 0, which fills the cash text, button, icon
                        // and cash_id.
                        if (paymentMethods.getProduct().get(0) != null) {
                            if (paymentMethods.getProduct().get(0).getName() != null) {
                                if (paymentMethods.getProduct().get(0).getDisplay().equals("1")) {
                                    cash_txt.setText(paymentMethods.getProduct().get(0).getName());
                                    cash_txt.setVisibility(View.VISIBLE);
                                    cash.setVisibility(View.VISIBLE);
                                    icon3.setVisibility(View.VISIBLE);

                                    cash_id = paymentMethods.getProduct().get(0).getId();
                                    if (paymentMethods.getProduct().get(0).getImage() != null) {
                                        Glide.with(context).load(paymentMethods.getProduct().get(0).getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(icon3);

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
                    Log.d("respooooonse", t.toString());


                }
            });
        } else {
            Toast.makeText(context, getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the entered code with the current language. On success, it replaces both the stored
     * and the shown price with the server's summary. Either outcome shows the server's code
     * message. A null body shows nothing, and a failed call is only logged.
     */
    public void discont_code(View view) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {

            Call<code_responce> call = service.discount_Code(lang, dicscount_code_val.getText().toString(), "");
            call.enqueue(new Callback<code_responce>() {
                @Override
                public void onResponse(Call<code_responce> call, Response<code_responce> response) {
                    code_responce code_responce = response.body();
                    if (code_responce != null) {
                        if (code_responce.getSuccess() == 1) {
                            // The code is saved before the field is cleared, so later signups send
                            // it. For a summary of "15.5", cardprice becomes 15.5 and the fee text
                            // reads "15.5" plus the coin string. A summary that Double.valueOf
                            // cannot parse throws a NumberFormatException here.
                            codee = dicscount_code_val.getText().toString();
                            dicscount_code_val.setText("");
                            shifa_Card_home.cardprice=Double.valueOf(code_responce.getSummary());
                            subsucrebtion_fees.setText(code_responce.getSummary() + " " + getResources().getString(R.string.coin));
                            dialog.dialog(context, code_responce.getCode_message(), view);
                        } else {
                            dialog.dialog(context, code_responce.getCode_message(), view);
                        }
                    }
                }

                @Override
                public void onFailure(Call<code_responce> call, Throwable t) {
                    Log.d("respooooonse", t.toString());


                }
            });
        } else {
            Toast.makeText(context, getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the signup User from the form, plus RgisterActivity's static phone and device token,
     * with user_type "2" and type "android", and posts it. On success, it passes the returned
     * client id to getclientdatadebit; otherwise it shows the server's message. No connectivity
     * check is made here, and a failed call or a null body does nothing.
     */
    public void add_Card_debit() {
        Api_Service service = Config.getClient().create(Api_Service.class);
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
        // is_paid is set twice, and "2" is the last value set on the debit and credit paths;
        // add_Card_cash sets "1" last.
        user.setIs_paid("2");
        user.setType("android");

        Call<Login_response> call = service.signup(user);

        call.enqueue(new Callback<Login_response>() {
            @Override
            public void onResponse(Call<Login_response> call, Response<Login_response> response) {
                Login_response login_response = response.body();
                if (login_response != null) {
                    if (login_response.getSuccess() == 1) {
                        // The reset means the next submit on this screen runs the full field
                        // checks again.
                        flagrenew = 0;

                        getclientdatadebit(login_response.getClient_id());

                    } else {

                        // The message dialog uses the activity's content view as its view
                        // argument.
                        dialog.dialog(context, login_response.getMessage(), getWindow().getDecorView().findViewById(android.R.id.content));
                    }

                }
            }

            @Override
            public void onFailure(Call<Login_response> call, Throwable t) {


            }
        });
    }

    /**
     * Sends the same signup request as add_Card_debit. Only the success step differs: it calls
     * getclientdatacredit, which leads to Payment2.
     */
    public void add_Card_credit() {
        Api_Service service = Config.getClient().create(Api_Service.class);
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
        user.setIs_paid("2");
        user.setType("android");

        Call<Login_response> call = service.signup(user);

        call.enqueue(new Callback<Login_response>() {
            @Override
            public void onResponse(Call<Login_response> call, Response<Login_response> response) {
                Login_response login_response = response.body();
                if (login_response != null) {
                    if (login_response.getSuccess() == 1) {
                        flagrenew = 0;

                        getclientdatacredit(login_response.getClient_id());

                    } else {

                        dialog.dialog(context, login_response.getMessage(), getWindow().getDecorView().findViewById(android.R.id.content));
                    }

                }
            }

            @Override
            public void onFailure(Call<Login_response> call, Throwable t) {


            }
        });
    }

    /**
     * Sends the same signup request, except that is_paid ends as "1". On success, it loads the
     * client through getclientdata, which leads to MainActivity, and also shows the server's
     * message.
     */
    public void add_Card_cash() {
        Api_Service service = Config.getClient().create(Api_Service.class);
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
        user.setIs_paid("1");
        user.setType("android");

        Call<Login_response> call = service.signup(user);

        call.enqueue(new Callback<Login_response>() {
            @Override
            public void onResponse(Call<Login_response> call, Response<Login_response> response) {
                Login_response login_response = response.body();
                if (login_response != null) {
                    if (login_response.getSuccess() == 1) {
                        flagrenew = 0;
                        // The client load is only queued here, so the dialog below appears before
                        // that call answers and before MainActivity starts.
                        getclientdata(login_response.getClient_id());
                        dialog.dialog(context, login_response.getMessage(), getWindow().getDecorView().findViewById(android.R.id.content));

                    } else {

                        dialog.dialog(context, login_response.getMessage(), getWindow().getDecorView().findViewById(android.R.id.content));
                    }

                }
            }

            @Override
            public void onFailure(Call<Login_response> call, Throwable t) {


            }
        });
    }

    /**
     * Loads the client record by id. On success, it saves the record as the logged-in user, then
     * starts MainActivity. A failed call, a null body or an unsuccessful response leaves the user
     * on this screen with no message.
     */
    public void getclientdata(String id) {
        Api_Service service = Config.getClient().create(Api_Service.class);

        Call<Login1_response> call = service.getclientdata(lang, id);

        call.enqueue(new Callback<Login1_response>() {
            @Override
            public void onResponse(Call<Login1_response> call, Response<Login1_response> response) {
                Login1_response login1_response = response.body();

                if (login1_response != null) {

                    if (login1_response.getSuccess() == 1) {
                        // The user is stored before the next screen is started, so the login is
                        // already saved when that screen opens.
                        SharedPrefManager.getInstance(context).userLogin(login1_response.getUser());
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);


                    }
                }
            }

            @Override
            public void onFailure(Call<Login1_response> call, Throwable t) {

            }
        });
    }


    /**
     * Runs after a debit signup. It loads the client the same way, stores the user, and opens
     * Payment; failures and unsuccessful responses are ignored.
     */
    public void getclientdatadebit(String id) {
        Api_Service service = Config.getClient().create(Api_Service.class);

        Call<Login1_response> call = service.getclientdata(lang, id);

        call.enqueue(new Callback<Login1_response>() {
            @Override
            public void onResponse(Call<Login1_response> call, Response<Login1_response> response) {
                Login1_response login1_response = response.body();

                if (login1_response != null) {

                    if (login1_response.getSuccess() == 1) {
                        SharedPrefManager.getInstance(context).userLogin(login1_response.getUser());
                        Intent intent = new Intent(context, Payment.class);
                        startActivity(intent);


                    }
                }
            }

            @Override
            public void onFailure(Call<Login1_response> call, Throwable t) {

            }
        });
    }

    /**
     * Runs after a credit signup. It loads the client the same way, stores the user, and opens
     * Payment2; failures and unsuccessful responses are ignored.
     */
    public void getclientdatacredit(String id) {
        Api_Service service = Config.getClient().create(Api_Service.class);

        Call<Login1_response> call = service.getclientdata(lang, id);

        call.enqueue(new Callback<Login1_response>() {
            @Override
            public void onResponse(Call<Login1_response> call, Response<Login1_response> response) {
                Login1_response login1_response = response.body();

                if (login1_response != null) {

                    if (login1_response.getSuccess() == 1) {
                        SharedPrefManager.getInstance(context).userLogin(login1_response.getUser());
                        Intent intent = new Intent(context, Payment2.class);
                        startActivity(intent);


                    }
                }
            }

            @Override
            public void onFailure(Call<Login1_response> call, Throwable t) {

            }
        });
    }

}
