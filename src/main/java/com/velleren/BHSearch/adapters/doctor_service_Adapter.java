/*
 * Lists a doctor's service names as plain text rows, one service_model per row, from the list the
 * caller passes in.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.service_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class doctor_service_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context mContext;
    ConnectionDetection connectionDetection;
    private  ArrayList<service_model> revies;
    String lang;
    Typeface typeface;

    FragmentManager fragmentManager;

    public doctor_service_Adapter(Context context,ArrayList<service_model> list) {
        // The caller's list is kept by reference, so changes to it show once the caller notifies
        // the adapter. It must be non-null, because getItemCount calls size on it.
        this.revies = list;
        mContext= context;

        lang= SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" set a font; other codes leave typeface null.
        if(lang.equals("en")){
            typeface=ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if(lang.equals("ar")){
            typeface= ResourcesCompat.getFont(mContext,R.font.bein_black);
        }
        // The context must be an AppCompatActivity or this cast throws ClassCastException.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        // The cast below holds because onCreateViewHolder only creates MyViewHolder. A null name
        // leaves the row's text unchanged.
        service_model model_service=revies.get(position);

        if(model_service.getName()!=null){
            ((MyViewHolder)holder).service.setText(model_service.getName());
        }




    }

    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public View   view;


        TextView service;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            this.service= view.findViewById(R.id.service);



        }
    }

}
