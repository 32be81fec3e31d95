/*
 * Shows stores as checkbox rows where taps keep at most one row checked, using each model's check
 * field as the source of truth (0 unchecked, any other value checked). Checking a row clears all
 * others and reports the store through GET_DATA.get_storID; unchecking it calls remove_storeID.
 * onBindViewHolder only copies the model state onto the views.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class storesadapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ConnectionDetection connectionDetection;
    private ArrayList<store_model> revies;
    private final Context mContext;
    GET_DATA data;

    String lang;


    /**
     * The list is held by reference, so the check flags written here change the caller's models.
     */
    public storesadapter2(Context favoriteFragment, ArrayList<store_model> mediaModels, GET_DATA data) {
        this.revies = mediaModels;
        this.mContext = favoriteFragment;
        this.data = data;

        lang = SharedPrefManager.getInstance(mContext).getLang();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.regionpop1, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);

        final store_model mediaModel = revies.get(position);
        if (mediaModel.getName() != null) {
            ((MyViewHolder) holder).text.setText(mediaModel.getName());

        }

        // The box is set on every bind, because a recycled view would otherwise keep the previous
        // row's tick.
        if (mediaModel.getCheck() == 0) {
            ((MyViewHolder) holder).ch.setChecked(false);

        } else
            ((MyViewHolder) holder).ch.setChecked(true);


    }

    @Override
    public int getItemCount() {
        return revies.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        CheckBox ch;
        public View view;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            text = view.findViewById(R.id.text);

            ch = view.findViewById(R.id.cb);
            ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Example: A has 1 and B has 0; tapping B sets both to 0, then B to 1, reports
                    // B, and rebinds all rows so A's box clears too.
                    if (revies.get(getLayoutPosition()).getCheck() == 0) {
                        for (int i = 0; i < revies.size(); i++) {
                            revies.get(i).setCheck(0);
                        }
                        revies.get(getLayoutPosition()).setCheck(1);
                        data.get_storID(revies.get(getLayoutPosition()));
                        notifyDataSetChanged();
                    } else {
                        // Only this row changes, so refreshing one item is enough.
                        revies.get(getLayoutPosition()).setCheck(0);
                        data.remove_storeID();

                        notifyItemChanged(getLayoutPosition());
                    }


                }
            });

        }
    }


}
