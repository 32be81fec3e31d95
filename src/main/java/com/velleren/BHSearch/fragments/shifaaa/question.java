/*
 * Loads the list of common questions for the current language and shows it as a vertical list
 * through question_adapter, under a toolbar title taken from resources. onCreateView binds the
 * views, reads the language, sets the title and then calls getquestion. The callback of
 * getquestion builds the list.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.questions_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.question_adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class question extends Fragment   {
      View view;
      Toolbar toolbar;
      TextView title;
      android.content.Context context;
      AppCompatActivity activity;
      androidx.fragment.app.FragmentManager fragmentManager;
      ConnectionDetection connectionDetection;
      String lang;
      @BindView(R.id.recycler)
      RecyclerView recycler;

    /**
     * Both parameters are ignored; the arguments bundle stays empty.
     */
    public static question newInstance(String param1, String param2) {
        question fragment = new question();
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
        view = inflater.inflate(R.layout.fragment_question, container, false);
        // Must precede getquestion, whose callback writes to recycler.
        ButterKnife.bind(this,view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();

        fragmentManager =  getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // The toolbar belongs to the host activity, whose layout must contain R.id.toolbar with a
        // title view; otherwise setText throws a NullPointerException.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);

        title.setText(getResources().getString(R.string.commonquestions));

        // Called on every view creation, so coming back to this fragment through the back stack
        // reloads the list.
        getquestion();
        return view;
    }

     /**
      * There is no connectivity check before the request. When offline, the call ends in
      * onFailure, which asks the user to try again; the list stays empty.
      */
     public void getquestion()
     {
             Api_Service service = Config.getClient().create(Api_Service.class);
             service.get_q(lang).enqueue(new Callback<questions_responce>() {
                 @Override
                 public void onResponse(Call<questions_responce> call, Response<questions_responce> response) {
                     // body() is null for non-2xx replies, and such replies are dropped without
                     // any message.
                     questions_responce resp = response.body();

                     if (resp != null) {

                         // Success here is the integer 1 rather than a boolean; any other value
                         // leaves the list as it was.
                         if (resp.getSuccess() == 1) {

                             // A new adapter and layout manager replace any earlier ones, so the
                             // list shows only the latest reply.
                             question_adapter mAdapter = new question_adapter(context, resp.getProduct());
                             LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                             recycler.setLayoutManager(mLayoutManager);
                             recycler.setItemAnimator(new DefaultItemAnimator());
                             recycler.setAdapter(mAdapter);

                         }


                     }


                 }


                 @Override
                 public void onFailure(Call<questions_responce> call, Throwable t) {
                     // The toast uses the context captured in onCreateView.
                     Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                 }
             });

     }

}
