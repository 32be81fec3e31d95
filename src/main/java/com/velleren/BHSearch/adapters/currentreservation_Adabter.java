/*
 * Shows the user's reservations, filling each row from the reservation and the doctor it carries.
 * A row shows the doctor's category, name, experience, rating, guest count and picture, plus the
 * reservation's statement. Each field is written only when its value is non-null, and several
 * texts are built by joining string resources with values. Holders look up their views once and
 * have no click handling.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.reservations_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class currentreservation_Adabter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<reservations_model> orders;
    ConnectionDetection connectionDetection;
    View view;
    String lang;
    PopupWindow mPopupWindow ;


    /**
     * The list is kept by reference, so the row count follows the caller's list.
     */
    public currentreservation_Adabter(Context mContext, ArrayList<reservations_model> orders, View view) {
        this.orders = orders;
        this.mContext = mContext;
        this.view = view;

        lang = SharedPrefManager.getInstance(mContext).getLang();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reservation_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        reservations_model orders_model = orders.get(position);
        // getDoctor() is read with no null check, so every reservation needs a doctor. Each null
        // value leaves its view as it was, so a recycled holder may still show the previous
        // reservation's text.
        if (orders_model.getDoctor().getCategory_name() != null) {
            ((MyViewHolder) holder).desc.setText( orders_model.getDoctor().getCategory_name());
        }
        if (orders_model.getDoctor().getName() != null) {
            System.out.println("kdkdkdkd");
            ((MyViewHolder) holder).name.setText(orders_model.getDoctor().getName());
        }
        if (orders_model.getStatement()!= null) {
            ((MyViewHolder) holder).t1.setText(orders_model.getStatement());
        }
        // The parts are joined with no added spaces: an experience of "5" gives the expertise
        // string, then 5, then the year string.
        if (orders_model.getDoctor().getExperience()!= null) {
            ((MyViewHolder) holder).years.setText(mContext.getResources().getString(R.string.expertise) +  orders_model.getDoctor().getExperience()+ mContext.getResources().getString(R.string.year));
        }
        // The review string is parsed as a float, so "4.5" sets the rating to 4.5. A non-numeric
        // value throws NumberFormatException.
        if (orders_model.getDoctor().getReview()!= null) {
            (( MyViewHolder) holder).ratenum.setRating(Float.parseFloat(orders_model.getDoctor().getReview()));
        }
        // With seen_num "12", the text is the Overallratingfrom string, then " ( 12", then the
        // guests string, then ")".
        if (orders_model.getDoctor().getSeen_num()!= null) {
            ((MyViewHolder) holder).ratetext.setText(mContext.getResources().getString(R.string.Overallratingfrom) + " ( " + orders_model.getDoctor().getSeen_num() + mContext.getResources().getString(R.string.guests)+ ")");
        }
        // A null image loads nothing, so a recycled row can keep the old picture.
        if(orders_model.getDoctor().getImage()!=null){
            Glide.with(mContext)
                    .load(orders_model.getDoctor().getImage())
                    .error(R.drawable.splash_logo)
                    .placeholder(R.drawable.splash_logo)
                    .into(((MyViewHolder)holder).image);

        }
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }



    /**
     * The text views are final and are found once per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
         private final TextView t1;
         private final TextView years;
         private final TextView desc;
         private final TextView ratetext;
         private final TextView name;
        RatingBar ratenum;
        ImageView image;


        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            t1 = view.findViewById(R.id.t1);
            years = this.view.findViewById(R.id.years);
            desc = this.view.findViewById(R.id.desc);
            ratetext = this.view.findViewById(R.id.ratetext);
            name = this.view.findViewById(R.id.name);
            ratenum = this.view.findViewById(R.id.ratenum);
            image = this.view.findViewById(R.id.image);


        }


    }
}
