/*
 * Builds full-screen popups on demand: a message box, a login prompt, an exit confirmation, region
 * and category pickers and an advertisement, plus a helper that switches an activity between
 * Arabic and English. Each popup method inflates its own layout into a new PopupWindow, stores it
 * in the one static popupWindow field, wires its buttons and shows it centred over the given view.
 * Button listeners dismiss whatever that field holds at click time, which is the most recently
 * created popup. The pickers pass get_data to their adapters and read selections back from static
 * fields of firstActivity and secondActivity.
 */
package com.velleren.BHSearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.offer_model;
import com.velleren.BHSearch.activities.Login_Activity;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.firstActivity;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.activities.thirdActivity;
import com.velleren.BHSearch.adapters.cate_home_adapter;
import com.velleren.BHSearch.adapters.offerss_adapter;
import com.velleren.BHSearch.adapters.regionpopupadapter;

import java.util.Locale;

public class dialog {
    /**
     * Public and static, so other classes can reach the current popup through it; it keeps the
     * last popup and its inflated view until the next call replaces it.
     */
    public static PopupWindow popupWindow;
    /**
     * Shows message s with a single ok button that only closes the popup; view supplies the window
     * the popup attaches to.
     */
    public static void dialog(Context context, String s, View view) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.message_popup, null);
        // MATCH_PARENT in both dimensions makes the popup cover the whole window, and true makes
        // it focusable so it receives key events such as back.
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button ok = customView.findViewById(R.id.ok);
        ok.setBackground(context.getResources().getDrawable(R.drawable.gradiant2));
        TextView text= customView.findViewById(R.id.text);
        text.setText(s);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Gravity.CENTER with zero offsets centres the popup in view's window; view must already
        // be attached, since showing needs its window token.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }




    /**
     * Shows message s with cancel and login buttons; cancel only closes the popup, while login
     * opens Login_Activity.
     */
    public static void dialog_login(Context context, String s, View view) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.login_popup, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button ok = customView.findViewById(R.id.cancel);
        Button login = customView.findViewById(R.id.login);
        ok.setBackground(context.getResources().getDrawable(R.drawable.gradiant2));
        login.setBackground(context.getResources().getDrawable(R.drawable.gradiant2));
        TextView text= customView.findViewById(R.id.text);
        text.setText(s);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Login_Activity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // activity, such as an application context, which would otherwise throw.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }




    /**
     * Asks for exit confirmation; the button found by R.id.login ends the app, while cancel only
     * closes the popup.
     */
    public static void dialog_exit(Context context, Activity activity, View view) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.exit_popup, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button ok = customView.findViewById(R.id.cancel);
        Button login = customView.findViewById(R.id.login);
        ok.setBackground(context.getResources().getDrawable(R.drawable.gradiant2));
        login.setBackground(context.getResources().getDrawable(R.drawable.gradiant2));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the activity finishes so the popup is not left attached to a
                // closing window; System.exit(0) then ends the whole process, not only this
                // activity.
                popupWindow.dismiss();
                activity.finish();
                System.exit(0);

            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }



    /**
     * Location popup listing firstActivity.regions through regionpopupadapter, which receives
     * get_data. Its search button closes it and opens secondActivity.
     */
    public static void dialogloction(Context context, View view, GET_DATA get_data) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.locationpopup, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button search = customView.findViewById(R.id.search);


        RecyclerView recycler = customView.findViewById(R.id.recycler);



        TextView text = customView.findViewById(R.id.text);

        // The shared locationpopup layout gets its title here; dialogloction1 leaves the layout's
        // own title text in place.
        text.setText(context.getResources().getString(R.string.location));

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the firstActivity.regions list as it is at this moment, and
        // get_data is passed along to it unchanged.
        recycler.setAdapter(new regionpopupadapter(context, firstActivity.regions, get_data));





        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(context, secondActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // region_selected must be set before search is tapped; if it is null this line
                // throws NullPointerException after secondActivity has already been started.
                System.out.println( firstActivity.region_selected.getRegion_id() + "region_selected");
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }



    /**
     * Same region picker as dialogloction, but the title is not set and search only closes the
     * popup without opening another screen.
     */
    public static void dialogloction1(Context context, View view, GET_DATA get_data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.locationpopup, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button search = customView.findViewById(R.id.search);


        RecyclerView recycler = customView.findViewById(R.id.recycler);


        regionpopupadapter adapter = new regionpopupadapter(context, firstActivity.regions, get_data);

        adapter.notifyDataSetChanged();


        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);





        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // As in dialogloction, a null region_selected makes this line throw, here after
                // the popup has already been dismissed.
                System.out.println( firstActivity.region_selected.getRegion_id() + "region_selected");
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }





    /**
     * Category picker over secondActivity.categoris using cate_home_adapter, titled with the
     * secondslogan string; search closes it and opens thirdActivity.
     */
    public static void dialogcat(Context context, View view, GET_DATA get_data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.locationpopup, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button search = customView.findViewById(R.id.search);


        RecyclerView recycler = customView.findViewById(R.id.recycler);


        TextView text = customView.findViewById(R.id.text);

        text.setText(context.getResources().getString(R.string.secondslogan));

        // get_data goes to the adapter unchanged; the search handler later reads
        // secondActivity.cate_selected, which this method itself never sets.
        cate_home_adapter  cateshifaa_adapter = new cate_home_adapter(context , secondActivity.categoris,  get_data);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(cateshifaa_adapter);





        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(context, thirdActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // cate_selected is joined by string concatenation, so a null value prints as
                // "nullcate_selected" instead of throwing, unlike the region popups.
                System.out.println( secondActivity.cate_selected + "cate_selected");
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }




    /**
     * Same category picker as dialogcat, but search only closes the popup and prints the
     * selection, opening no screen.
     */
    public static void dialogcat1(Context context, View view, GET_DATA get_data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.locationpopup, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );

        Button search = customView.findViewById(R.id.search);


        RecyclerView recycler = customView.findViewById(R.id.recycler);


        TextView text = customView.findViewById(R.id.text);

        text.setText(context.getResources().getString(R.string.secondslogan));

        cate_home_adapter  cateshifaa_adapter = new cate_home_adapter(context , secondActivity.categoris,  get_data);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(cateshifaa_adapter);





        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                System.out.println( secondActivity.cate_selected + "cate_selected");
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }




    /**
     * Chooses Arabic or English from the saved language and applies it to the activity's
     * resources; only the exact string "ar" selects Arabic, so "en", "fr" or "" all give English.
     */
    public static void getlangdirection(Activity activity) {

        // getLang() is dereferenced directly, so it must return a non-null string.
        if (SharedPrefManager.getInstance(activity).getLang().equals("ar")) {
            String languageToLoad = "ar";

            Locale locale = new Locale(languageToLoad);
            Resources res = activity.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            // A layout direction taken from an Arabic locale is right-to-left, so layouts inflated
            // afterwards are mirrored.
            conf.setLayoutDirection(new Locale("ar"));

            // updateConfiguration changes the activity's Resources in place; views inflated
            // afterwards use the new locale and direction, while views already on screen keep
            // their text until recreated.
            res.updateConfiguration(conf, dm);
        } else {
            String languageToLoad = "en";

            Locale locale = new Locale(languageToLoad);
            Resources res = activity.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            // An English locale gives left-to-right direction, undoing an earlier switch to
            // Arabic.
            conf.setLayoutDirection(new Locale("en"));

            res.updateConfiguration(conf, dm);
        }


    }





    /**
     * Shows an advertisement image; every way out records "1" through Adv_Cancel, and tapping the
     * image also opens MainActivity for model. When image is null or empty the popup is still
     * built and stored in popupWindow but never shown.
     */
    public static void adv(Context context, View view, String image, offer_model model) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = null;

        customView = inflater.inflate(R.layout.pop_adv, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        );


        RelativeLayout bar = customView.findViewById(R.id.bar);
        bar.setBackground(context.getResources().getDrawable(R.color.b2));

        TextView cancel = customView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and the out layout both store "1" and dismiss, only in opposite order, so
                // the stored value is the same whichever is tapped.
                SharedPrefManager.getInstance(context).Adv_Cancel("1");
                popupWindow.dismiss();


            }
        });
        RelativeLayout out = customView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SharedPrefManager.getInstance(context).Adv_Cancel("1");


            }
        });


        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);


        ImageView advimage = customView.findViewById(R.id.image);
        advimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SharedPrefManager.getInstance(context).Adv_Cancel("1");
                // The offer travels through the static offerss_adapter.offer_chosen field rather
                // than the intent, so it must be set before MainActivity starts and it stays set
                // afterwards.
                offerss_adapter.offer_chosen = model;
                Intent intent = new Intent(context, MainActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The "type" extra with value "center" is the only data in the intent;
                // NO_ANIMATION starts MainActivity without a transition.
                intent.putExtra("type", "center");
                context.startActivity(intent);
            }
        });
        // the popup is only shown when there is an image to display
        if (image != null && !image.equals("")) {
            // Glide loads the image asynchronously, so the popup can appear before the picture
            // arrives.
            Glide.with(context).load(image).into(advimage);


            // Posting defers the show until view's message queue runs it, after the current layout
            // pass, so view is attached and has the window token that showAtLocation needs.
            view.post(new Runnable() {
                @Override
                public void run() {
                    popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                }
            });
        }

    }


}
