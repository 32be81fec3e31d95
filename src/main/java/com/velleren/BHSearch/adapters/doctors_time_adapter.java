/*
 * Lists appointment slots, one appointments_model per row, each showing a label in the date view
 * and a time in the time view.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.appointments_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class doctors_time_adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private final Context mContext;
    ConnectionDetection connectionDetection;
    private  ArrayList<appointments_model> revies;

    String lang;
    FragmentManager fragmentManager;

    public doctors_time_adapter(Context context,ArrayList<appointments_model> list) {
        // Kept by reference; it must be non-null, because getItemCount reads its size.
        this.revies = list;
        mContext= context;

        lang= SharedPrefManager.getInstance(mContext).getLang();
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.date_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        appointments_model model_serv=revies.get(position);
        // The date view gets the statement text, but the guard checks getDate. A null date leaves
        // the date view unchanged even when a statement exists, and a null statement with a
        // non-null date shows empty text.
        if(model_serv.getDate()!=null){
            ((MyViewHolder)holder).date.setText(model_serv.getStatement());
        }
        // A null time leaves the time view as it was.
        if(model_serv.getTime()!=null){
            ((MyViewHolder)holder).time.setText(model_serv.getTime());
        }



    }

    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public View   view;


        TextView date,time;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            this.date= view.findViewById(R.id.date);
            this.time= this.view.findViewById(R.id.time);




        }
    }

}
