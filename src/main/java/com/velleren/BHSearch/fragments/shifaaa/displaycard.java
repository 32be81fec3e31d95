/*
 * Shows the signed-in user's card. onCreateView binds the layout's views, sets the title on the
 * host activity's toolbar, reads the language and user id from SharedPrefManager, and then calls
 * info(). info() fetches the card with Retrofit and fills the text views when the server reports
 * success. A successful response also copies name, phone and email into static fields that outlive
 * this fragment. Tapping edit swaps the container for editcard and puts this screen on the back
 * stack, so Back returns here, rebuilds the view and fetches the card again.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.card_info_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class displaycard extends Fragment {
    View view;
    @BindView(R.id.edit)
    Button edit;
    TextView title;
    Toolbar toolbar;
    String lang;
    /**
     * User id sent with the card request; it is set only when logged in, otherwise it stays null
     * and info() passes null on.
     */
    String client;
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.cpr)
    TextView cpr;
    @BindView(R.id.cname)
    TextView cname;

    /**
     * These are static, so all instances share one copy and it survives after this fragment is
     * gone; they are set only inside a successful response, so until then they hold null or the
     * values of the last card loaded.
     */
    public static String namec,  phonec, emailc;

    public static displaycard newInstance(String param1, String param2) {
        displaycard fragment = new displaycard();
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

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_displaycard, container, false);

        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        // The toolbar belongs to the host activity, not this layout, so the title set here is what
        // the whole screen shows until another screen changes it.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);

        title.setText(getResources().getString(R.string.Viewcard));

        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();

        }

        // Runs after lang and client are set, because info() sends both.
        info();


        return view;

    }


    @OnClick({R.id.edit})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.edit:

                // Disabled first so a second tap before the transaction runs cannot queue another
                // editcard.
                edit.setEnabled(false);
                FragmentManager manager = activity.getSupportFragmentManager();
                Fragment fragment = new editcard();
                manager.beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack("xyz").commit();

                break;
        }

    }



    /**
     * Does nothing and shows no message when ConnectionDetection reports no connection. Otherwise
     * the call runs in the background and Retrofit delivers onResponse or onFailure on the main
     * thread, which is why the views can be set directly there.
     */
    public void info() {

        Api_Service apiService =
                Config.getClient().create(Api_Service.class);

        if (connectionDetection.isConnected()) {

            Call<card_info_responce> call = apiService.get_card_info(lang ,client);
            call.enqueue(new Callback<card_info_responce>() {
                @Override
                public void onResponse(Call<card_info_responce> call, Response<card_info_responce> response) {

                    // body() is null for a non-2xx status or an empty body, so those cases leave
                    // the views as they were.
                    card_info_responce responce_view = response.body();

                    if (responce_view != null) {

                        // Only a success flag of exactly 1 fills the card; any other value is
                        // ignored without a message.
                        if (responce_view.getSuccess() == 1) {


                            name.setText(responce_view.getProduct().getName());
                            num.setText(responce_view.getProduct().getId());
                            cpr.setText(responce_view.getProduct().getCpr());
                            cname.setText(responce_view.getProduct().getCompany_name());
                            date.setText(responce_view.getProduct().getDate_to());

                            phone.setText(responce_view.getProduct().getPhone());

                            namec = responce_view.getProduct().getName();
                            phonec = responce_view.getProduct().getPhone();
                            emailc = responce_view.getProduct().getEmail();

                        }

                    }


                }


                @Override
                public void onFailure(Call<card_info_responce> call, Throwable t) {

                    // Network or parsing failures are only logged, and the screen keeps its empty
                    // fields.
                    Log.d("respooooonse", t.toString());

                }
            });
        }

    }


}
