/*
 * Shows the terms text on a full-screen screen. onCreate binds the TextView and picks a font from
 * the saved language, then about() fetches the terms with Retrofit for that language and writes
 * the first entry's name into the view. The language is kept in the lang field, which about()
 * sends with the request, so onCreate must set it before calling about().
 */
package com.velleren.BHSearch.activities;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.About_response;
import com.velleren.BHSearch.Beans.terms_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class termsactivity extends AppCompatActivity {
    @BindView(R.id.content)
    TextView content;
    Typeface typeface;
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23, hence the version check; it gives the
        // status bar dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_termsactivity);
        // Must follow setContentView, because the binding looks up R.id.content in the inflated
        // layout.
        ButterKnife.bind(this);
        lang = SharedPrefManager.getInstance(termsactivity.this).getLang();
        // "en" and "ar" each choose a font; for any other value typeface stays null.
        if (lang.equals("en"))
        {
            typeface = ResourcesCompat.getFont(termsactivity.this, R.font.tajawalregular);
        }
        if (lang.equals("ar"))
        {
            typeface = ResourcesCompat.getFont(termsactivity.this, R.font.bein_black);
        }
        lang = SharedPrefManager.getInstance(termsactivity.this).getLang();
        content.setTypeface(typeface);
        about();
    }
    /**
     * The request is sent asynchronously with enqueue, so onCreate returns before the text
     * arrives.
     */
    public void about()
    {
        Api_Service service = Config.getClient().create(Api_Service.class);

        Call<terms_responce> call  = service.get_terms(lang);
        call.enqueue(new Callback<terms_responce>() {
            @Override
            public void onResponse(Call<terms_responce> call, Response<terms_responce> response) {
                // The body is null for non-2xx responses or an unparseable body. In that case, or
                // when the terms list is empty, the text is left unchanged.
                terms_responce about_response =  response.body();
                if (about_response!=null && !about_response.getTerms().isEmpty())
                {
                    // Only the first term entry is shown, even when the response holds several;
                    // its element type is About_response.Sofra.
                    About_response.Sofra sofra = about_response.getTerms().get(0);
                    content.setText(sofra.getName());
                }


            }

            // A network or conversion failure leaves the text as it was.
            @Override
            public void onFailure(Call<terms_responce> call, Throwable t) {

            }
        });

    }
}
