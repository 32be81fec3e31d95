/*
 * Shows a list of cateshifaa_model pictures, one image per row, using the centercertificate_item
 * layout. Binding only loads each item's picture with Glide and falls back to splash_logo.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class center_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<cateshifaa_model> revies;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    String lang;
    GET_DATA data;


    /**
     * The context must be an AppCompatActivity, since it is cast to get the fragment manager. The
     * list is kept by reference, so later changes to it show only after the adapter is notified.
     */
    public center_adapter (Context mContext, ArrayList<cateshifaa_model> revies) {
        this.revies = revies;
        this.mContext = mContext;
        this.data=data;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.centercertificate_item, parent, false);

        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        cateshifaa_model orders = revies.get(position);
        // With a null image splash_logo is loaded, so a recycled holder drops the previous
        // picture.
        if(orders.getImage()!=null){
            // Glide shows splash_logo while the picture loads and keeps it if the load fails.
            Glide.with(mContext)
                .load(orders.getImage())
                .error(R.drawable.splash_logo)
                .placeholder(R.drawable.splash_logo)
                .into(((MyViewHolder)holder).image);

        } else {
            Glide.with(mContext).load(R.drawable.splash_logo).into(((MyViewHolder)holder).image);
        }



    }




    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return revies.size();
    }



    /**
     * The holder looks up its ImageView once, so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            image = this.view.findViewById(R.id.image);
        }

    }
}
