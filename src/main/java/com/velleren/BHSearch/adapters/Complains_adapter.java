/*
 * Lists complaints in a RecyclerView. Each row shows a complaint's title and date in a font chosen
 * from the saved language, and fades in as it is bound. The list passed to the constructor is kept
 * by reference and read on every bind and count.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.Complain_response;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class Complains_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Held, not copied, so added or removed items show only after the adapter is notified.
     */
    private ArrayList<Complain_response.Complain> revies;
    FragmentManager fragmentManager;
    String lang;
    /**
     * Set only for "en" or "ar"; for other languages it stays null and is still applied to both
     * text views.
     */
    Typeface typeface;
    ConnectionDetection connectionDetection;


    public Complains_adapter(Context mContext, ArrayList<Complain_response.Complain> revies) {
        this.revies = revies;
        this.mContext = mContext;
        // The cast means the context must be an AppCompatActivity, or construction throws
        // ClassCastException.
        fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en"))
        {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar"))
        {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complain_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Runs on every bind, so recycled rows fade in again when scrolled back into view.
        setFadeAnimation(holder.itemView);
        connectionDetection = new ConnectionDetection(mContext);

        Complain_response.Complain offer = revies.get(position);

        // Null fields show empty text.
        if (offer.getTitle()!=null) {
            ((MyViewHolder)holder).text.setText(offer.getTitle());
        } else {
            ((MyViewHolder)holder).text.setText("");
        }
        if (offer.getDate()!=null) {
            ((MyViewHolder)holder).date.setText(offer.getDate());
        } else {
            ((MyViewHolder)holder).date.setText("");
        }
        ((MyViewHolder)holder).text.setTypeface(typeface);
        ((MyViewHolder)holder).date.setTypeface(typeface);


    }

    @Override
    public int getItemCount() {
        return revies.size();
    }


    /**
     * Looks up the title and date views once per inflated row, so binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView text;
        TextView date;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            text = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);

        }
    }
    public void setFadeAnimation(View view) {
        // Goes from fully transparent to opaque over 500 ms.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

}
