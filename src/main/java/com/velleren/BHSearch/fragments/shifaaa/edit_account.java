/*
 * Lets the signed-in user change the account's name, phone, email and password. onCreateView fills
 * the fields from the user stored in SharedPrefManager and wires the save button to edit. edit
 * builds a User from the trimmed fields and the stored language, then posts it with the bearer
 * token. A successful reply replaces the stored user with the one returned, and every outcome ends
 * in a dialog or a toast.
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
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.Beans.newLoginResp;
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

/**
 * Edits the signed-in user's name, phone, email and password. The fields start from the stored
 * user; save posts them to profile with the token, and the user the server returns is stored.
 */
public class edit_account extends Fragment {
    View view;
    Context context;
    String lang;
    ConnectionDetection connectionDetection;
    EditText name, phone, email, password;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_edit_account, container, false);
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        // Read once here, so a language change made while this screen is open is not sent.
        lang = SharedPrefManager.getInstance(context).getLang();

        // The title sits in the host activity's layout, not in this fragment's view, so the host
        // must have a view with id title.
        TextView title = getActivity().findViewById(R.id.title);
        title.setText(getResources().getString(R.string.editacc));

        name = view.findViewById(R.id.name);
        phone = view.findViewById(R.id.phone);
        email = view.findViewById(R.id.email);
        password = view.findViewById(R.id.password);
        progressBar = view.findViewById(R.id.progressBar);
        Button save = view.findViewById(R.id.save);

        // The stored user, password included, pre-fills the form. Saving without edits sends the
        // same values back.
        User user = SharedPrefManager.getInstance(context).getUser();
        name.setText(user.getName());
        phone.setText(user.getPhone());
        email.setText(user.getEmail());
        password.setText(user.getPassword());

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(v);
            }
        });
        return view;
    }

    private void edit(View v) {
        // Offline, only the network-error toast is shown and no request is made.
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // A new User carries only the form values and the language. No id is set on it, so the
            // token in the header is what names the account.
            User user = new User();
            user.setName(name.getText().toString().trim());
            user.setPhone(phone.getText().toString().trim());
            user.setEmail(email.getText().toString().trim());
            user.setPassword(password.getText().toString().trim());
            user.setLang(lang);
            // The token is sent in the Authorization style "Bearer <token>".
            String authtoken = "Bearer " + SharedPrefManager.getInstance(context).get_token();
            Config.getClient().create(Api_Service.class).edit_account(authtoken, user).enqueue(new Callback<newLoginResp>() {
                @Override
                public void onResponse(Call<newLoginResp> call, Response<newLoginResp> response) {
                    progressBar.setVisibility(View.GONE);
                    newLoginResp resp = response.body();
                    if (resp != null) {
                        // Only a success flag updates the stored user. A refusal still shows the
                        // server's message but leaves the stored data unchanged.
                        if (resp.isSuccess()) {
                            SharedPrefManager.getInstance(context).userLogin(resp.getPayload().getUser());
                        }
                        dialog.dialog(context, resp.getMsg(), v);
                    } else {
                        // A null body means a non-2xx status. The server's JSON error body is read
                        // for its msg field.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jObjError.getString("msg"), v);
                        } catch (IOException | JSONException e) {
                            // An unreadable or non-JSON error body is only logged, so the user
                            // sees the progress bar disappear and no message.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<newLoginResp> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // A transport failure shows the exception's own message, for example a timeout
                    // text, rather than a localized string.
                    dialog.dialog(context, t.getMessage(), v);
                }
            });
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }
}
