package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.reservations_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.currentreservation_Adabter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Current reservations tab of shifaa_reservations: the logged-in user's reservations of type "1",
 * or the ww label when the server returns none. Twin of Last_reservation (type "2").
 */
public class current_reservation extends Fragment {

    RecyclerView recycler;
    TextView ww;

    View view;
    Context context;
    String lang;
    AppCompatActivity activity;

    public current_reservation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_last_reservation, container, false);
        recycler = view.findViewById(R.id.recycler);
        ww = view.findViewById(R.id.ww);
        context = getContext();
        activity = ((AppCompatActivity) getActivity());
        lang = SharedPrefManager.getInstance(activity).getLang();
        getcurrentreservation();
        return view;
    }

    public void getcurrentreservation() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<reservations_responce> call = service.get_reservations(SharedPrefManager.getInstance(getActivity()).getUser().getId(), lang, "1");
        call.enqueue(new Callback<reservations_responce>() {
            @Override
            public void onResponse(Call<reservations_responce> call, Response<reservations_responce> response) {
                reservations_responce responce = response.body();
                if (responce != null) {
                    if (responce.getSuccess() == 1) {
                        if (responce.getData().size() > 0) {
                            currentreservation_Adabter currentreservation_adabter = new currentreservation_Adabter(context, responce.getData(), view);
                            recycler.setLayoutManager(new LinearLayoutManager(context));
                            recycler.setItemAnimator(new DefaultItemAnimator());
                            recycler.setAdapter(currentreservation_adabter);
                        } else {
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
