/*
 * Lists a centre's doctors with name, category and picture, using the doctor_center_item layout.
 * The constructor picks a typeface by language and takes the fragment manager from the activity
 * context. Tapping a row puts that doctor in the static
 * doctor_pagination_adapter.doctor_model_selected field. It then opens a new doctor_details
 * fragment in R.id.container with a back-stack entry, so Back returns to this list.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.doctor_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.doctor_details;

import java.util.ArrayList;

public class center_doctor_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<doctor_model> revies;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;


    public center_doctor_adapter (Context mContext, ArrayList<doctor_model> revies) {
        this.revies = revies;
        this.mContext = mContext;

        lang = SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" pick a font, so any other language leaves typeface null.
        if (lang.equals("en")) {

            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);

        }
        // Throws ClassCastException unless the context is an AppCompatActivity.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_center_item, parent, false);

        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        doctor_model orders = revies.get(position);


        // A null name or category leaves the view untouched, so a recycled holder may still show
        // the previous doctor's text. A null image shows splash_logo.
        if (orders.getName() != null ) {
            ((MyViewHolder) holder).name.setText(orders.getName());
        }
        if (orders.getCategory_name()!= null) {
            ((MyViewHolder) holder).desc.setText(orders.getCategory_name());
        }
        if(orders.getImage()!=null){
            // Glide shows splash_logo while the picture loads and keeps it if the load fails.
            Glide.with(mContext)
                    .load(orders.getImage())
                    .error(R.drawable.splash_logo)
                    .placeholder(R.drawable.splash_logo)
                    .into(((MyViewHolder)holder).image);

        } else {
            Glide.with(mContext).load(R.drawable.splash_logo).into(((MyViewHolder)holder).image);
        }



    }



    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is kept by reference.
        return revies.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name,desc;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.name);
            desc = this.view.findViewById(R.id.desc);
            image = this.view.findViewById(R.id.image);
            // The listener is set once per holder, so it reads the doctor at getLayoutPosition
            // when tapped rather than keeping the item bound at creation. The static field is
            // written before the fragment transaction is committed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doctor_pagination_adapter.doctor_model_selected=revies.get(getLayoutPosition());
                    doctor_details fragment = new doctor_details();
                    fragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();

                }
            });
        }

    }
}
