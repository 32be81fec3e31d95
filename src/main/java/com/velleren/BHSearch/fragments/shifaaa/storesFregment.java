/*
 * Shows a paged list of stores for the subcategory chosen in section_adapter, fetched through
 * Api_Service.get_stores. onCreateView binds the layout, sets up the activity's shared toolbar,
 * copies any choice left in filterbhh.selected into idd and requests page 1. After that, the
 * adapter's pagination listener calls subcat for each further page. subcat sends the current
 * search text and idd, then either passes the returned stores to mAdapter or shows the server's
 * message. Static fields of section_adapter and filterbhh carry state between screens, and the
 * toolbar buttons are hidden again in onPause and onStop.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.velleren.BHSearch.Beans.offer_model;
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
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class storesFregment extends Fragment {
    View view;
    Context context;
    AppCompatActivity activity;
    public static ArrayList<offer_model> aofferchosen;

    ImageButton  ssort, search, lloc;
    TextView title;
    Toolbar toolbar;
    FragmentManager fragmentManager;

    /**
     * Filter id sent with every request: an empty string when the filter screen left no choice,
     * otherwise the id of filterbhh.selected, read once per onCreateView.
     */
    String idd;
    ProgressBar progressBar;

    ImageButton filterbh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.search_rel)
    RelativeLayout search_rel;

    @BindView(R.id.search_icon)
    ImageView search_icon;

    @BindView(R.id.searchh)
    EditText searchh;

    String client = "";

    String lang;
    public static storesFregment newInstance(String param1, String param2) {
        storesFregment fragment = new storesFregment();
        return fragment;
    }

    ConnectionDetection connectionDetection;
    /**
     * Used for the first load and for searches; later pages use the onNextPage argument, which
     * hides this field inside that method.
     */
    int page = 1;
    storesPaginationAdapter mAdapter;
    /**
     * Kept so that the adapter rebuilt by a search can be given the same pagination listener.
     */
    PaginatedAdapter.OnPaginationListener pager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_offerszher, container, false);
        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang= SharedPrefManager.getInstance(activity).getLang();
        // The toolbar and its buttons are looked up in the activity, not in this fragment's
        // layout, so other screens share them and the visibility changes here reach those screens
        // too.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        lloc = toolbar.findViewById(R.id.lloc);
        ssort = toolbar.findViewById(R.id.ssort);
        search=toolbar.findViewById(R.id.search);
        search.setVisibility(View.VISIBLE);
        progressBar=view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        filterbh=toolbar.findViewById(R.id.filterbh);
        filterbh.setVisibility(View.VISIBLE);
        lloc.setVisibility(View.GONE);
        ssort.setVisibility(View.VISIBLE);
        title.setText(section_adapter.subcat_name );
        // client holds the user id only for a logged-in user; otherwise it stays empty.
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
          client =   SharedPrefManager.getInstance(context).getUser().getId();
        }

        search.setVisibility(View.VISIBLE);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the search row; nothing is sent until search_icon is tapped.
                search_rel.setVisibility(View.VISIBLE);

            }
        });

        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A search starts a new list from the first page (page is never changed from 1).
                mAdapter = new storesPaginationAdapter(context, 0);
                mAdapter.setOnPaginationListener(pager);
                // The new adapter is not attached to recycler here; it appears only once a
                // successful response calls setDefaultRecyclerView.
                subcat(page);
            }
        });

        filterbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new filterbhh();
                Bundle args1 = new Bundle();
                args1.putBoolean("keyforfilter",false);
                fragment.setArguments(args1);
                // Back returns here and recreates this view, so the idd lines below run again and
                // pick up whatever the filter screen left in filterbhh.selected.
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });
        // use the category picked in the filter screen, if any
        if(filterbhh.selected == null)

        { idd = "";
            System.out.println("aaaa4");}

        else
        { idd =filterbhh.selected.getId();
            System.out.println("bbbbb4");}
        mAdapter = new storesPaginationAdapter(context, 0);
        // The request is asynchronous, so the listener set just below is already in place when the
        // response reaches the adapter.
        subcat(page);
        mAdapter.setOnPaginationListener(pager = new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onNextPage(int page) {
                System.out.println(page+"idjdjdjjdd");
                // The page number comes from the adapter, not from the page field, and the request
                // reuses the current search text and idd.
                subcat(page);
            }

            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onFinish() {
            }
        });
        return view;
    }



    /**
     * Requests one page of stores and hands the result to whichever adapter mAdapter holds at the
     * time the response arrives.
     */
    public void subcat( int page) {
        progressBar.setVisibility(View.VISIBLE);
        System.out.println(filterbhh.storeid+"filterbhhfilterbhh" + idd);
        if (connectionDetection .isConnected()) {
            // Builds the Bearer authorization value from the token saved by SharedPrefManager.
            String authtoken = "Bearer " + SharedPrefManager.getInstance(context).get_token();
            Api_Service apiService =
                    Config.getClient().create(Api_Service.class);
            int PAGE_SIZE = 20;
            // Arguments in order: auth value, parent and subcategory ids from section_adapter,
            // language, search box text (empty if nothing is typed), idd, page size and page
            // number; for example, the first load sends size 20 and page 1.
            Call<store_responce> call3 = apiService.get_stores(authtoken, section_adapter.parentcat_id,section_adapter.subcat_id,lang,searchh.getText().toString(),idd,PAGE_SIZE,page);
            call3.enqueue(new Callback<store_responce>() {
                @Override
                public void onResponse(Call<store_responce> call, Response<store_responce> response) {
                    // Retrofit gives a null body for non-2xx status codes, which sends control to
                    // the errorBody branch below.
                    store_responce splashscreen = response.body();
                    progressBar.setVisibility(View.GONE);
                    // Any HTTP response clears the filter screen's choice; this list keeps its
                    // region in idd for the next page and search.
                    filterbhh.selected = null ;
                    if (splashscreen != null) {
                        filterbhh.selected = null ;
                        // When the success flag is false, nothing is shown and the current list is
                        // left as it is.
                        if (splashscreen.isSuccess()) {
                            System.out.println("hereee555");
                            if (splashscreen.getPayload().size()>0) {
                                Log.d("storessssss", String.valueOf(splashscreen.getPayload().size()));
                                // Attaching the adapter here, on each non-empty page, is what puts
                                // a search's new adapter on screen.
                                mAdapter.setDefaultRecyclerView(recycler, activity);
                                mAdapter.setPageSize(PAGE_SIZE);
                                mAdapter.submitItems(splashscreen.getPayload());


                            }else{
                                // An empty result shows the server's message; a new search's
                                // empty list replaces the earlier results.
                                mAdapter.setDefaultRecyclerView(recycler, activity);
                                dialog.dialog(context,splashscreen.getMsg(),view);

                            }

                            filterbhh.selected =  null ;

                        }

                    } else {
                        try {
                            // The error body is read as JSON with a msg field; if it cannot be
                            // read or is not JSON, only a stack trace is printed.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jsonObject.getString("msg"),view);


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<store_responce> call, Throwable t) {
                    // Reached when no HTTP response arrives, such as a timeout or a refused
                    // connection.
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            // No request is made while ConnectionDetection reports no connection.
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }


    }


    @Override
    public void onResume() {
        super.onResume();
        // Resuming shows only the filter button; the search button stays hidden.
        search.setVisibility(View.GONE);
        filterbh.setVisibility(View.VISIBLE);

    }
    @Override
    public void onStop() {
        super.onStop();
        search.setVisibility(View.GONE);
        filterbh.setVisibility(View.GONE);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the toolbar belongs to the activity, both buttons are hidden whenever this
        // fragment leaves the foreground so other screens do not show them.
        search.setVisibility(View.GONE);
        filterbh.setVisibility(View.GONE);

    }
}
