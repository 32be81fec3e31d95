/*
 * Shows branches as a single-choice checkbox list, using each model's check field (0 or 1) as the
 * selection state. Ticking an unchecked branch clears every row, marks that one, and passes it to
 * GET_DATA.get_ID. Ticking the checked branch clears it and calls GET_DATA.remove_ID. After either
 * change the adapter redraws from the models, so the boxes always match the check values.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class regionpopupadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Branch_Model.Branch> revies;
    String lang ;

    GET_DATA data;
    ConnectionDetection connectionDetection;


    /**
     * The data callback receives each select and clear; the click handler calls it without a null
     * check.
     */
    public regionpopupadapter(Context mContext, ArrayList<Branch_Model.Branch> im_models, GET_DATA data) {


        this.revies = im_models;
        this.mContext = mContext;
        this.data = data;
        lang = SharedPrefManager.getInstance(mContext).getLang();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.regionpop1, parent, false);
        return new regionpopupadapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        connectionDetection = new ConnectionDetection(mContext);

        final Branch_Model.Branch rev = revies.get(position);


        if (rev.getName()!=null)
        {
            ((MyViewHolder)holder).text.setText(rev.getName());
        }
        // A check of 0 shows unchecked, and any other value shows checked.
        if (rev.getCheck()==0)
        {
            ((MyViewHolder)holder).ch.setChecked(false);
        }else {
            ((MyViewHolder)holder).ch.setChecked(true);

        }

    }




    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        CheckBox ch ;

        TextView   text  ;
        public MyViewHolder(View view) {
            super(view);
            this.view = view;


            text = view.findViewById(R.id.text);
            ch = this.view.findViewById(R.id.cb);
            ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The decision reads the model's check value, not the CheckBox, which has
                    // already toggled itself by the time this runs. The later redraw then restores
                    // the box from the model.
                    if(revies.get(getLayoutPosition()).getCheck()==0)
                    {
                        // Every row is cleared first, so the one chosen next is the only checked
                        // row. For example, if row 1 is checked and row 3 is tapped, row 1 becomes
                        // 0 and row 3 becomes 1.
                        for (int i=0;i<revies.size();i++)
                        {
                            revies.get(i).setCheck(0);

                        }
                        revies.get(getLayoutPosition()).setCheck(1);
                        data.get_ID(revies.get(getLayoutPosition()));
                        // The whole list is redrawn because the row that was checked before can be
                        // anywhere in it.
                        notifyDataSetChanged();


                    }else {
                        revies.get(getLayoutPosition()).setCheck(0);
                        data.remove_ID();
                        // Only this row changed, so only it is redrawn.
                        notifyItemChanged(getLayoutPosition());





                    }


                }
            });

        }

    }



}
