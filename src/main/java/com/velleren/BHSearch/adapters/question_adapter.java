/*
 * Shows questions as an expandable list: each row has a title, and a content panel that starts
 * hidden. Binding fills the texts and always collapses the row. Tapping a row opens or closes the
 * panel and turns the arrow. The open state lives only in the view's visibility, not in the
 * qmodel, so a row that scrolls off and is bound again comes back closed.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.qmodel;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

import java.util.ArrayList;

public class question_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<qmodel> revies;
    String lang ;
    Typeface typeface ;

    GET_DATA data;
    ConnectionDetection connectionDetection;


    public question_adapter(Context mContext, ArrayList<qmodel> im_models) {


        this.revies = im_models;
        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // The font is chosen by language and left null for any other value; the shown code does
        // not apply it to any view.
        if(lang.equals("en"))
        {
            typeface = ResourcesCompat.getFont(mContext,R.font.amaranth_bold);

        }
        if(lang.equals("ar"))
        {
            typeface = ResourcesCompat.getFont(mContext,R.font.bein_black);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_item, parent, false);
        return new question_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        connectionDetection = new ConnectionDetection(mContext);

        final qmodel rev = revies.get(position);


        // Each text is set only when non-null, so a recycled holder with a null value keeps its
        // old text.
        if (rev.getContent()!=null)
        {
            ((MyViewHolder)holder).contetnttext.setText(rev.getContent());
        }

        if (rev.getTitle()!=null)
        {
            ((MyViewHolder)holder).title.setText(rev.getTitle());
        }
        // Each bound question starts closed.
        ((MyViewHolder)holder).content.setVisibility(View.GONE);
        ((MyViewHolder)holder).arrowb.setRotation(360);

    }




    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        ImageView arrowb;

        TextView   title ,contetnttext  ;
        LinearLayout  content ;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;


            arrowb = view.findViewById(R.id.arrowb);

            title = view.findViewById(R.id.title);

            contetnttext = this.view.findViewById(R.id.contetnttext);



            content = this.view.findViewById(R.id.content);


            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // GONE means closed. Opening shows the panel and turns the arrow 180 degrees,
                    // and closing hides it and sets 360, which is the same angle as 0.
                    if(content.getVisibility()==View.GONE)
                    {
                        content.setVisibility(View.VISIBLE);
                        arrowb.setRotation(180);
                    }else {
                        content.setVisibility(View.GONE);
                        arrowb.setRotation(360);

                    }



                }
            });

        }

    }



}
