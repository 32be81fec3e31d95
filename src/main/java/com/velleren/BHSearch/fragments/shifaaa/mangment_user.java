/*
 * Shows the account-management screen with three cards: card1 opens edit_account, card4 opens
 * displaycard, and card3 asks for confirmation before deleting the account. A "yes" in the popup
 * sends deleteAccount with the stored bearer token. On success, it logs out through
 * SharedPrefManager and restarts MainActivity in a fresh task. Errors are shown in a dialog, and
 * no connection gives a fixed-text toast. In Arabic, the back arrows are mirrored so they point
 * the other way.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.newLoginResp;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.dialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class mangment_user extends Fragment {

    View view;
    Context context;
    AppCompatActivity activity;
    String lang;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.card1)
    RelativeLayout card1;
    @BindView(R.id.back1)
    ImageView back1;
    TextView title;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.card3)
    RelativeLayout card3;
    @BindView(R.id.back3)
    ImageView back3;

    /**
     * Kept as a field so the anonymous listeners can dismiss the popup. Each card3 click replaces
     * it with a new popup.
     */
    PopupWindow popupWindow;


    @BindView(R.id.card4)
    RelativeLayout card4;
    @BindView(R.id.back4)
    ImageView back4;
    ConnectionDetection connectionDetection;


    public mangment_user() {
        // Required empty public constructor
    }

    public static mangment_user newInstance(String param1, String param2) {
        mangment_user fragment = new mangment_user();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mangment_user, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The activity's fragment manager is kept so the card clicks can replace R.id.container.
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection=new ConnectionDetection(context);

        lang = SharedPrefManager.getInstance(activity).getLang();
        // The title lives in the activity's toolbar. If the activity has no R.id.toolbar,
        // findViewById returns null and the next line throws.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.editacc));

        // Only the exact code "ar" triggers mirroring. Rotating 180 degrees around the Y axis
        // flips each arrow horizontally for the right-to-left reading direction.
        if(lang.equals("ar")){
            back1.setRotationY(180);
            back3.setRotationY(180);
            back4.setRotationY(180);

        }


        return view;
    }


    @OnClick({R.id.card1, R.id.card3, R.id.card4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card1:
                edit_account editAccount = new edit_account();
                // A null back-stack name still lets Back return to this screen.
                fragmentManager.beginTransaction().replace(R.id.container, editAccount).addToBackStack(null).commit();
                break;

            case R.id.card3:
                // The layout is inflated with no parent, so its root layout params are dropped.
                // The popup therefore sets MATCH_PARENT width and height itself.
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.dialoge_alert, null);
                // The final argument makes the popup focusable, so it receives touches and the
                // Back key while shown.
                popupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                // Tapping the full-screen background outside the message box closes the popup
                // without deleting anything.
                RelativeLayout out=customView.findViewById(R.id.out);
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                Button no = customView.findViewById(R.id.no);
                Button yes = customView.findViewById(R.id.yes);
                TextView text=customView.findViewById(R.id.text);
                text.setText(context.getResources().getString(R.string.delete_account_));


                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Connectivity is checked before building the request. If offline, no call
                        // is made and the popup stays open.
                        if (connectionDetection.isConnected()) {
                            Api_Service apiService = Config.getClient().create(Api_Service.class);
                            String authtoken = "Bearer " + SharedPrefManager.getInstance(context).get_token();
                            apiService.deleteAccount(authtoken, lang).enqueue(new Callback<newLoginResp>() {


                                @Override
                                public void onResponse(Call<newLoginResp> call, Response<newLoginResp> response) {
                                    newLoginResp loginModel = response.body();

                                    if (loginModel != null) {
                                        // A body with success false leaves the popup open and
                                        // shows nothing.
                                        if (loginModel.isSuccess()) {
                                            popupWindow.dismiss();
                                            // Logout runs before the restart, so MainActivity
                                            // starts without the stored session.
                                            SharedPrefManager.getInstance(context).logout();
                                            Intent signIn= new Intent(context, MainActivity.class);
                                            // NEW_TASK combined with CLEAR_TASK starts
                                            // MainActivity as the root of a fresh task, so Back
                                            // cannot return to the deleted account's screens.
                                            // NO_ANIMATION suppresses the transition.
                                            signIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            signIn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            signIn.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            startActivity(signIn);


                                        }
                                    } else {
                                        try {
                                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                                            // Here `view` is the parameter of the enclosing
                                            // onClick, the yes button, not the fragment's root
                                            // view field.
                                            dialog.dialog(context, jObjError.getString("msg"),view);
                                        } catch (IOException | JSONException e) {
                                            e.printStackTrace();
                                            // If the error body cannot be read or parsed, a
                                            // generic retry message is shown instead.
                                            dialog.dialog(context, context.getResources().getString(R.string.errortryagain), view);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<newLoginResp> call, Throwable t) {
                                    // Network and conversion failures show the throwable's own
                                    // message.
                                    dialog.dialog(context, t.getMessage(),view);
                                    Log.d("lllllllllll", t.toString());

                                }
                            });

                        } else {
                            Toast.makeText(context, "خطأ في الاتصال بشبكة الانترنت", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // The `view` parameter, the clicked card, shadows the field here. It only supplies
                // the window for the popup, which is centred with zero offset.
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;

            case R.id.card4:
                displaycard card = new displaycard();
                // Like card1, this adds an unnamed back-stack entry so Back returns here.
                fragmentManager.beginTransaction().replace(R.id.container, card).addToBackStack(null).commit();
                break;
        }
    }
}
