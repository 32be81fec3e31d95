/*
 * Shows offer cards from a list of offer_model, each with name, company, discount, validity date,
 * a Glide-loaded image and a favourite icon. The constructor picks a bold typeface by language,
 * and each holder applies it to three of its text views when it is created. Tapping a card stores
 * that offer in the static offer_chosen and swaps center_details into R.id.container on the back
 * stack.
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
import com.velleren.BHSearch.Beans.offer_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.center_details;

import java.util.ArrayList;

public class offerss_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<offer_model> revies;
    String lang ;
    ConnectionDetection connectionDetection;
    int f ;
    FragmentManager fragmentManager ;
    /**
     * Offer of the most recently tapped card. Because it is static, it is shared by all instances
     * and outlives this adapter.
     */
    public static offer_model offer_chosen;
    Typeface typeface ;


    public offerss_adapter(Context mContext, ArrayList<offer_model> im_models, int f) {


        this.revies = im_models;
        this.mContext = mContext;
        this.f=f;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" set a font; for any other language typeface stays null.
        if(lang.equals("en"))
        {
            typeface = ResourcesCompat.getFont(mContext,R.font.tajawalbold);

        }
        if(lang.equals("ar"))
        {
            typeface = ResourcesCompat.getFont(mContext,R.font.bein_black);

        }
        // The cast needs the context to be an AppCompatActivity; the manager is used by the card
        // tap to open the details.
        fragmentManager=((AppCompatActivity)mContext).getSupportFragmentManager();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_home1, parent, false);
        return new offerss_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        connectionDetection = new ConnectionDetection(mContext);

        final offer_model rev = revies.get(position);


        // Each text is set only when its value is non-null; otherwise a recycled holder keeps the
        // text it already had.
        if(rev.getName()!=null){
            ((MyViewHolder)holder).name.setText(rev.getName());

        }

        if(rev.getCompany_name()!=null){
            ((MyViewHolder)holder).comname.setText(rev.getCompany_name());

        }

        // The discount percentage is shown in the view held as date.
        if(rev.getDiscount_percentage()!=null){
            ((MyViewHolder)holder).date.setText(rev.getDiscount_percentage());

        }
        if(rev.getValid_date()!=null){
            ((MyViewHolder)holder).valid.setText(rev.getValid_date());
        }
        if(rev.getImage()!=null)
        {
            // Glide shows splash_logo while loading and again if loading fails. When the image is
            // null Glide is not called, so the view keeps its previous picture.
            Glide.with(mContext).load(rev.getImage())
                    .error(R.drawable.splash_logo)
                    .placeholder(R.drawable.splash_logo)
                    .into(((MyViewHolder)holder).img);
        }


        // An is_fav of 0 shows the favu icon, and any other value shows favs.
        if(rev.getIs_fav()==0){
            ((MyViewHolder)holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favu));

        }else {
            ((MyViewHolder)holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favs));

        }


    }


    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        ImageView img ,fav;

        TextView comname  , date , name ,valid


                ;


        public MyViewHolder(View view) {
            super(view);
            this.view = view;

            fav = view.findViewById(R.id.fav);


            comname = this.view.findViewById(R.id.comname);
            valid = this.view.findViewById(R.id.valid);
            name = this.view.findViewById(R.id.name);
            date = this.view.findViewById(R.id.date);
            img = this.view.findViewById(R.id.img);
            // The typeface is set once per holder here, not on each bind; the name view keeps its
            // layout font.
            comname.setTypeface(typeface);
            date.setTypeface(typeface);
            valid.setTypeface(typeface);



            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The offer is taken by its current layout position at tap time, so it matches
                    // what the user sees.
                    offer_chosen = revies.get(getLayoutPosition());

                    center_details fragmentC = new center_details();
                    // addToBackStack lets back navigation return to these cards.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragmentC).addToBackStack("xyz").commit();

                }
            });

        }

    }



}
