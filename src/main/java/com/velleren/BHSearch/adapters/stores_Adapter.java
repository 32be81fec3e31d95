/*
 * Shows a fixed list of stores in a RecyclerView. Each holder attaches its click listeners once
 * and finds its model at tap time through getLayoutPosition. A row tap saves the store in the
 * static Storeobj and replaces R.id.container with store_branches. For a logged-in user, a fav tap
 * flips the store's fav string, calls favv or delfavv to add or remove it on the server, and
 * rebinds all rows. The favourite calls use connectionDetection, which onBindViewHolder creates,
 * so they depend on a prior bind.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.fav_responces;
import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.favscreen;
import com.velleren.BHSearch.fragments.shifaaa.store_branches;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class stores_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Typeface typeface, typeface1;
    ConnectionDetection connectionDetection;

    private ArrayList<store_model> revies;
    private final Context mContext;
    /**
     * Static, and also written by storesPaginationAdapter, so it holds the last store tapped in
     * either adapter.
     */
    public static store_model Storeobj;
    String lang;
    int flage;
    FragmentManager fragmentManager;


    /**
     * The list is kept by reference, so the caller's later changes show up after a notify call;
     * mContext must be an AppCompatActivity for the FragmentManager cast.
     */
    public stores_Adapter(Context favoriteFragment, ArrayList<store_model> mediaModels, int flage) {
        this.revies = mediaModels;
        this.mContext = favoriteFragment;
        this.flage = flage;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A new ConnectionDetection is made on every bind and shared by favv and delfavv.
        connectionDetection = new ConnectionDetection(mContext);

        // Binding only sets view content; listeners live in MyViewHolder and are not recreated per
        // bind.
        final store_model mediaModel = revies.get(position);
        if (mediaModel.getName() != null) {

            ((MyViewHolder) holder).name.setText(mediaModel.getName());
        }
        ((MyViewHolder) holder).cname.setText(section_adapter.subcat_name);

        // getFav must be non-null; anything other than "true" draws favvv.
        if (mediaModel.getFav().equals("true")) {

            ((MyViewHolder) holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sfavvv));


        } else {

            ((MyViewHolder) holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favvv));


        }
        // When the image is null no load starts and the recycled ImageView keeps its previous
        // picture; otherwise splash_logo covers both loading and failure.
        if (mediaModel.getImage() != null) {

            Glide.with(mContext).load(mediaModel.getImage())
                    .error(R.drawable.splash_logo)
                    .placeholder(R.drawable.splash_logo)
                    .into(((MyViewHolder) holder).image);
        }


    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size at call time, so the caller must notify after adding or
        // removing items.
        return revies.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image, fav;
        TextView name, cname;
        public View view;

        /**
         * These listeners outlive any single bind, which is why they look up the store by
         * getLayoutPosition when tapped instead of holding a model.
         */
        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.name);
            cname = view.findViewById(R.id.cname);
            image = view.findViewById(R.id.image);
            fav = view.findViewById(R.id.fav);

            name.setTypeface(typeface);
            cname.setTypeface(typeface);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picks the store drawn in this row now, then shows store_branches with a back
                    // stack entry so Back returns here.
                    Storeobj = revies.get(getLayoutPosition());

                    store_branches second = new store_branches();
                    fragmentManager.beginTransaction().replace(R.id.container, second)

                            .addToBackStack("xyz").commit();
                }
            });

            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A logged-out user sees the login dialog and the list stays unchanged.
                    if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                        Storeobj = revies.get(getLayoutPosition());
                        // The stored flag flips before the request is sent, and the callbacks
                        // never restore it. Example: a row with fav "true" becomes "false", and
                        // delfavv sends its id.
                        if (revies.get(getLayoutPosition()).getFav().equals("false")) {
                            System.out.println("5e55e5e");
                            revies.get(getLayoutPosition()).setFav("true");
                            favv(fav, Storeobj.getId());
                        } else {
                            revies.get(getLayoutPosition()).setFav("false");
                            delfavv(fav, Storeobj.getId());
                        }

                        // Redraws every row so this fav view shows the new flag; when flage is 1,
                        // a fresh favscreen then replaces the current screen.
                        notifyDataSetChanged();
                        if (flage == 1) {

                            favscreen second = new favscreen();
                            fragmentManager.beginTransaction().replace(R.id.container, second).addToBackStack("xyz").commit();
                        }                    } else {
                        dialog.dialog_login(mContext, mContext.getResources().getString(R.string.mustlog), fav);

                    }

                }
            });
        }
    }

    /**
     * Adds the store id to favourites with a Bearer header from the saved token and the language
     * read in the constructor. The call is asynchronous, and view only anchors the reply dialog.
     */
    public void favv(View view, String id) {
        if (connectionDetection.isConnected()) {

            Config.getClient().create(Api_Service.class).addstore_fav("Bearer " + SharedPrefManager.getInstance(mContext).get_token(), id, lang).enqueue(new Callback<fav_responces>() {
                @Override
                public void onResponse(Call<fav_responces> call, Response<fav_responces> response) {
                    // Retrofit gives a null body for a non-2xx reply, so nothing is shown for it.
                    fav_responces o = response.body();
                    if (o != null) {
                        if (o.isSuccess()) {
                            String msg = o.getMsg();
                            dialog.dialog(mContext, msg, view);


                        } else {
                            // A 2xx reply has no error body; its own body carries the message.
                            String msg = o.getMsg();
                            dialog.dialog(mContext, msg, view);
                        }
                    }

                }

                @Override
                public void onFailure(Call<fav_responces> call, Throwable t) {
                    // Only transport failures, where no reply arrives, land here.
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as favv, but calls delete_fav to remove the id.
     */
    public void delfavv(View view, String id) {
        if (connectionDetection.isConnected()) {

            Config.getClient().create(Api_Service.class).delete_fav("Bearer " + SharedPrefManager.getInstance(mContext).get_token(), id, lang).enqueue(new Callback<fav_responces>() {
                @Override
                public void onResponse(Call<fav_responces> call, Response<fav_responces> response) {
                    fav_responces o = response.body();
                    if (o != null) {
                        if (o.isSuccess()) {
                            String msg = o.getMsg();
                            dialog.dialog(mContext, msg, view);


                        } else {
                            // A 2xx reply has no error body; its own body carries the message.
                            String msg = o.getMsg();
                            dialog.dialog(mContext, msg, view);
                        }
                    }

                }

                @Override
                public void onFailure(Call<fav_responces> call, Throwable t) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Offline, the request is skipped and only a toast appears.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


}
