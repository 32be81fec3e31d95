/*
 * Lists sort options as checkboxes and keeps at most one selected. Each option's check field (0 or
 * 1) holds the selection, drawn by swapping the button drawable. Tapping an unchecked option makes
 * it the only checked one and reports it through the GET_DATA callback. Tapping the checked option
 * clears it and reports the removal.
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
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class sort_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    GET_DATA data;
    private ArrayList<data_mode> revies;
    private final Context mContext;
    String lang;
    ConnectionDetection connectionDetection;

    /**
     * data receives every selection change; each tap calls it, so it must not be null.
     */
    public sort_adapter(Context mContext, ArrayList<data_mode> revies,GET_DATA data) {
        this.revies = revies;
        this.mContext = mContext;
        this.data=data;
        lang = SharedPrefManager.getInstance(mContext).getLang();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_item, parent, false);

        return new sort_adapter.MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        connectionDetection = new ConnectionDetection(mContext);



        data_mode revieww = revies.get(position);

            if (revieww.getName()!= null) {
                ((sort_adapter.MyViewHolder) holder).ch.setText(" "+revieww.getName());

        }
        // Drawing follows only the model's check value: 0 shows the unselected icon, any other
        // value the selected one.
        if (revieww.getCheck() == 0) {
            ((MyViewHolder) holder).ch.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        }else{
            ((MyViewHolder) holder).ch.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.selected));
        }

    }

    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;


        CheckBox ch;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;

            ch=view.findViewById(R.id.cb);

            ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {if (revies.get(getLayoutPosition()).getCheck() == 0) {
                        for (int i = 0; i < revies.size(); i++ ){
                            revies.get(i).setCheck(0);
                    }
                    revies.get(getLayoutPosition()).setCheck(1);
                    data.get_sort(revies.get(getLayoutPosition()));
                    // Every row is redrawn because the previously checked option, which may be
                    // anywhere in the list, changed too.
                    notifyDataSetChanged();

                        }else{
                        revies.get(getLayoutPosition()).setCheck(0);
                        data.remov_sort();
                        // Only this option changed, so only its row is redrawn.
                        notifyItemChanged(getLayoutPosition());

                    }
                }
            });

}
}
}
