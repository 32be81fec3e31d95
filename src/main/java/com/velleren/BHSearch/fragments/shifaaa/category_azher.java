/*
 * Sets the toolbar title to the cat string and sends get_h with the saved language and the user
 * id, or an empty id when logged out. The reply body is read into a local variable and used no
 * further, so the bound recycler is left without an adapter. newInstance ignores both of its
 * parameters and sets an empty Bundle.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.homeresponcee2;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class category_azher extends Fragment {

  @BindView(R.id.recycler)
  RecyclerView recycler;


  View view;
  Context context;
  ConnectionDetection connectionDetection;
  String lang;
  FragmentManager fragmentManager;
  AppCompatActivity activity;

  Toolbar toolbar;
  TextView title;
  /**
   * Set in onCreateView only for a logged-in user and stays null otherwise. getcat builds its own
   * local copy.
   */
  String client;

  public static category_azher newInstance(String param1, String param2) {
    category_azher fragment = new category_azher();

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
    view = inflater.inflate(R.layout.fragment_category_azher, container, false);
    ButterKnife.bind(this,view);
    context = getContext();
    activity = ((AppCompatActivity) getActivity());
    fragmentManager=getActivity().getSupportFragmentManager();
    fragmentManager.beginTransaction();
    connectionDetection=new ConnectionDetection(context);
    lang= SharedPrefManager.getInstance(activity).getLang();
    // The toolbar is found in the host activity, which must hold an R.id.toolbar containing an
    // R.id.title.
    toolbar=  getActivity().findViewById(R.id.toolbar);
    title= toolbar.findViewById(R.id.title);
    title.setText(getResources().getString(R.string.cat));
    if(SharedPrefManager.getInstance(context).isLoggedIn())
    {
      client = SharedPrefManager.getInstance(context).getUser().getId();

    }
    System.out.println("ffkfkfk");

     getcat();

    return view;
  }
  public void getcat(){
    // This local shadows the field and starts as an empty string instead of null, so a logged-out
    // request still sends a string.
    String client="";
    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
      client = SharedPrefManager.getInstance(context).getUser().getId();
    }

    Api_Service service = Config.getClient().create(Api_Service.class);
    Call<homeresponcee2> call = service.get_h(SharedPrefManager.getInstance(context).getLang(),client);
    call.enqueue(new Callback<homeresponcee2>() {
      @Override
      public void onResponse(Call<homeresponcee2> call, Response<homeresponcee2> response) {

        homeresponcee2 responce = response.body();


      }

      @Override
      public void onFailure(Call<homeresponcee2> call, Throwable t) {

      }
    });

  }



}
