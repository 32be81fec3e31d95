/*
 * Feeds a paginated list of centres into a RecyclerView, two per row when set up through
 * setDefaultRecyclerView2, using the card_center_item2 layout. Items come from PaginatedAdapter
 * through getItem. Each holder fills its name, region, distance and picture from a center_model.
 * Tapping a card stores the centre and its first offer in static fields of card_center_adapter and
 * offerss_adapter, then swaps a new center_details fragment into R.id.container. The constructor
 * needs an AppCompatActivity as its context, because it gets the fragment manager it keeps by
 * casting that context.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.center_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.center_details;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;

public class card_center_adapter2 extends PaginatedAdapter<center_model, card_center_adapter2.MyViewHolder> {

    private final Context mContext;
    private ArrayList<center_model> revies;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;


    /**
     * The grid form of setDefaultRecyclerView: two centres a row.
     */
    public void setDefaultRecyclerView2(RecyclerView recyclerView, AppCompatActivity activity) {
        // A layout manager that is already a GridLayoutManager is kept with its own span count.
        // Only a missing or non-grid manager is replaced by a two-column grid.
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        setDefaultRecyclerView(recyclerView, activity);
    }

    public card_center_adapter2 (Context mContext) {
        this.mContext = mContext;

        // Only "en" and "ar" pick a font, so any other language leaves typeface null.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {

            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);

        }
        // The cast throws ClassCastException unless the context is an AppCompatActivity.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_center_item2, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The bound item is taken from PaginatedAdapter through getItem at this position.
        holder.render(getItem(position));

    }




    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name,address, distance;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.name);
            address = this.view.findViewById(R.id.address);
            distance = this.view.findViewById(R.id.distance);
            image = this.view.findViewById(R.id.image);

        }

        /**
         * Each null field leaves its view untouched, so a recycled holder can still show the
         * previous centre's text or picture.
         */
        public void render(center_model rate) {
            if(rate.getName()!=null){
                name.setText(rate.getName());
            }
            if(rate.getAddress()!=null){
                address.setText(rate.getRegion_name());
            }
            if(rate.getDistance()!=null){
                distance.setText(rate.getDistance());
            }
            if(rate.getImage()!=null){
                Glide.with(mContext)
                        .load(rate.getImage())
                        .error(R.drawable.splash_logo)
                        .placeholder(R.drawable.splash_logo)
                        .into(image);
            }
            // The listener is replaced on every render and captures rate, so a tap always acts on
            // the centre bound last. Both static fields are written before the transaction is
            // committed. getOffers().get(0) expects at least one offer and throws on an empty
            // list. addToBackStack lets Back return to this list.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    card_center_adapter.center_model_selected=rate;
                    offerss_adapter.offer_chosen = rate.getOffers().get(0);
                    center_details fragment = new center_details();
                    fragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();

                }
            });

        }
    }

}
