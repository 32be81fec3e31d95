/*
 * Shows a doctor's time slots and keeps one of them selected, holding the selection in each
 * time_model's check flag. The chosen slot's name is copied into the static
 * choose_time_reservation.ctime. This happens when a slot is tapped and again whenever a checked
 * row is bound. Checked rows get the g55 background and white text; the rest get g3 and blue2.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.time_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.fragments.shifaaa.choose_time_reservation;

import java.util.ArrayList;

public class choose_doctors_time_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<time_model> revies;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;


    /**
     * The context is cast to AppCompatActivity, so any other kind of context throws
     * ClassCastException.
     */
    public choose_doctors_time_adapter(Context mContext, ArrayList<time_model> revies) {
        this.revies = revies;
        this.mContext = mContext;
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_date_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        time_model time_model = revies.get(position);
        if (time_model != null) {
            ((MyViewHolder) holder).date.setText( time_model.getName());
        }
        // Binding a checked row writes its name to ctime again, so ctime follows the checked slot
        // after any redraw. Each branch sets both the background and the text colour, so a
        // recycled row never keeps the other style.
        if(  time_model.getCheck()==0) {
            ((MyViewHolder) holder).v.setBackground(mContext.getResources().getDrawable(R.drawable.g3));
            ((MyViewHolder) holder).date.setTextColor(mContext.getResources().getColor(R.color.blue2));
        }
        else {
            choose_time_reservation.ctime =  time_model.getName();
            System.out.println(choose_time_reservation.ctime+" choose_time_reservation.ctime");
            ((MyViewHolder) holder).v.setBackground(mContext.getResources().getDrawable(R.drawable.g55));
            ((MyViewHolder) holder).date.setTextColor(mContext.getResources().getColor(R.color.white));
        }


    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView  date;
        LinearLayout v;


        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            date = view.findViewById(R.id.date);
            v = this.view.findViewById(R.id.v);
            // Tapping an unchecked slot clears every flag, checks this slot and stores its name.
            // For example, with "10:00" checked and "11:00" unchecked, tapping "11:00" leaves only
            // that slot checked and sets ctime to "11:00". notifyDataSetChanged then redraws all
            // rows, since the old selection may be anywhere.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (revies.get(getLayoutPosition()).getCheck()==0) {
                        for (int i = 0; i < revies.size(); i++) {
                            revies.get(i).setCheck(0);
                        }
                        revies.get(getLayoutPosition()).setCheck(1);
                        choose_time_reservation.ctime=(revies.get(getLayoutPosition())).getName();
                        notifyDataSetChanged();
                    } else {
                        // Deselecting clears the flag and ctime and redraws this row.
                        revies.get(getLayoutPosition()).setCheck(0);
                        choose_time_reservation.ctime="";
                        notifyItemChanged(getLayoutPosition());
                    }

                }
            });

        }

    }
}
