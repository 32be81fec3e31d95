/*
 * Feeds an image slider from a list of smodel ads. Each slide loads its ad image with Glide,
 * falling back to the logo, and stores the ad as the slide's tag. Tapping a slide reads the ad
 * back from the tag and puts its store in static fields of section_adapter and stores_Adapter. It
 * then replaces the container with a store_branches fragment on the back stack.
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
import com.velleren.BHSearch.fragments.shifaaa.store_branches;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class MainSliderAdapter extends SliderViewAdapter<MainSliderAdapter.MyViewHolder> {

    private Context context;
    private List<smodel> ads;
    /**
     * Shared by all slides and overwritten on each bind, so click handling reads the ad from the
     * view tag instead of this field.
     */
    smodel itemAd = null;
    FragmentManager fragmentManager;
    String lang;

    public MainSliderAdapter(Context context, List<smodel> ads) {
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
        if (ads != null && ads.size() > 0) {
            itemAd = ads.get(position);


            if (itemAd.getImage() != null && itemAd.getImage().length() > 0) {
                // The application context keeps the load from being tied to this activity; a
                // failed load shows the logo.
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
        // Tags the slide with its own ad, so a later bind of another slide cannot change what this
        // slide's tap opens.
        holder.ii.setTag(itemAd);
        holder.ii.setOnClickListener(v -> {

            smodel selectedStarshop = (smodel) holder.ii.getTag();
            {
                // Slides with no store, or whose store has no id, do nothing on tap.
                if (selectedStarshop.getStore() != null && selectedStarshop
                        .getStore().getId() != null)

            {
                section_adapter.subcat_id = selectedStarshop.getStore().getSubCategoryId();
                section_adapter.subcat_name = selectedStarshop.getStore().getName();
                stores_Adapter.Storeobj=selectedStarshop.getStore();

                store_branches fragment1 = new store_branches();
                // Added to the back stack, so Back restores the previous contents of
                // R.id.container.
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();



            }
            }

        });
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
