/*
 * Shows offer_model entries as cards and decides for each offer whether it is shown with its list
 * of uses or can be applied by a tap. getApply_use_number drives both steps. "1" shows the uses in
 * a nested horizontal list built with usess_center_Adapter, while "0" makes a tap open code entry
 * once the user is logged in and shifa_Card_home.have_Card is 1. Before code entry the tap fills
 * two statics, offerss_adapter.offer_chosen and a new usess_center_Adapter.use_model_selected, so
 * the chosen offer is in shared state when enter_center_code replaces the container.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.offer_model;
import com.velleren.BHSearch.Beans.use_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.enter_center_code;
import com.velleren.BHSearch.fragments.shifaaa.shifa_Card_home;

import java.util.ArrayList;

public class my_offer_Center_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Button applay;
    private ArrayList<offer_model> revies;
    private final Context mContext;
    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;
    FragmentManager fragmentManager;

    /**
     * Picks a font by language: "en" gives amaranth_bold, "ar" gives bein_black, and any other
     * code leaves typeface null; getLang must not return null, since equals is called on it.
     */
    public my_offer_Center_adapter(Context mContext, ArrayList<offer_model> revies) {
        this.revies = revies;

        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if(lang.equals("en")){
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if(lang.equals("ar")){
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }

        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;


        // infalte the item Layout
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.myofferitem, parent, false);
        MyViewHolder vh = new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        connectionDetection = new ConnectionDetection(mContext);
        final offer_model m = revies.get(position);
        if(m.getName()!=null){
            ((MyViewHolder) holder).name.setText(m.getName());
        }
        if(m.getDate_added()!=null){
            ((MyViewHolder) holder).dateadd.setText(m.getDate_added());
        }
        if(m.getCompany_name()!=null){
            ((MyViewHolder) holder).cname.setText(m.getCompany_name());
        }
        if(m.getValid_date()!=null){
            ((MyViewHolder) holder).date.setText(m.getValid_date());
        }
        // Glide shows splash_logo while loading and on a failed load; a null image, like each null
        // text field above, leaves what the recycled view last showed.
        if(m.getImage()!=null){


            Glide.with(mContext).load(m.getImage())
                    .error(R.drawable.splash_logo) //if image was not avaialbe
                    .placeholder(R.drawable.splash_logo).into(((MyViewHolder) holder).image);
        }
// getApply_use_number must not be null, as equals is called on it. Any value other than "1",
// including "0", hides both the nested list and the apply button.
if(m.getApply_use_number().equals("1")){
    // The nested list is shown only when the offer has at least one use, and hidden otherwise.
    // The apply button stays hidden either way.
    if(m.getUses().size()>0) {

        ((MyViewHolder) holder).recycler.setVisibility(View.VISIBLE);
        ((MyViewHolder) holder).applay.setVisibility(View.GONE);
        // A new adapter and horizontal layout manager are built on every bind, so the nested list
        // always reflects the current offer's uses even in a recycled row.
        usess_center_Adapter adapter = new usess_center_Adapter(mContext, m.getUses());
        LinearLayoutManager a = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        ((MyViewHolder) holder).recycler.setLayoutManager(a);
        ((MyViewHolder) holder).recycler.setItemAnimator(new DefaultItemAnimator());
        ((MyViewHolder) holder).recycler.setAdapter(adapter);
    }else{
        ((MyViewHolder) holder).recycler.setVisibility(View.GONE);
    }
}else{
    ((MyViewHolder) holder).recycler.setVisibility(View.GONE);
    ((MyViewHolder) holder).applay.setVisibility(View.GONE);
}

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name;
        TextView cname;
        TextView date;
        TextView dateadd;

        ImageView image;
        Button applay;
        RecyclerView recycler;

        public MyViewHolder(View v) {
            super(v);
            view = v;
            name = view.findViewById(R.id.name);
            cname = view.findViewById(R.id.cname);
            recycler = view.findViewById(R.id.recycler);

            date = view.findViewById(R.id.date);
            dateadd = view.findViewById(R.id.dateadd);

            image = view.findViewById(R.id.image);
            applay = view.findViewById(R.id.applay);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only offers with "0" respond to a tap; for "1" or any other value the tap
                    // does nothing here.
                    if(revies.get(getLayoutPosition()).getApply_use_number().equals("0")){


                        // Login is checked before the card, so a logged-out user sees the login
                        // dialog whatever have_Card holds; a logged-in user whose have_Card is not
                        // 1 sees the mustrenew message.
                        if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                            if (shifa_Card_home.have_Card==1) {

                                offerss_adapter.offer_chosen = revies.get(getLayoutPosition());

                                // A fresh use_model replaces any earlier selection; it carries the
                                // offer's id, name and discount, with the offer's company id
                                // stored as the beauty clinic id.
                                usess_center_Adapter.use_model_selected=new use_model();
                                usess_center_Adapter.use_model_selected.setOffer_id(revies.get(getLayoutPosition()).getId());
                                usess_center_Adapter.use_model_selected.setOffer_name(revies.get(getLayoutPosition()).getName());
                                usess_center_Adapter.use_model_selected.setBeauty_clinic_id(revies.get(getLayoutPosition()).getCompany_id());
                                usess_center_Adapter.use_model_selected.setDiscount_percentage(revies.get(getLayoutPosition()).getDiscount_percentage());

                                // The statics are set before this transaction, and the back-stack
                                // entry lets Back return to this list.
                                enter_center_code enterCode=new enter_center_code();
                                fragmentManager.beginTransaction()
                                            .replace(R.id.container, enterCode)
                                            .addToBackStack("xyz").commit();

                            }else{
                                dialog.dialog(mContext, mContext.getResources().getString(R.string.mustrenew), v);

                            }
                        } else {
                            dialog.dialog_login(mContext, mContext.getResources().getString(R.string.mustlog), v);

                        }
                    }

                }
            });


        }


    }


    public int getItemCount() {
        return revies.size();
    }


}
