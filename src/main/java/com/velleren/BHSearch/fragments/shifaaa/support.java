/*
 * Fragment that shows technical support details fetched from the server in two text views.
 * onCreateView inflates the layout, binds txt1 and txt2 through ButterKnife, sets the activity
 * toolbar title, reads the stored language and picks a typeface for it, then calls getTechnical.
 * getTechnical sends an asynchronous Retrofit request with the same language, and its callback
 * fills txt1 and txt2 from the first returned item using the chosen typeface. The lang, typeface
 * and bound views set in onCreateView are all shared with that callback, so the order there
 * matters.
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
import com.velleren.BHSearch.Beans.TechnicalResponse;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class support extends Fragment {
    View view;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Context context;
    String lang;
    Toolbar toolbar;
    TextView title;


    /**
     * Neither parameter is used; the fragment gets an empty arguments Bundle.
     */
    public static support newInstance(String param1, String param2) {
        support fragment = new support();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife.bind fills these; they are null until onCreateView runs, and the response
     * callback writes to them.
     */
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;

    public support() {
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
        view = inflater.inflate(R.layout.fragment_support, container, false);
        // Must come before getTechnical, because the callback sets text on txt1 and txt2.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        // The toolbar is looked up in the hosting activity, not in this fragment's layout. The
        // activity must contain R.id.toolbar with an R.id.title inside it, or these calls fail
        // with a null reference.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.technical));


        // Only "en" and "ar" choose a font: "en" gives tajawalregular and "ar" gives bein_black.
        // For any other value typeface stays null. lang must not be null here, since equals is
        // called on it.
        lang = SharedPrefManager.getInstance(context).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.tajawalregular);

        }

        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(context, R.font.bein_black);

        }

        // Runs after typeface and lang are set, because the request and the callback both read
        // them.
        getTechnical();

        return view;
    }

    /**
     * When offline, it shows a networkerror toast and sends no request.
     */
    public void getTechnical() {
        if (connectionDetection.isConnected()) {//internet

            Api_Service service = Config.getClient().create(Api_Service.class);

            // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on
            // the main thread, so the callback may touch views directly.
            service.get_Technical(lang).enqueue(new Callback<TechnicalResponse>() {
                @Override
                public void onResponse(Call<TechnicalResponse> call, Response<TechnicalResponse> response) {
                    TechnicalResponse technicalResponse = response.body();
                    // A null body, as for a non-2xx reply, changes nothing. The fields are filled
                    // only when success is 1 and the list is not empty, and only the first item is
                    // used.
                    if (technicalResponse != null)

                        if (technicalResponse.getSuccess()==1&&technicalResponse.getProduct().size()>0) {

                            // Title and number are checked separately. A missing title still lets
                            // the number show, and the other way round.
                            if (technicalResponse.getProduct().get(0).getTitle() != null) {
                                txt1.setText(technicalResponse.getProduct().get(0).getTitle());
                                txt1.setTypeface(typeface);

                            }
                            if (technicalResponse.getProduct().get(0).getNumber() != null) {
                                txt2.setText(technicalResponse.getProduct().get(0).getNumber());
                                txt2.setTypeface(typeface);

                            }

                        }

                }

                @Override
                public void onFailure(Call<TechnicalResponse> call, Throwable t) {
                    // Called for a transport or conversion failure, not for an HTTP error status.
                    // It shows a generic retry toast.
                    Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror),
                    Toast.LENGTH_SHORT).show();

        }

    }
}
