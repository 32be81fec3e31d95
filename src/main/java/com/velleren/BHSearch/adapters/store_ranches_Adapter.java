/*
 * Shows a store's branches, one row each with name, phone, address, Instagram user, WhatsApp link,
 * domain and district name. Taps on those fields are forwarded to the store_branches fragment
 * passed in. The adapter only picks the branch at the tapped row and one of its fields; the
 * fragment carries out the action. Several taps hand over a different field from the one
 * displayed.
 */
package com.velleren.BHSearch.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.branches_modell;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.fragments.shifaaa.store_branches;

import java.util.ArrayList;

public class store_ranches_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fragment that performs every row action; its permission check also gates phone calls.
     */
    store_branches ff;
    private ArrayList<branches_modell> revies;
    private final Context mContext;
    String lang;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    Typeface typeface1;
    FragmentManager fragmentManager;
    Activity activity;

    public store_ranches_Adapter(Context mContext, ArrayList<branches_modell> revies, store_branches ff) {
        this.revies = revies;
        this.mContext = mContext;
        this.ff=ff;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        // Fonts are picked by language; any value other than "en" or "ar" leaves both typefaces
        // null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.tajawalbold);
            typeface1 = ResourcesCompat.getFont(mContext, R.font.tajawalregular);

        } if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
            typeface1 = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
        // Requires an AppCompatActivity context; otherwise the cast throws ClassCastException.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_branches_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);


        branches_modell revieww = revies.get(position);

        // The name is written only when present, while the contact fields below are also cleared
        // on null.
        if (revieww.getName()!= null) {
            ((MyViewHolder) holder).namee.setText(revieww.getName());
        }
        // Each contact field is written when non-null and emptied when null, so a recycled row
        // shows none of the previous branch's contact data.
        if (revieww.getPhone()!= null) {
            ((MyViewHolder) holder).phonetext.setText(revieww.getPhone());
        } else {
            ((MyViewHolder) holder).phonetext.setText("");
        } if (revieww.getAddress_text()!= null) {
            ((MyViewHolder) holder).webtext.setText(revieww.getAddress_text());
        } else {
            ((MyViewHolder) holder).webtext.setText("");
        }if (revieww.getInstagram_user()!= null) {
            ((MyViewHolder) holder).instatext.setText(revieww.getInstagram_user());
        } else {
            ((MyViewHolder) holder).instatext.setText("");
        }if (revieww.getWhatsappLink()!= null) {
            ((MyViewHolder) holder).whatstext.setText(revieww.getWhatsappLink());
        } else {
            ((MyViewHolder) holder).whatstext.setText("");
        }if (revieww.getDomain()!= null) {
            ((MyViewHolder) holder).linktxt.setText(revieww.getDomain());
        } else {
            ((MyViewHolder) holder).linktxt.setText("");
        } if (revieww.getDistrict()!= null) {
            ((MyViewHolder) holder).loctext.setText(revieww.getDistrict().getName());
        } else {
            ((MyViewHolder) holder).loctext.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return revies.size();
    }

    /**
     * Each holder wires one click listener per field when created, and every listener reads
     * getLayoutPosition at tap time to find the branch now shown.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        TextView loctext;

        TextView whatstext;
        TextView webtext;
        TextView phonetext;
        TextView instatext;
        TextView namee;
        TextView linktxt;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;

            phonetext = view.findViewById(R.id.phonetext);
            linktxt = this.view.findViewById(R.id.linktxt);
            whatstext = this.view.findViewById(R.id.whatstext);
            instatext = this.view.findViewById(R.id.instatext);
            loctext  = this.view.findViewById(R.id.loctext);
            webtext  = this.view.findViewById(R.id.webtext);
            namee  = this.view.findViewById(R.id.namee);



            phonetext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without the permission the tap does nothing; call_action gets getPhone, and
                    // getPhoneWithCountryCode is only printed.
                    if (ff.isPermissionGranted()) {
                        ff.call_action(revies.get(getLayoutPosition()).getPhone());
                        System.out.println(revies.get(getLayoutPosition()).getPhoneWithCountryCode() + "eeoeooeoe");
                    }

                }
            });

            instatext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // The row shows getInstagram_user, but insta receives getInstaLink.
                    ff.insta(revies.get(getLayoutPosition()).getInstaLink());



                }
            });
            whatstext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row shows getWhatsappLink, but whats receives the country-code variant.
                    ff.whats(revies.get(getLayoutPosition()).getWhatsappLinkWithCountryCode());
                }
            });

            webtext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row shows the address text; map receives the separate address link,
                    // passed on without a null check.
                    ff.map(revies.get(getLayoutPosition()).getAddress_link());
                }
            });
            linktxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null link makes the tap do nothing; the row shows getDomain, but loc
                    // receives getLink.
                    if (revies.get(getLayoutPosition()).getLink()!= null) {
                        ff.loc(revies.get(getLayoutPosition()).getLink());
                    }
                }
            });



        }


    }

}
