/*
 * Lists medical facilities from a list of lists of mesical_model, where each row shows only the
 * first entry of its inner list. Binding fills name, address and image from that entry. A tap
 * shows the row's progress bar, leaves the entry in the public static mesical_model_select, and
 * swaps a new medical_details fragment into R.id.container with a back-stack entry so Back returns
 * to this list.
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

import java.util.ArrayList;

public class medical_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ArrayList<mesical_model>> revies;
    private final Context mContext;
    ConnectionDetection connectionDetection;
    /**
     * Shared selection slot, written by this adapter and also by medical_facilty_pagination; it
     * keeps the last tapped facility after this adapter is gone.
     */
    public static mesical_model mesical_model_select;
    String lang;
    FragmentManager fragmentManager;

    /**
     * The context must be an AppCompatActivity, since it is cast to get the support fragment
     * manager used for the tap navigation.
     */
    public medical_adapter(Context mContext, ArrayList<ArrayList<mesical_model>> revies) {
        this.revies = revies;

        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();


        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.medicalfaciltiy_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        // Every inner list needs at least one entry, because get(0) throws
        // IndexOutOfBoundsException on an empty one; entries after the first are never shown.
        final ArrayList<mesical_model> m = revies.get(position);
    if(m.get(0).getName()!=null){
        ((MyViewHolder) holder).name.setText(m.get(0).getName());
    }
        if(m.get(0).getAddress()!=null){
            ((MyViewHolder) holder).loc.setText(m.get(0).getAddress());
        }

        if(m.get(0).getImage()!=null){


            Glide.with(mContext).load(m.get(0).getImage())
                    .error(R.drawable.splash_logo) //if image was not avaialbe
                    .placeholder(R.drawable.splash_logo).into(((MyViewHolder) holder).image);
        }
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit() schedules the replace rather than running it at once, so the
                    // progress bar appears before the details fragment takes the container.
                    p.setVisibility(View.VISIBLE);
                    mesical_model_select=revies.get(getLayoutPosition()).get(0);


                    medical_details details = new medical_details();


                    fragmentManager.beginTransaction()
                            .replace(R.id.container, details)
                            .addToBackStack("xyz").commit();





                }
            });


        }


    }


    public int getItemCount() {
        return revies.size();
    }


}
