/*
 * Edits the name, phone and email on the user's health card. onCreateView reads the stored user's
 * id and pre-fills the fields from displaycard's static values. edit sends the trimmed fields with
 * that id and the language. A success code of 1 pops back to displaycard, and any other code shows
 * the server's message.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.card_info_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the name, phone and email on the user's health card. The fields start from the values
 * displaycard last loaded; on success edit-card.php's change is shown by going back to
 * displaycard, which loads the card again.
 */
public class editcard extends Fragment {
    View view;
    Context context;
    String lang;
    String client;
    ConnectionDetection connectionDetection;
    EditText name, phone, email;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_editcard, container, false);
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(context).getLang();
        // The card is addressed by the stored user's id, sent as client with every edit. This
        // assumes a user is signed in.
        client = SharedPrefManager.getInstance(context).getUser().getId();

        // The title view belongs to the host activity's toolbar, not to this fragment's layout.
        TextView title = getActivity().findViewById(R.id.title);
        title.setText(getResources().getString(R.string.edit_card));

        name = view.findViewById(R.id.name);
        phone = view.findViewById(R.id.phone);
        email = view.findViewById(R.id.email);
        progressBar = view.findViewById(R.id.progressBar);
        Button save = view.findViewById(R.id.save);

        // These static fields hold whatever displaycard last loaded. If it has not loaded yet,
        // they start as whatever displaycard left in them.
        name.setText(displaycard.namec);
        phone.setText(displaycard.phonec);
        email.setText(displaycard.emailc);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(v);
            }
        });
        return view;
    }

    private void edit(View v) {
        // Without a connection, only the network-error toast is shown and nothing is sent.
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // The arguments are sent in the order lang, name, phone, email, client, and the values
            // are trimmed so surrounding spaces are not stored.
            Config.getClient().create(Api_Service.class).edit_card_info(lang, name.getText().toString().trim(),
                    phone.getText().toString().trim(), email.getText().toString().trim(), client)
                    .enqueue(new Callback<card_info_responce>() {
                        @Override
                        public void onResponse(Call<card_info_responce> call, Response<card_info_responce> response) {
                            progressBar.setVisibility(View.GONE);
                            card_info_responce resp = response.body();
                            // A null body (non-2xx status) only hides the progress bar. No message
                            // is shown in that case.
                            if (resp != null) {
                                // Success is the integer 1. Any other value, such as 0, is treated
                                // as a refusal.
                                if (resp.getSuccess() == 1) {
                                    // displaycard, under this screen on the back stack, reloads
                                    // the card when its view is made again.
                                    getActivity().getSupportFragmentManager().popBackStack();
                                } else {
                                    // The dialog shows the server's reason, and the form stays
                                    // open with the user's edits for another try.
                                    dialog.dialog(context, resp.getMessage(), v);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<card_info_responce> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            // A transport failure shows the exception's message and keeps the form
                            // as it was.
                            dialog.dialog(context, t.getMessage(), v);
                        }
                    });
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }
}
