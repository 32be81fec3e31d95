/*
 * Shows the about text for the saved language. onCreateView binds content, sets the host toolbar's
 * title, then calls about(), which queries get_About only when ConnectionDetection reports a
 * connection. A body puts its payload text into content. An error reply is parsed as JSON and its
 * "msg" value is shown in a dialog, while no connection shows the networkerror dialog. A failed
 * call shows nothing.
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
import com.velleren.BHSearch.Beans.About_response2;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class aboutapp extends Fragment {

  @BindView(R.id.content)
  TextView content;

  View view;
  Context context;
  ConnectionDetection connectionDetection;
  String lang;
  FragmentManager fragmentManager;
  AppCompatActivity activity;

  Toolbar toolbar;
  TextView title;


  /**
   * Both parameters are ignored, and the fragment gets an empty argument Bundle.
   */
  public static aboutapp newInstance(String param1, String param2) {
    aboutapp fragment = new aboutapp();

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
    view = inflater.inflate(R.layout.fragment_aboutapp, container, false);
    ButterKnife.bind(this,view);
  context = getContext();
    activity = ((AppCompatActivity) getActivity());
    fragmentManager=getActivity().getSupportFragmentManager();
    fragmentManager.beginTransaction();
    connectionDetection=new ConnectionDetection(context);
    lang= SharedPrefManager.getInstance(activity).getLang();
    // The toolbar is looked up in the host activity, not in this fragment's layout. The activity
    // must therefore hold an R.id.toolbar that contains an R.id.title.
    toolbar=  getActivity().findViewById(R.id.toolbar);
    title= toolbar.findViewById(R.id.title);
    title.setText(getResources().getString(R.string.aboutrestaourant));
    about();
    return view;
  }

  public void about(){
    if (connectionDetection.isConnected()) {
    Api_Service service = Config.getClient().create(Api_Service.class);
    Call<About_response2> call = service.get_About(lang);
    call.enqueue(new Callback<About_response2>() {
      @Override
      public void onResponse(Call<About_response2> call, Response<About_response2> response) {

        About_response2 responce = response.body();
        // Retrofit gives a null body for non-2xx replies, and the else branch handles that case by
        // reading errorBody.
        if (responce != null) {

             content.setText(responce.getPayload().getText());
          } else {
            try {
              // The error body is expected to be a JSON object with a string "msg", such as
              // {"msg":"Not found"}. A non-JSON body or a missing key lands in the catch, which
              // only prints the stack trace.
              JSONObject jObjError = new JSONObject(response.errorBody().string());
              String error = jObjError.getString("msg");
              dialog.dialog(context, error,view);
            } catch (IOException | JSONException e) {
              e.printStackTrace();
            }
          }

        }


      @Override
      public void onFailure(Call<About_response2> call, Throwable t) {

      }
    });
    } else {
      // Reached when isConnected() is false, in which case no request is made.
      dialog.dialog(context, getResources().getString(R.string.networkerror),view);

    }
  }

}
