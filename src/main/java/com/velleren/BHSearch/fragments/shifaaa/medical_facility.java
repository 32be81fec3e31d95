/*
 * Lists medical facilities page by page from the medicalacilities2 endpoint in a paginated
 * RecyclerView. onCreateView sets the toolbar title, creates the adapter, requests page 1 and
 * registers a pagination listener. That listener's onNextPage requests whatever page number the
 * adapter passes it. Each successful, non-empty response sets up the adapter with the RecyclerView
 * and the reported count, then submits that page's items. A failed call or no connection shows an
 * error dialog, while an unsuccessful or empty reply shows nothing.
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
import com.velleren.BHSearch.Beans.medicalacilities_responce2;
import com.velleren.BHSearch.Beans.mesical_model;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.medical_facilty_pagination;
import com.velleren.BHSearch.dialog;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class medical_facility extends Fragment {

    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;

    String lang;
    View view;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created once per view and used by every request; each response sets up and feeds this same
     * adapter.
     */
    medical_facilty_pagination mAdapter;

    /**
     * Only the first request uses this field. Later page numbers come from the adapter.
     */
    int page = 1;
    /**
     * Parsed from count_all in each response and passed to setPageSize.
     */
    int all_pages;

    //////////toolbar///////////////////////
    TextView title;
    Toolbar toolbar;

    public static medical_facility newInstance(String param1, String param2) {
        medical_facility fragment = new medical_facility();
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
        view = inflater.inflate(R.layout.fragment_medical_facility, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
//////////////toolbar///////////////
        toolbar = activity.findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.medicalfacilities));
        // The adapter must exist before the first request, because the response callback uses it.
        mAdapter = new medical_facilty_pagination(context);
        // The call is only enqueued here. Retrofit on Android runs its callback later on the main
        // thread, so the listener registered below is in place before any response is handled.
        getmedicalfacilities(String.valueOf(page));
        mAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int pageNumber) {

            }

            // Loads the page number the adapter asks for, and the response path submits its items
            // to that same adapter.
            @Override
            public void onNextPage(int pageNumber) {

                getmedicalfacilities(String.valueOf(pageNumber));

            }

            @Override
            public void onFinish() {
            }
        });

        return view;
    }
    /**
     * Sends the page, as a string, together with the saved language in a search_model.
     */
    private void getmedicalfacilities(String page) {
        if (connectionDetection.isConnected()) {
            Api_Service api = Config.getClient().create(Api_Service.class);
            search_model search_model = new search_model();
            search_model.setLang(lang);
            search_model.setPage(page);

            api.medicalacilities2(search_model).enqueue(new Callback<medicalacilities_responce2>() {
                @Override
                public void onResponse(Call<medicalacilities_responce2> call, Response<medicalacilities_responce2> response) {
                    medicalacilities_responce2 search_responce = response.body();
                    // Goes on only when the body parsed and success is 1. Any other reply,
                    // including an HTTP error whose body is null, is dropped without a message.
                    if (null != search_responce && search_responce.getSuccess() == 1) {
                        if (null != search_responce.getProduct() && search_responce.getProduct().size() > 0) {
                            // count_all must be an integer string, or Integer.valueOf throws
                            // NumberFormatException inside the callback. For example, "120" gives
                            // a page size of 120.
                            all_pages= Integer.valueOf(search_responce.getCount_all());
                            // Runs on every successful page, attaching the adapter to the same
                            // RecyclerView again each time.
                            mAdapter.setDefaultRecyclerView(recycler, activity);

                            mAdapter.setPageSize(all_pages);

                            onGetDate(search_responce.getProduct());
                        }
                    }

                }


                @Override
                public void onFailure(Call<medicalacilities_responce2> call, Throwable t) {

                    // On a network or parsing failure the throwable's message is shown, and that
                    // message may be null.
                    dialog.dialog(context, t.getMessage(), view);


                }
            });
        } else {
            dialog.dialog(context, getResources().getString(R.string.networkerror), view);

        }

    }
    /**
     * Hands one page of facilities to the adapter's submitItems.
     */
    public void onGetDate(List<mesical_model> g)
    {
        mAdapter.submitItems(g);
    }


}
