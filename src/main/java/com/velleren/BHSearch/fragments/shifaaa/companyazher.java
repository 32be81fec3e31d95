/*
 * Asks the API for the items of the section given by the "sid" argument and shows them two per row
 * in a grid through section_adapter. onCreateView reads the language from SharedPrefManager and,
 * for a logged-in user, the user id. It then reads "sid" and calls myoffers. The Retrofit callback
 * fills the grid only on a usable answer and shows a toast on failure. No other state is kept
 * between calls.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.compresponce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.section_adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment listing a section's items. Its recycler field is filled by companyazher_ViewBinding, so
 * it stays package-private.
 */
public class companyazher extends Fragment {
    FragmentManager fragmentManager;
    View view;
    AppCompatActivity activity;
    Context context;
    Toolbar toolbar;
    TextView title;
    ConnectionDetection connectionDetection;
    String lang;
    /**
     * Sent as "" for guests. It is only replaced when SharedPrefManager reports a login.
     */
    String client = "";
    /**
     * Taken from the fragment arguments on each view creation.
     */
    String sid;

    /**
     * The Bundle gets no keys and both parameters are unused. A caller must still put "sid" in the
     * arguments, or onCreateView cannot read it.
     */
    public static companyazher newInstance(String param1, String param2) {
        companyazher fragment = new companyazher();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public companyazher() {
        // Required empty public constructor
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_companyazher, container, false);
        // The recycler field is null until this bind runs, and myoffers below relies on it.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();


        // toolbar
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        // The toolbar title lives in the host activity's toolbar, not in this fragment's layout.
        title.setText(context.getResources().getString(R.string.sections));

        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();
        }

        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        // A missing "sid" key gives null, which is passed on to the request unchanged.
        sid = getArguments().getString("sid");
        myoffers();

        return view;
    }

    /**
     * Sends lang, client and sid asynchronously. Retrofit on Android runs the callback on the main
     * thread, where the recycler can be updated.
     */
    public void myoffers() {
        Api_Service api_service =
                Config.getClient().create(Api_Service.class);
        api_service.getcomp(lang, client, sid).enqueue(new Callback<compresponce>() {
            @Override
            public void onResponse(Call<compresponce> call, Response<compresponce> response) {
                compresponce m = response.body();
                // The grid is filled only for a non-null body with success 1 and at least one
                // product. Otherwise the recycler stays empty; a failure also says so.
                if (m != null) {
                    if (m.getSuccess() == 1) {
                        if (m.getProduct().size() > 0) {
                            // The product list from the response goes to the adapter as is.
                            section_adapter adapter = new section_adapter(context, m.getProduct(), 0);
                            // Two columns: five products, for example, fill three rows, the last
                            // holding one item.
                            RecyclerView.LayoutManager LayoutManager = new GridLayoutManager(context, 2);
                            recycler.setLayoutManager(LayoutManager);
                            recycler.setItemAnimator(new DefaultItemAnimator());
                            recycler.setAdapter(adapter);
                            System.out.println("wkekekekeke");

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<compresponce> call, Throwable t) {
                // A network or parsing failure only shows a short toast and leaves the grid as it
                // was.
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
