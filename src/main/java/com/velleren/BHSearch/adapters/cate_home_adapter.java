/*
 * Shows category names with a checkbox each and lets at most one category be checked at a time.
 * Each cateshifaa_model keeps its state in a check flag: 0 means unchecked and any other value
 * means checked. onBindViewHolder copies that flag onto the checkbox. A click updates the flags in
 * the shared list and reports the change to the GET_DATA callback: get_catID for a new choice,
 * remove_catID when the choice is cleared.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class cate_home_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    GET_DATA data;
    private final Context mContext;
    private ArrayList<cateshifaa_model> revies;
    ConnectionDetection connectionDetection;
    String lang;


    /**
     * The list is kept by reference, so flag changes made here are seen by whoever passed it in.
     */
    public cate_home_adapter(Context mContext, ArrayList<cateshifaa_model> revies, GET_DATA data) {
        this.revies = revies;
        this.mContext = mContext;
        this.data=data;
        lang = SharedPrefManager.getInstance(mContext).getLang();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.regionpop1, parent, false);

        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        cateshifaa_model orders = revies.get(position);


        if (orders.getName() != null ) {
            ((MyViewHolder) holder).text.setText(orders.getName());
        }
        // Both branches set the checkbox explicitly, so a recycled holder never keeps the old
        // row's state.
        if (orders.getCheck()== 0) {
            ((MyViewHolder) holder).ch.setChecked(false);
        }else{
            ((MyViewHolder) holder).ch .setChecked(true);
        }


    }


    @Override
    public int getItemCount() {
        return revies.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView text;
        CheckBox ch;




        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            text = view.findViewById(R.id.text);
            ch = this.view.findViewById(R.id.cb);

            // The listener is attached once per holder and reads its row through getLayoutPosition
            // at click time. Suppose A is checked and B is not: tapping B sets A to 0 and B to 1,
            // then calls get_catID with B. It then redraws all rows, since the row that lost its
            // check could be anywhere.
            ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (revies.get(getLayoutPosition()).getCheck() == 0) {
                        for (int i = 0; i < revies.size(); i++) {
                            revies.get(i).setCheck(0);
                        }
                        revies.get(getLayoutPosition()).setCheck(1);
                        data.get_catID (revies.get(getLayoutPosition()));
                        notifyDataSetChanged();
                    } else {
                        // Unchecking changes only this row, so one notifyItemChanged is enough.
                        revies.get(getLayoutPosition()).setCheck(0);
                        data.remove_catID();
                        notifyItemChanged(getLayoutPosition());
                    }

                }
            });

        }

    }
}
