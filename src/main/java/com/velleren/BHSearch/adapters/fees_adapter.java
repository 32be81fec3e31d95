/*
 * Shows a checkbox for each data_mode item and reports every tick change to a GET_DATA callback.
 * The model's check field is the source of truth. Clicks flip it and rebind the row, and binding
 * sets the tick from it.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.data_mode;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;

import java.util.ArrayList;

public class fees_adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context mContext;
    ConnectionDetection connectionDetection;
    private  ArrayList<data_mode> revies;

    /**
     * Callback that receives each toggled item together with its new check value.
     */
    GET_DATA fragment;

    public fees_adapter(Context context, ArrayList<data_mode> list,GET_DATA fra) {
        // The caller's list is kept by reference, and clicks change its items in place, so the
        // caller sees the new check values.
        this.revies = list;
        mContext= context;
        fragment=fra;

    }



    public class MyViewHolder extends RecyclerView.ViewHolder{
        public View   view;

        CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            this.cb= view.findViewById(R.id.cb);

            // Set once per holder, and getLayoutPosition finds the row shown at click time.
            // Example: check 0 becomes 1, get_fees(item, 1) is called, and notifyItemChanged
            // rebinds the row so the tick matches the model. Binding counts any nonzero check as
            // ticked, but a click on a value of 2 sets it to 0 and reports 0.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(revies.get(getLayoutPosition()).getCheck()==0){
                        revies.get(getLayoutPosition()).setCheck(1);
                        fragment.get_fees(revies.get(getLayoutPosition()),1);
                        notifyItemChanged(getLayoutPosition());

                    }else {
                        revies.get(getLayoutPosition()).setCheck(0);
                        fragment.get_fees(revies.get(getLayoutPosition()),0);

                        notifyItemChanged(getLayoutPosition());

                    }

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.data_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        data_mode model=revies.get(position);

        // The cast holds because onCreateViewHolder only creates MyViewHolder. A null name leaves
        // the checkbox label unchanged. The tick follows the model's check value.
        if(model.getName()!=null){
            ((MyViewHolder)holder).cb.setText(model.getName());
        }
        ((MyViewHolder)holder).cb.setChecked(model.getCheck()!=0);


    }

    @Override
    public int getItemCount() {
        return revies.size();
    }
}
