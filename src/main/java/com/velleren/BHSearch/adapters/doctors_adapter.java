/*
 * Shows offer cards from a list of offer_model passed in by the caller; each card has a company
 * name, an offer name, an image and a heart. Both taps on a row store the tapped offer in the
 * static offerss_adapter.offer_chosen. A card tap then opens center_details, and a heart tap sends
 * a favourite request through favv, which reads that same field for the offer id. Listeners are
 * set once per holder in its constructor and look up the row with getLayoutPosition at click time,
 * so a recycled holder acts on the row it currently shows.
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
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.fav_Response;
import com.velleren.BHSearch.Beans.offer_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.center_details;
import com.velleren.BHSearch.fragments.shifaaa.favscreen;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class doctors_adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    ConnectionDetection connectionDetection;
    private  ArrayList<offer_model> revies;

    String lang;
    Typeface typeface;
    FragmentManager fragmentManager;

    /**
     * The list is kept by reference and must be non-null. The context must be an AppCompatActivity
     * for the cast below.
     */
    public doctors_adapter(Context context,ArrayList<offer_model> list) {
        this.revies = list;
        mContext= context;

        lang= SharedPrefManager.getInstance(mContext).getLang();
        if(lang.equals("en")){
            typeface=ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if(lang.equals("ar")){
            typeface= ResourcesCompat.getFont(mContext,R.font.bein_black);
        }
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder{
        public View   view;


        TextView name,date,distance;
        ImageView image,fav;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            this.name= view.findViewById(R.id.name);
            this.date= this.view.findViewById(R.id.date);
            this.image= this.view.findViewById(R.id.img);
            this.fav= this.view.findViewById(R.id.fav);


            // Replaces the container with center_details on the back stack. The offer is published
            // first, so it is in place before the transaction commits.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    center_details fragment_search = new center_details();

                    offerss_adapter.offer_chosen =revies.get(getLayoutPosition());
                    fragmentManager.beginTransaction().replace(R.id.container,fragment_search).addToBackStack("xyz").commit();


                }
            });

            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A logged-out user gets only a login dialog, with no request and no change to
                    // is_fav.
                    if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {

                        // Set before favv, which takes the offer id from this static field.
                        offerss_adapter.offer_chosen =revies.get(getLayoutPosition());
                        favv(fav);


                        // is_fav flips locally at once, before the server replies: 0 becomes 1,
                        // and any other value becomes 0.
                        if(revies.get(getLayoutPosition()).getIs_fav()==0){
                            revies.get(getLayoutPosition()).setIs_fav(1);
                        }else {
                            revies.get(getLayoutPosition()).setIs_fav(0);
                        }
                        notifyDataSetChanged();


                    }else {
                        dialog.dialog_login(mContext,mContext.getResources().getString(R.string.mustlog),fav);
                    }


                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offerhome,parent,false);
        return new  MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        offer_model model=revies.get(position);

        MyViewHolder holder1=((MyViewHolder)holder);

        // Every row gets the same favs icon, whatever is_fav holds.
        holder1.fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favs));

        // The offer's own name goes into the date view, and the company name into the name view.
        if(model.getName()!=null){
            holder1.date.setText(model.getName());
        }
        if(model.getCompany_name()!=null){
            holder1.name.setText(model.getCompany_name());
        }

        if(model.getImage()!=null){
            Glide.with(mContext)
                    .load(model.getImage())
                    .error(R.drawable.splash_logo)
                    .placeholder(R.drawable.splash_logo)
                    .into(holder1.image);

        }


    }

    @Override
    public int getItemCount() {
        return revies.size();
    }

    /**
     * Sends add_fav with the language, the logged-in user id and the offer id of
     * offerss_adapter.offer_chosen. On success 1 it shows the server's message, then opens
     * favscreen in place of the current screen, with Back returning here. A null body or any other
     * success value does nothing.
     */
    public void favv(View view) {

        Api_Service api_service = Config.getClient().create(Api_Service.class);
        Call<fav_Response> call = api_service.add_fav(lang,SharedPrefManager.getInstance(mContext).getUser().getId(),offerss_adapter.offer_chosen.getOffer_id());
        call.enqueue(new Callback<fav_Response>() {
            @Override
            public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                fav_Response report_response = response.body();
                if ( report_response != null) {
                    if(report_response.getSuccess()==1){
                        dialog.dialog(mContext,report_response.getMessage(),view);

                        favscreen fav=new favscreen();
                        fragmentManager.beginTransaction().replace(R.id.container,fav).addToBackStack("xyz").commit();

                        }
                }
            }
            @Override
            public void onFailure(Call<fav_Response> call, Throwable t) {

            }

        });
    }
}
