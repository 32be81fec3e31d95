/*
 * Feeds an image slider from a list of smodel items: each page inflates product_image_detail and
 * loads the item's image with Glide, falling back to the logo drawable when the link is empty or
 * the load fails. Each bound item is also set as the tag of the page's ii layout, so code holding
 * that view can recover the item.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.smodel;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class slider_medical extends SliderViewAdapter<slider_medical.MyViewHolder> {


    /**
     * Holds the most recently bound item; one field is shared by all pages rather than kept per
     * holder.
     */
    smodel itemAd;
    private List<smodel> ads;
    private Context context;
    String lang;

    public slider_medical(Context context, List<smodel> ads) {
        this.context = context;
        this.ads = ads;
        this.lang = SharedPrefManager.getInstance(context).getLang();

    }

    public class MyViewHolder extends ViewHolder {
        ImageView sliderImgView;
        TextView name;
        RelativeLayout ii;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.img);
            ii = itemView.findViewById(R.id.ii);
            name = itemView.findViewById(R.id.txtview_name);
        }
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_detail, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        if (ads != null && ads.size() > 0) {
            itemAd = ads.get(position);

            if (itemAd.getImage() != null && itemAd.getImage().length() > 0) {
                // plain http image links are upgraded to https
                if (!itemAd.getImage().contains("https")){
                    Glide.with(context.getApplicationContext()).load(itemAd.getImage().replace("http","https")).error(R.drawable.logo).into(viewHolder.sliderImgView);

                }else {
                    Glide.with(context.getApplicationContext()).load(itemAd.getImage()).error(R.drawable.logo).into(viewHolder.sliderImgView);

                }
            } else
                Glide.with(context.getApplicationContext()).load(R.drawable.logo).into(viewHolder.sliderImgView);
        }

       // Runs even when the list is null or empty, in which case the tag is the item from an
       // earlier bind, or null if there was none.
       viewHolder.ii.setTag(itemAd);




    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return ads != null ? ads.size() : 0;

    }
}
