/*
 * Feeds an image slider from a list of smodel ads, like MainSliderAdapter but with no tap
 * handling. Each slide only loads its ad image with Glide, with the logo as fallback, and is
 * tagged with its ad.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.smodel;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class MainSliderAdapter2 extends SliderViewAdapter<MainSliderAdapter2.MyViewHolder> {

    private Context context;
    private List<smodel> ads;
    /**
     * Shared by all slides and overwritten on each bind; the view tag holds each slide's own ad.
     */
    smodel itemAd = null;
    FragmentManager fragmentManager;
    String lang;

    public MainSliderAdapter2(Context context, List<smodel> ads) {
        this.context = context;
        this.ads = ads;
        lang = SharedPrefManager.getInstance(context).getLang();

        // The cast means the context must be an AppCompatActivity.
        fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflated with no parent, so the layout_width and layout_height of the root element in
        // product_image_detail are not applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_image_detail, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // With a null or empty list no image is loaded, and the tag gets the ad from the previous
        // bind, or null.
        if (ads != null && ads.size() > 0) {
            itemAd = ads.get(position);


            if (itemAd.getImage() != null && itemAd.getImage().length() > 0) {
                // Loading through the application context keeps the request from being tied to the
                // activity; a failed load shows the logo.
                Glide.with(context.getApplicationContext())
                        .load(itemAd.getImage())
                        .error(R.drawable.logo) .into(holder.sliderImgView);
            } else {
                // A null or empty image path loads the logo directly.
                Glide.with(context.getApplicationContext())
                        .load(R.drawable.logo)
                        .into(holder.sliderImgView);
            }
        }
        holder.ii.setTag(itemAd);

    }

    @Override
    public int getCount() {
        // A null list counts as zero slides.
        return ads != null ? ads.size() : 0;
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView sliderImgView;
        RelativeLayout ii;
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.img);
            ii = itemView.findViewById(R.id.ii);
            name = itemView.findViewById(R.id.txtview_name);

        }

    }
}
