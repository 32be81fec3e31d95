/*
 * Shows the signed-in user's favourite stores. onCreateView sets up the adapter and calls getfav,
 * which requests the list with the bearer token and language. getfav attaches the adapter to the
 * recycler only when the reply succeeds with at least one store, and otherwise shows the server's
 * message, the error body's msg, or a toast.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.store_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.storesPaginationAdapter;
import com.velleren.BHSearch.dialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's favourite stores from GET favourit, listed by storesPaginationAdapter with flag 1:
 * un-hearting a store there opens a new favscreen, which loads the list again.
 */
public class favscreen extends Fragment {
    View view;
    Context context;
    AppCompatActivity activity;
    String lang;
    ConnectionDetection connectionDetection;
    RecyclerView recycler;
    ProgressBar progressBar;
    storesPaginationAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the offers screen's layout, which supplies the recycler and progressBar ids read
        // below.
        view = inflater.inflate(R.layout.fragment_offerszher, container, false);
        context = getContext();
        // The activity is needed both for SharedPrefManager here and for setDefaultRecyclerView
        // later.
        activity = (AppCompatActivity) getActivity();
        connectionDetection = new ConnectionDetection(context);
        // The language is read once per view creation and sent with every getfav call made from
        // this view.
        lang = SharedPrefManager.getInstance(activity).getLang();

        // The title belongs to the host activity's toolbar, so this screen's name replaces
        // whatever the previous screen set.
        TextView title = getActivity().findViewById(R.id.title);
        title.setText(getResources().getString(R.string.favourites));

        recycler = view.findViewById(R.id.recycler);
        progressBar = view.findViewById(R.id.progressBar);

        // The list comes in one reply, so no pagination listener is set.
        mAdapter = new storesPaginationAdapter(context, 1);
        // The list is loaded on every view creation, which is how a new favscreen shows the list
        // after a store is un-hearted.
        getfav();
        return view;
    }

    /**
     * Each call starts a new request. Calling it again reloads the whole list rather than
     * appending to it.
     */
    public void getfav() {
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // The favourites belong to the token's account, so the header uses the "Bearer
            // <token>" form.
            String authtoken = "Bearer " + SharedPrefManager.getInstance(context).get_token();
            Config.getClient().create(Api_Service.class).get_favourit(authtoken, lang).enqueue(new Callback<store_responce>() {
                @Override
                public void onResponse(Call<store_responce> call, Response<store_responce> response) {
                    progressBar.setVisibility(View.GONE);
                    store_responce resp = response.body();
                    if (resp != null) {
                        // Success with an empty list is handled like a refusal, so an empty
                        // recycler is never attached.
                        if (resp.isSuccess() && resp.getPayload().size() > 0) {
                            // The recycler is set up before items are submitted, so the adapter
                            // has a view to show them in.
                            mAdapter.setDefaultRecyclerView(recycler, activity);
                            mAdapter.submitItems(resp.getPayload());
                        } else {
                            // No favourites, or a refusal: the server's message says which.
                            dialog.dialog(context, resp.getMsg(), view);
                        }
                    } else {
                        try {
                            // A non-2xx status gives a null body, and the server's JSON error body
                            // carries the msg shown.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jsonObject.getString("msg"), view);
                        } catch (IOException | JSONException e) {
                            // An error body that cannot be read or parsed is only logged, and the
                            // screen stays empty with no message.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<store_responce> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Transport failures get a generic localized retry message instead of the
                    // exception text.
                    Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, nothing is requested and the recycler stays unattached.
            Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }
}
