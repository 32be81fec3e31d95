/*
 * Works like the store picker's single-choice checkbox list, but for cateshifaa_model categories,
 * and reports picks through GET_DATA.get_catID and remove_catID. Null entries are tolerated: they
 * are skipped when binding, ignored on tap and passed over when the other rows are cleared. Taps
 * keep at most one non-null entry checked, with check 0 meaning unchecked.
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

public class subpopupadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ConnectionDetection connectionDetection;
    private ArrayList<cateshifaa_model> revies;
    private final Context mContext;
    GET_DATA data;

    String lang;


    /**
     * Takes the caller's list by reference, so the check flags set here change the caller's
     * models.
     */
    public subpopupadapter(Context favoriteFragment, ArrayList<cateshifaa_model> mediaModels, GET_DATA data) {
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

        final cateshifaa_model mediaModel = revies.get(position);
        // A null entry leaves the row's text and box as the recycled view last had them.
        if (mediaModel != null) {

            if (mediaModel.getName() != null) {
                ((MyViewHolder) holder).text.setText(mediaModel.getName());

            }

            // Any non-zero check value counts as checked.
            if (mediaModel.getCheck() == 0) {
                ((MyViewHolder) holder).ch.setChecked(false);

            } else
                ((MyViewHolder) holder).ch.setChecked(true);
        }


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
                    // A tap on a row backed by a null entry does nothing.
                    if (revies.get(getLayoutPosition()) != null) {
                        if (revies.get(getLayoutPosition()).getCheck() == 0) {
                            // Clears every non-null entry before checking this one. Example:
                            // entries C (1), null, D (0); tapping D leaves C at 0 and D at 1, then
                            // get_catID receives D.
                            for (int i = 0; i < revies.size(); i++) {
                                if (revies.get(i) != null) {
                                    revies.get(i).setCheck(0);
                                }
                            }
                            revies.get(getLayoutPosition()).setCheck(1);
                            data.get_catID(revies.get(getLayoutPosition()));
                            // A full refresh redraws the previously checked row's box unticked.
                            notifyDataSetChanged();
                        } else {
                            // Unchecking touches only this row, so a single-item refresh suffices.
                            revies.get(getLayoutPosition()).setCheck(0);
                            data.remove_catID();

                            notifyItemChanged(getLayoutPosition());
                        }
                    }


                }
            });

        }
    }


}
