/*
 * Shows data_mode items as a list of checkboxes and keeps each item's check value as the selection
 * state. A click flips that value in the model between 0 and 1, reports the item and its new value
 * to the GET_DATA callback, then rebinds the row so the tick is redrawn from the model.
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

public class insurance_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<data_mode> revies;
    private final Context mContext;
    ConnectionDetection connectionDetection;
    GET_DATA fragment;




    /**
     * The adapter stores the list it is given, not a copy, so check values written by clicks land
     * in the caller's list; fragment receives every toggle through get_insurance.
     */
    public insurance_adapter(Context mContext, ArrayList<data_mode> revies, GET_DATA fragment) {
        this.revies = revies;

        this.mContext = mContext;
        this.fragment=fragment;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        final data_mode m = revies.get(position);
   // A null name leaves the checkbox text unchanged. The tick follows the model's check value.
   if(m.getName()!=null){

       ((MyViewHolder) holder).cb.setText(m.getName());
   }
   ((MyViewHolder) holder).cb.setChecked(m.getCheck()!=0);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        CheckBox cb;


        public MyViewHolder(View v) {
            super(v);
            view = v;

            cb = view.findViewById(R.id.cb);



            // CheckBox toggles its own tick before this listener runs; the branch then sets the
            // model to match. Any nonzero value counts as ticked, so a value of 2 is shown ticked
            // and a click sets it to 0.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(revies.get(getLayoutPosition()).getCheck()==0){
System.out.println("jdjdjdjdj");
                        revies.get(getLayoutPosition()).setCheck(1);
                        // The model is updated before the callback, so get_insurance sees the new
                        // check value on the item as well as in its second argument.
                        fragment.get_insurance(revies.get(getLayoutPosition()),1);

                        // Rebinds the row, so its label and tick follow the model.
                        notifyItemChanged(getLayoutPosition());
                    }  else{
                        revies.get(getLayoutPosition()).setCheck(0);
                        fragment.get_insurance(revies.get(getLayoutPosition()),0);

                        notifyItemChanged(getLayoutPosition());
                    }



                }
            });


        }


    }


    public int getItemCount() {
        return revies.size();
    }


}
