/*
 * Fetches the privacy-policy text for the current language and shows it in a single TextView, with
 * the shared toolbar's title set from resources. onCreateView binds the views, reads the language
 * and then calls about, which sends the request and writes the reply into content. Offline and
 * transport errors go through dialog.dialog.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.terms_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class privacy_policy extends Fragment
       {
    View view;
    Toolbar toolbar;
    TextView title;
    android.content.Context context;
    AppCompatActivity activity;
    androidx.fragment.app.FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    String lang;
           @BindView(R.id.content)
           TextView content;

    /**
     * Both parameters are ignored; the arguments bundle stays empty.
     */
    public static privacy_policy newInstance(String param1, String param2) {
        privacy_policy fragment = new privacy_policy();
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
        view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        // Binding has to come before about(), because its callback writes to content.
        ButterKnife.bind(this,view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();

        fragmentManager =  getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // The toolbar is the host activity's, so that layout must contain R.id.toolbar with a
        // title view, or setText throws a NullPointerException.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.privay));
        about();
        return view;
    }



           /**
            * Offline, no request is sent and a network-error dialog appears. A null body (as on a
            * non-2xx reply) or a null payload leaves content unchanged without any message.
            */
           public void about() {
               if (connectionDetection.isConnected()) {


                   Api_Service service = Config.getClient().create(Api_Service.class);
                   // Only the language is sent; unlike the store and subcategory requests, no
                   // bearer token is attached.
                   service.get_policy(lang).enqueue(new Callback<terms_responce>() {
                       @Override
                       public void onResponse(Call<terms_responce> call, Response<terms_responce> response) {
                           terms_responce resp = response.body();

                           if (resp != null) {

                               if (resp.getPayload() != null) {

                                    content.setText(resp.getPayload());


                               }

                           }


                       }


                       @Override
                       public void onFailure(Call<terms_responce> call, Throwable t) {

                           // Transport failures show the throwable's own message to the user.
                           dialog.dialog(context,t.getMessage(),view);
                       }
                   });

               } else {
                   dialog.dialog(context,getResources().getString(R.string.networkerror),view);
               }
           }
}
