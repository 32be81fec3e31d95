/*
 * Shows medical facilities in pages using PaginatedAdapter, which holds the items and hands each
 * one out through getItem. Each bind passes the item to MyViewHolder.render, which fills the row
 * and installs a tap handler. The handler stores that item in medical_adapter.mesical_model_select
 * and opens medical_details in R.id.container, the same selection and navigation medical_adapter
 * uses.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.mesical_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.medical_details;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;

public class medical_facilty_pagination extends PaginatedAdapter<mesical_model, medical_facilty_pagination.MyViewHolder> {
    private ArrayList<mesical_model> revies;
    private final Context mContext;
    ConnectionDetection connectionDetection;

    String lang;
    FragmentManager fragmentManager;

    /**
     * The context must be an AppCompatActivity, as it is cast to reach the support fragment
     * manager.
     */
    public medical_facilty_pagination(Context mContext) {
        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();


        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.medicalfaciltiy_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    holder.render(getItem(position));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name;
        TextView loc;
        ProgressBar p;
        ImageView image;


        public MyViewHolder(View v) {
            super(v);
            view = v;
        name=view.findViewById(R.id.name);
        loc=view.findViewById(R.id.loc);
        p=view.findViewById(R.id.p);
        image=view.findViewById(R.id.image);

        }
        /**
         * The click listener is set here on every bind rather than once in the constructor, so it
         * captures the item being rendered and replaces the listener left from the view's previous
         * item.
         */
        public void render(mesical_model rate){


    if(rate.getName()!=null){
        name.setText(rate.getName());
    }
        // The address only decides whether the line is written; the text shown is the region name,
        // so an item with a null address keeps the recycled view's old text.
        if(rate.getAddress()!=null){
            loc.setText(rate.getRegion_name());
        }

        if(rate.getImage()!=null){


            Glide.with(mContext).load(rate.getImage())
                    .error(R.drawable.splash_logo) //if image was not avaialbe
                    .placeholder(R.drawable.splash_logo).into(image);
        }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    p.setVisibility(View.VISIBLE);
                    // Writes the same static that medical_adapter uses, so either list leaves its
                    // selection in one place.
                    medical_adapter.mesical_model_select=rate;


                    medical_details details = new medical_details();


                    fragmentManager.beginTransaction()
                            .replace(R.id.container, details)
                            .addToBackStack("xyz").commit();





                }
            });






        }


    }


}
