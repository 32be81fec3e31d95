/*
 * Shows paged doctor cards in a RecyclerView, filling each card from a doctor_model that the
 * PaginatedAdapter base class supplies through getItem. The holder's render method fills the views
 * and also wires three taps. Opening the card or its reserve button stores the doctor in the
 * static doctor_model_selected and swaps in a doctor_details fragment. The heart sends a favourite
 * request through favv, which reads doctor_model_selected, so the heart handler must set that
 * field before calling it. Language and fragment manager are read once in the constructor and
 * reused by every row.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.doctor_model;
import com.velleren.BHSearch.Beans.fav_Response;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.doctor_details;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class doctor_pagination_adapter  extends PaginatedAdapter<doctor_model, doctor_pagination_adapter.MyViewHolder> {



    private final  Context mContext;
    ConnectionDetection connectionDetection;
    private  ArrayList<doctor_model> revies;

    /**
     * Language code read once from SharedPrefManager; it is also sent as the first argument of
     * every favourite request.
     */
    String lang;
    Typeface typeface;
    /**
     * Public static hand-off of the last tapped doctor. Every card, reserve or heart tap
     * overwrites it, and favv reads it to build the request.
     */
    public static doctor_model doctor_model_selected;
    FragmentManager fragmentManager;

    public doctor_pagination_adapter(Context context) {
        mContext= context;

        lang= SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" pick a font; any other code leaves typeface null.
        if(lang.equals("en")){
            typeface=ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if(lang.equals("ar")){
            typeface= ResourcesCompat.getFont(mContext,R.font.bein_black);
        }
        // The context must be an AppCompatActivity or this cast throws ClassCastException; its
        // fragment manager later swaps the container for detail screens.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        public View   view;
        Button reserv;
        TextView name,desc,ratetext,londesc,loc,price,avilable,wait;
        RatingBar ratenum;
        ImageView image,fav;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            this.name= view.findViewById(R.id.name);
            this.desc= this.view.findViewById(R.id.desc);
            this.ratetext= this.view.findViewById(R.id.ratetext);
            this.londesc= this.view.findViewById(R.id.londesc);
            this.loc= this.view.findViewById(R.id.loc);
            this.price= this.view.findViewById(R.id.price);
            this.avilable= this.view.findViewById(R.id.avilable);
            this.wait= this.view.findViewById(R.id.wait);
            this.reserv=this.view.findViewById(R.id.reserv);
            this.ratenum=this.view.findViewById(R.id.ratenum);
            this.image=this.view.findViewById(R.id.image);
            this.fav=this.view.findViewById(R.id.fav);

        }

        /**
         * Runs on every bind, so each call replaces the row's click listeners with new ones that
         * capture this model. A null field skips its setText, so that view keeps whatever text it
         * held before.
         */
        public void render(doctor_model rate) {


            // An is_fav of 0 draws heartww; any other value draws heartw.
            if(rate.getIs_fav()==0){
                fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.heartww));

            }else {
                fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.heartw));

            }
            if(rate.getName()!=null){
                name.setText(rate.getName());
            }
            if(rate.getAddress()!=null){
                loc.setText(rate.getAddress());
            }
            if(rate.getDesc()!=null){
                londesc.setText(rate.getDesc());
            }
            // The long description shows only for a non-null, non-empty string; null or "" hides
            // it with GONE so it takes no space.
            if(rate.getDesc()!=null){
                if(rate.getDesc().equals("")){
                    londesc.setVisibility(View.GONE);}else {
                    londesc.setVisibility(View.VISIBLE);
                }
            }else {
                londesc.setVisibility(View.GONE);
            }

            if(rate.getDetection_price()!=null){
                // Example: a price of "150" yields the examination label, two spaces, 150, then
                // the coin label with no space before it.
                price.setText( mContext.getResources().getString(R.string.Examinationpriceis)+"  "+rate.getDetection_price()+mContext.getResources().getString(R.string.coin));
            }
            if(rate.getWaiting_preiod()!=null){
                wait.setText( mContext.getResources().getString(R.string.Waitingtime)+"  "+  rate.getWaiting_preiod() +" "+  rate.getWaiting_preiod_type());
            }
            if(rate.getCategory_name()!=null){
                desc.setText(  rate.getCategory_name());
            }
            if(rate.getSeen_num()!=null){
                // Example: seen_num "12" gives the rating label, then " ( 12", the guests string
                // and a closing bracket.
                ratetext.setText( mContext.getResources().getString(R.string.Overallratingfrom)+" ( "+rate.getSeen_num()+mContext.getResources().getString(R.string.guests)+")" );
            }
            if(rate.getReview()!=null){
                // review is a numeric string, so "4.5" becomes 4.5 stars; a non-numeric value
                // makes parseFloat throw NumberFormatException.
                ratenum.setRating(Float.parseFloat(rate.getReview()));
            }
            // Only the exact string "1" counts as available and shows the statement plus the
            // available time; anything else shows the nii string.
            if(rate.getAvailable().equals("1")){
                avilable.setText(  rate.getStatement() +" "+rate.getAvailable_time() );
            }else {
                avilable.setText(  mContext.getResources().getString(R.string.nii) );

            }

            // Glide shows splash_logo while loading and if loading fails; a null image skips the
            // load.
            if(rate.getImage()!=null) {
                Glide.with(mContext)
                        .load(rate.getImage())
                        .error(R.drawable.splash_logo)
                        .placeholder(R.drawable.splash_logo)
                        .into(image);
            }




            // Tapping the card and tapping reserve run the same steps. They disable and grey out
            // reserve, publish the doctor, then replace the container with doctor_details on the
            // back stack so Back returns here.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reserv.setEnabled(false);
                    reserv.setBackground(mContext.getResources().getDrawable(R.drawable.g6));
                    reserv.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    doctor_model_selected =rate;
                    doctor_details order_details=new doctor_details();
                    fragmentManager.beginTransaction().replace(R.id.container,order_details).addToBackStack("xyz").commit();
                }
            });


            reserv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reserv.setEnabled(false);
                    reserv.setBackground(mContext.getResources().getDrawable(R.drawable.g6));
                    reserv.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    doctor_model_selected =rate;
                    doctor_details order_details=new doctor_details();
                    fragmentManager.beginTransaction().replace(R.id.container,order_details).addToBackStack("xyz").commit();
                }
            });



            // A logged-out user gets only a login dialog anchored on the heart; no request is sent
            // and is_fav stays as is.
            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {

                        // Must come before favv, which reads this static field to get the doctor
                        // id.
                        doctor_model_selected =rate;
                        favv(fav);


                        // The flag flips as soon as the request is queued, without waiting for the
                        // reply. Example: is_fav 0 becomes 1, and the full redraw makes render
                        // draw heartw.
                        if(rate.getIs_fav()==0){
                            rate.setIs_fav(1);
                        }else {
                            rate.setIs_fav(0);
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
    public doctor_pagination_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_item,parent,false);
        return new doctor_pagination_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(doctor_pagination_adapter.MyViewHolder holder, int position) {
        holder.render(getItem(position));

    }

    /**
     * Posts the favourite for doctor_model_selected with the stored language and the logged-in
     * user's id. enqueue returns at once, and the callback arrives later.
     */
    public void favv(View view) {

        Api_Service api_service = Config.getClient().create(Api_Service.class);
        Call<fav_Response> call = api_service.add_fav(lang,SharedPrefManager.getInstance(mContext).getUser().getId(),doctor_model_selected.getId());
        call.enqueue(new Callback<fav_Response>() {
            @Override
            public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                fav_Response report_response = response.body();
                if ( report_response != null) {
                    // Only a body with success 1 shows the server's message in a dialog; a null
                    // body or any other success value shows nothing.
                    if(report_response.getSuccess()==1){
                        dialog.dialog(mContext,report_response.getMessage(),view);}
                }
            }
            @Override
            public void onFailure(Call<fav_Response> call, Throwable t) {

            }

        });
    }


}
