/*
 * Fetches the logged-in user's reservations of this screen's type. They are shown in a vertical
 * RecyclerView through currentreservation_Adabter, or the ww label is revealed when the list comes
 * back empty. onCreateView sends the request once, after ButterKnife has bound recycler and ww,
 * and the asynchronous callback fills those views. A missing body, a success flag other than 1, or
 * a network failure leaves the screen unchanged.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.reservations_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.currentreservation_Adabter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Last_reservation extends Fragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ww)
    TextView ww;

    View view;
    Context context;
    ConnectionDetection connectionDetection;
    String lang;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    /** The reservation type asked for: "2", the last ones (current_reservation asks for "1"). */
    String type = "2";


    /**
     * Both parameters are ignored, and the fragment gets an empty argument Bundle.
     */
    public static Last_reservation newInstance(String param1, String param2) {
        Last_reservation fragment = new Last_reservation();
        fragment.setArguments(new Bundle());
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
        view = inflater.inflate(R.layout.fragment_last_reservation, container, false);
        // Binding has to come before getcurrentreservation, because the callback writes to
        // recycler and ww.
        ButterKnife.bind(this,view);
        context = getContext();
        activity = ((AppCompatActivity) getActivity());
        fragmentManager=getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection=new ConnectionDetection(context);
        // lang is read before the request because get_reservations sends it.
        lang= SharedPrefManager.getInstance(activity).getLang();
        getcurrentreservation();
        return view;
    }
    public void getcurrentreservation(){
        // getUser() is called without an isLoggedIn() check, so this screen relies on a saved
        // user. The id is also printed to standard output with the suffix "iii".
        System.out.println( SharedPrefManager.getInstance(getContext()).getUser().getId()+"iii");
        Api_Service service = Config.getClient().create(Api_Service.class);
        // The logged-in user's reservations of this screen's type.
        Call<reservations_responce> call = service.get_reservations(SharedPrefManager.getInstance(getContext()).getUser().getId(), lang,type);
        call.enqueue(new Callback<reservations_responce>() {
            @Override
            public void onResponse(Call<reservations_responce> call, Response<reservations_responce> response) {

                reservations_responce responce = response.body();
                // Three nested checks guard the result: the body is present, success equals 1, and
                // the list is non-empty. Only an empty successful list shows ww. The layout
                // manager and animator are set together with the adapter, so the recycler has none
                // of them until data arrives.
                if (responce != null) {
                    if (responce.getSuccess() == 1) {
                        if( responce.getData().size() >0) {
                            currentreservation_Adabter currentreservation_adabter = new currentreservation_Adabter(context, responce.getData(), view);
                            recycler.setLayoutManager(new LinearLayoutManager(context));
                            recycler.setItemAnimator(new DefaultItemAnimator());
                            recycler.setAdapter(currentreservation_adabter);

                        }else{
                            ww.setVisibility(View.VISIBLE);
                        }
                    }
                }



            }

            @Override
            public void onFailure(Call<reservations_responce> call, Throwable t) {

            }
        });
    }

}
