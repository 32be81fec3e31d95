/*
 * Shows data_mode items as image tiles and turns a tap into a restart of MainActivity. Binding
 * only loads each item's image with Glide, while the tap handler in MyViewHolder copies the tapped
 * item's id into the public static gender_t and then launches MainActivity in a fresh task.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.data_mode;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.MainActivity;

import java.util.ArrayList;

public class gender_adpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<data_mode> revies;
    private final Context mContext;
    ConnectionDetection connectionDetection;

    String lang;
    FragmentManager fragmentManager;
/**
 * Holds the id of the last tapped item, or "1" until a tap happens; being static, it outlives this
 * adapter.
 */
public  static String gender_t="1";
    /**
     * The context must be an AppCompatActivity, because it is cast to reach the support fragment
     * manager and a ClassCastException is thrown otherwise.
     */
    public gender_adpter(Context mContext, ArrayList<data_mode> revies) {
        this.revies = revies;

        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();


        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        final data_mode m = revies.get(position);
  // A null image loads nothing, so a recycled view keeps the picture it last showed; Glide shows
  // splash_logo while loading and if the load fails.
  if(m.getImage()!=null){


      Glide.with(mContext).load(m.getImage())
              .error(R.drawable.splash_logo) //if image was not avaialbe
              .placeholder(R.drawable.splash_logo).into(((MyViewHolder) holder).image);
  }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        ImageView image;


        public MyViewHolder(View v) {
            super(v);
            view = v;

            image = view.findViewById(R.id.image);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getLayoutPosition gives the row index from the last layout pass, and
                    // gender_t is set before the launch so it already holds the new id when
                    // MainActivity starts.
                    gender_t=revies.get(getLayoutPosition()).getId();
                    Intent i=new Intent(mContext, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK ends the activities of the current task, so
                    // MainActivity becomes the only one and Back does not return here;
                    // NO_ANIMATION skips the transition.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    mContext.startActivity(i);





                }
            });


        }


    }


    public int getItemCount() {
        return revies.size();
    }


}
