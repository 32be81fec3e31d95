/*
 * Searches the stores of the parent category in section_adapter.parentcat_id by the text in the
 * search box and shows them in a paginated list, one page per request. onResume starts a fresh
 * storesPaginationAdapter, loads the first page and installs the pagination listener; its
 * onNextPage loads further pages into the same adapter. Tapping the search icon swaps in another
 * fresh adapter, reattaches that listener and loads the first page for the new text. Each
 * non-empty page is handed to mAdapter, so results build up until the adapter is replaced.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.store_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.section_adapter;
import com.velleren.BHSearch.adapters.storesPaginationAdapter;
import com.velleren.BHSearch.dialog;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class searchazher extends Fragment {



    View view;

    Toolbar toolbar;
    TextView title;
    android.content.Context context;
    AppCompatActivity activity;
    androidx.fragment.app.FragmentManager fragmentManager;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    ConnectionDetection connectionDetection;
    String lang;

    /**
     * Returns a fragment without arguments; both parameters are ignored.
     */
    public static searchazher newInstance(String param1, String param2) {
        searchazher fragment = new searchazher();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_searchazher, container, false);
        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();

        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        // The toolbar and its title come from the host activity, whose layout must contain both.
        title.setText(context.getResources().getString(R.string.search));

        // client holds the user id when someone is logged in and stays empty otherwise.
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();

        }

        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter on each tap keeps the new query's results from being added after
                // the old ones; the listener saved in pager is reused so later pages still load.
                mAdapter = new storesPaginationAdapter(context, 0);
                mAdapter.setOnPaginationListener(pager);
                subcat(page);
            }
        });



        return view;
    }

    /**
     * Receives every page for the current query; replaced on each resume and each search-icon tap.
     */
    storesPaginationAdapter mAdapter;
    /**
     * Set in onResume and reused by the search icon, which does not build its own listener.
     */
    PaginatedAdapter.OnPaginationListener pager;


    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, including a return through the back stack, so the list restarts at
        // page 1 with whatever text the search box holds.
        mAdapter = new storesPaginationAdapter(context, 0);
        subcat(page);


        // Attached after the request is sent but still before its reply, because Retrofit delivers
        // the callback on the main thread only after onResume returns.
        mAdapter.setOnPaginationListener(pager = new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onNextPage(int pageNumber) {
                System.out.println(pageNumber + "idjdjdjjdd");
                subcat(pageNumber);
            }

            @Override
            public void onCurrentPage(int pageNumber) {
            }

            @Override
            public void onFinish() {
            }
        });

    }


    String client = "";
    /**
     * Stays 1: it is used only for the first page, and later page numbers come from onNextPage.
     */
    int page = 1;

    /**
     * Sends the bearer token, parentcat_id, language, search text and pageNumber, and hands a
     * non-empty page to mAdapter.
     */
    public void subcat(int pageNumber) {

        Log.e("ffffffffffffffffSearch", section_adapter.parentcat_id);
        if (connectionDetection.isConnected()) {

            Api_Service service = Config.getClient().create(Api_Service.class);
            Call<store_responce> call = service.get_stores("Bearer " + SharedPrefManager.getInstance(context).get_token(), section_adapter.parentcat_id, "", lang, search.getText().toString(), "", 10, pageNumber);
            call.enqueue(new Callback<store_responce>() {
                @Override
                public void onResponse(Call<store_responce> call, Response<store_responce> response) {
                    // body() is null for non-2xx replies; the else branch then reads the error
                    // body instead.
                    store_responce resp = response.body();

                    if (resp != null) {


                        if (resp.isSuccess() == true) {
                            System.out.println("hereee555");
                            if (resp.getPayload().size() > 0) {

                                // Runs for every non-empty page with whichever adapter mAdapter
                                // holds when the reply arrives, so a reply to an older request
                                // lands in the adapter current at that time.
                                mAdapter.setDefaultRecyclerView(recycler, activity);
                                mAdapter.submitItems(resp.getPayload());

                            } else {
                                // An empty page shows the server's msg in a dialog, whether it is
                                // the first page or a later one.
                                Log.d("storessssss",resp.getPayload().size() + "  " + resp.isSuccess());
                                dialog.dialog(context,resp.getMsg(),view);
                            }
                            // Clears the static filterbhh.selected after every successful reply,
                            // empty or not.
                            filterbhh.selected=null;
                        }

                    } else {

                        try {
                            // If the error body is not JSON or has no msg key, the exception is
                            // only printed and the user sees nothing.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jObjError.getString("msg"), view);

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }


                @Override
                public void onFailure(Call<store_responce> call, Throwable t) {
                    // Transport failures show a generic try-again toast and leave the list as it
                    // was.
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Offline, no request is sent and the list keeps its current pages.
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


}
