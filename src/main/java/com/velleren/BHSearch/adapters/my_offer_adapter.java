/*
 * Shows one row per clinic, each with the clinic's name and a nested vertical list of that
 * clinic's offers, drawn by my_offer_Center_adapter. Tapping a row shows or hides the nested list
 * and turns the arrow icon. The details button stores the row's clinic in the static
 * card_center_adapter.center_model_selected and swaps center_details into R.id.container on the
 * back stack. Binding writes that same static field too, so between taps it holds the clinic of
 * whichever row with offers was bound last.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.offercenter_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.center_details;

import java.util.ArrayList;

public class my_offer_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Rows in adapter order; getItemCount and every lookup by position read this list directly.
     */
    private ArrayList<offercenter_model> revies;
    String lang ;
    GET_DATA data;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager ;


    public my_offer_adapter(Context mContext, ArrayList<offercenter_model> im_models) {


        this.revies = im_models;
        this.mContext = mContext;
      this.data = data;
        // The language is read once here, and each holder's constructor later checks it to turn
        // the arrow for Arabic.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // The cast needs the context to be an AppCompatActivity, or construction throws
        // ClassCastException; the manager is kept for the details button.
        fragmentManager=((AppCompatActivity)mContext).getSupportFragmentManager();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_offer_item, parent, false);
        return new my_offer_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        connectionDetection = new ConnectionDetection(mContext);

        final offercenter_model rev = revies.get(position);


        // When the name is null the TextView keeps its current text, which for a recycled holder
        // is the text it was last given.
        if(rev.getBeauty_clinic().getName()!=null){
            ((MyViewHolder)holder).name.setText(rev.getBeauty_clinic().getName());

        }

        // The nested list is built only when the clinic has at least one offer; otherwise the
        // row's list is emptied.
        if(rev.getBeauty_clinic().getOffers().size()>0){
            // This static field is overwritten on every bind of a clinic with offers, so after
            // scrolling it points at the last such row bound, not at a tapped one.
            card_center_adapter.center_model_selected = rev.getBeauty_clinic();
            my_offer_Center_adapter itemListDataAdapter = new my_offer_Center_adapter(mContext, rev.getBeauty_clinic().getOffers());
            // A layout manager can belong to only one RecyclerView, so each bind makes a new one
            // for this row's nested list.
            LinearLayoutManager second = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

            ((MyViewHolder)holder).recycler.setLayoutManager(second);
            ((MyViewHolder)holder).recycler.setItemAnimator(new DefaultItemAnimator());
            ((MyViewHolder)holder).recycler.setAdapter(itemListDataAdapter);
        }else{
            ((MyViewHolder)holder).recycler.setAdapter(null);
        }



    }


    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        ImageView aa;
        Button details_rel;


        TextView  name   ;
        RecyclerView recycler;



        public MyViewHolder(View view) {
            super(view);
            this.view = view;

            // Arrow icon whose rotation marks whether the nested list is shown.
            aa = view.findViewById(R.id.aa);


            name = this.view.findViewById(R.id.name);

            recycler = this.view.findViewById(R.id.recycler);
           details_rel = this.view.findViewById(R.id.details_rel);
            // For Arabic the arrow starts turned 180 degrees, so it points the other way in the
            // right-to-left layout.
            if(lang.equals("ar"))
            {
                aa.setRotation(180);
            }


            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The list's own visibility is the only expand state: hiding it sets the arrow
                    // to 360 (the same as 0), and showing it sets 90.
                    if(recycler.getVisibility()==View.VISIBLE){
                        aa.setRotation(360);
                        recycler.setVisibility(View.GONE);
                    }
                    else {
                        recycler.setVisibility(View.VISIBLE);
                        aa.setRotation(90);
                    }




                }
            });

            details_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the clinic chosen matches the
                    // row's current place in the list even after earlier changes.
                    card_center_adapter.center_model_selected= revies.get(getLayoutPosition()).getBeauty_clinic();

                    center_details fragmentC = new center_details();
                    // replace plus addToBackStack lets the back button return to this list.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragmentC).addToBackStack("xyz").commit();

                }
            });
        }

    }



}
