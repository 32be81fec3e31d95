/*
 * Binds use_model rows into clickable list items, each showing a name, a number label and an offer
 * image picked by the row's status. A tap passes three checks in order: the user is logged in,
 * shifa_Card_home.have_Card is 1, and the row's status is "0". A row that passes all three is
 * stored in the static use_model_selected, and enter_center_code then replaces R.id.container with
 * a back-stack entry. The host context must be an AppCompatActivity, because its support fragment
 * manager runs that replacement.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.use_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.enter_center_code;
import com.velleren.BHSearch.fragments.shifaaa.shifa_Card_home;

import java.util.ArrayList;

public class usess_center_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row data, kept as the same list the caller passed in. It is indexed by position both when
     * binding and when a tap is handled.
     */
    private ArrayList<use_model> revies;
    private final Context mContext;
    ConnectionDetection connectionDetection;
    String lang;
    FragmentManager fragmentManager;
    /**
     * Static, so the last qualifying row outlives this adapter. Each qualifying tap overwrites it.
     */
    public static use_model use_model_selected;
    int ii=1;
    Typeface typeface;

/**
 * Reads the saved language to pick a font: "en" gives amaranth_bold, "ar" gives bein_black, and
 * any other value leaves typeface null. The cast to AppCompatActivity throws ClassCastException
 * for any other kind of context.
 */
public usess_center_Adapter(Context context, ArrayList<use_model> reviews) {
        this.revies = reviews;
        this.mContext = context;
        lang= SharedPrefManager.getInstance(context).getLang();
    if(lang.equals("en")){
        typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);

    }
        if(lang.equals("ar")){
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);

        }
    fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();

        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates offer_item_of_item. viewType is not consulted, so all rows share one
        // layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item_of_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);

        return vh;
        }

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    connectionDetection = new ConnectionDetection(mContext);
    // RecyclerView passes a position from 0 to getItemCount()-1, which matches an index in revies.
    use_model use_model= revies.get(position);
if(use_model.getName()!=null){
        ((MyViewHolder) holder).name.setText(use_model.getName());
}
    if(use_model.getStatus()!=null){

        // Status "0" shows the number label and the offerun image. Any other non-null status hides
        // the number label and shows offerselect. A null status changes neither view.
        if(use_model.getStatus().equals("0")){
            ((MyViewHolder) holder).i.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).offerval.setImageDrawable(mContext.getResources().getDrawable(R.drawable.offerun));
        }else{

            ((MyViewHolder) holder).i.setVisibility(View.GONE);
            ((MyViewHolder) holder).offerval.setImageDrawable(mContext.getResources().getDrawable(R.drawable.offerselect));


        }
    }

    ((MyViewHolder) holder).i.setText(use_model.getNumber());

}


@Override
public int getItemCount() {
        // The count follows revies.size() at the time of the call, so changes to the list appear
        // only after the adapter is notified.
        return revies.size();
        }


public class MyViewHolder extends RecyclerView.ViewHolder {
    public View view;
    TextView name,i;
    ImageView offerval;

    /**
     * The three child views are looked up once per holder. The listener is attached here rather
     * than in onBindViewHolder, so it finds its row through getLayoutPosition() at tap time
     * instead of through a captured position.
     */
    public MyViewHolder(View v) {
        super(v);
        view = v;
        name=view.findViewById(R.id.name);
        i=view.findViewById(R.id.i);
        offerval = view.findViewById(R.id.offerval) ;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets the mustlog dialog. A logged-in user whose have_Card is
                // not 1 gets the mustrenew dialog. A logged-in user with a card tapping a row
                // whose status is not "0" gets no response; a null status counts as not "0",
                // because "0".equals tolerates null.
                if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {

                    if (shifa_Card_home.have_Card == 1) {

                if("0".equals(revies.get(getLayoutPosition()).getStatus())){

                    // The tapped row goes into the static use_model_selected before the next
                    // screen opens. enter_center_code is created without arguments, so this static
                    // is its only handoff.
                    offerss_adapter.offer_chosen.setName(revies.get(getLayoutPosition()).getName());
                    use_model_selected =revies.get(getLayoutPosition());

                    enter_center_code enter_center_code = new enter_center_code();
                    fragmentManager.beginTransaction().replace(R.id.container, enter_center_code).addToBackStack("xyz").commit();

                }
                }
         else{
                dialog.dialog(mContext, mContext.getResources().getString(R.string.mustrenew),view);

            }}else{


                    dialog.dialog_login(mContext, mContext.getResources().getString(R.string.mustlog),view);

                }
        }

        });

    }

}
}
