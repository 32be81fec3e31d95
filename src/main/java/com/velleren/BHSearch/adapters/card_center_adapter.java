/*
 * Renders paged cards of centers. Items come from the PaginatedAdapter base class and are read
 * with getItem, and each card shows name, region, distance and image. Tapping a card stores the
 * center in the static center_model_selected and its first offer in offerss_adapter.offer_chosen.
 * It then replaces the container with a center_details fragment on the back stack.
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

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.center_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.center_details;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;

public class card_center_adapter extends PaginatedAdapter<center_model,card_center_adapter.MyViewHolder> {

    private final Context mContext;
    private ArrayList<center_model> revies;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    /**
     * Static, so it outlives the adapter; it holds the last tapped center.
     */
    public static center_model center_model_selected;


    public card_center_adapter(Context mContext) {
        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        // "en" and "ar" each choose a font; other languages leave typeface null.
        if (lang.equals("en"))
        {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar"))
        {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
        // The cast means the context must be an AppCompatActivity.
        fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_center_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.render(getItem(position));

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name;
        TextView address;
        TextView distance;
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            name = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            distance = view.findViewById(R.id.distance);
            image = view.findViewById(R.id.image);

        }

        public void render(final center_model rate) {
            // A null field leaves the text the recycled view last showed instead of clearing it.
            if (rate.getName()!=null){
                name.setText(rate.getName());
            }

            if (rate.getAddress()!=null){
                // The text is the region name, shown only when the address is non-null.
                address.setText(rate.getRegion_name());
            }
            if (rate.getDistance()!=null){
                distance.setText(rate.getDistance());
            }
            if (rate.getImage() != null) {
                // Glide shows splash_logo while loading and if the load fails; a null image skips
                // the load and leaves the previous image.
                Glide.with(mContext)
                        .load(rate.getImage())
                        .error(R.drawable.splash_logo)
                        .placeholder(R.drawable.splash_logo)
                        .into(image);
            }


            // Set on each render, so the listener always holds the center currently bound to this
            // card.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    center_model_selected = rate;
                    // The center needs at least one offer, since the first one is taken with no
                    // check.
                    offerss_adapter.offer_chosen = rate.getOffers().get(0);
                    center_details fragment1 = new center_details();
                    // Added to the back stack, so Back restores the previous contents of
                    // R.id.container.
                    fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();

                }
            });
        }
    }


}
