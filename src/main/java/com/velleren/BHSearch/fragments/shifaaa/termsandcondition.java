/*
 * Fragment that shows terms and conditions text loaded from the server. onCreateView inflates the
 * layout, binds the content TextView, sets the activity toolbar title, reads the stored language
 * and picks a typeface for it, then calls about. about sends an asynchronous Retrofit request with
 * that language, and its callback puts the first returned entry's name into content. When there is
 * no connection, it shows a dialog instead of sending a request.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.About_response;
import com.velleren.BHSearch.Beans.terms_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class termsandcondition extends Fragment {
    View view;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Context context;
    Toolbar toolbar;
    TextView title;
    String lang;


    /**
     * Both parameters are ignored, and the arguments Bundle stays empty.
     */
    public static termsandcondition newInstance(String param1, String param2) {
        termsandcondition fragment = new termsandcondition();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by ButterKnife.bind in onCreateView. The response callback writes to it, so it must
     * be bound before about runs.
     */
    @BindView(R.id.content)
    TextView content ;


    public termsandcondition() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_termsandcondition, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        // Needs the hosting activity's layout to have R.id.toolbar containing R.id.title; if
        // either is absent, setText fails on null.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.terms));


        // The font is tajawalregular for "en" and bein_black for "ar". Any other language leaves
        // typeface null.
        lang = SharedPrefManager.getInstance(context).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.tajawalregular);

        }

        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(context, R.font.bein_black);

        }
        // The typeface is applied to content before the text arrives, so the later setText in the
        // callback keeps this font.
        content.setTypeface(typeface);
        about();

        return view;
    }
    /**
     * Despite its name, it fetches the terms text for the current lang.
     */
    public void about() {
        if (connectionDetection.isConnected()) {//internet
            Api_Service service = Config.getClient().create(Api_Service.class);

            service.get_terms(lang)
                    .enqueue(new Callback<terms_responce>() {
                        @Override
                        public void onResponse(Call<terms_responce> call, Response<terms_responce> response) {
                            terms_responce aboLus = response.body();
                            // The guard covers a null body, a null list and an empty list; in each
                            // case content keeps its layout text. Only the first entry is shown.
                            if (aboLus != null && aboLus.getTerms() != null && !aboLus.getTerms().isEmpty()) {
                                // The list elements are About_response.Sofra objects, and the
                                // terms text is read from getName.
                                About_response.Sofra sofra=aboLus.getTerms().get(0);
                                content.setText(sofra.getName());




                            }

                        }

                        @Override
                        public void onFailure(Call<terms_responce> call, Throwable t) {
                            // On a transport or conversion failure it shows a generic retry toast.
                            Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                        }
                    });

        } else {

            // Offline, this fragment shows the networkerror message through dialog.dialog with its
            // root view, where support uses a toast.
            dialog.dialog(context,  getResources().getString(R.string.networkerror), view);

        }

    }
}
