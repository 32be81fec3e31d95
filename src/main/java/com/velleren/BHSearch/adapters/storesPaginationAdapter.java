/*
 * Shows store rows in a paged list built on PaginatedAdapter, where each bind passes the item from
 * getItem to MyViewHolder.render. Tapping a row puts the model in the static Storeobj of this
 * class and of stores_Adapter, then swaps store_branches into R.id.container. Tapping the fav view
 * flips the model's fav string between "true" and "false" and sends an add or delete request
 * through favv or delfavv. Those calls use connectionDetection, which render creates, so they need
 * a row to have been rendered first. Results appear in a dialog or a toast.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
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
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class storesPaginationAdapter extends PaginatedAdapter<store_model, storesPaginationAdapter.MyViewHolder> {

    Typeface typeface, typeface1;
    ConnectionDetection connectionDetection;

    private final Context mContext;
    /**
     * Static, so the last store tapped in any instance can still be read after the fragment
     * switch; render writes it on both row and fav taps.
     */
    public static store_model Storeobj;
    String lang;
    /**
     * Fixed when the adapter is built; the value 1 makes every fav tap also open a fresh
     * favscreen.
     */
    int flage;
    FragmentManager fragmentManager;


    /**
     * mContext must be an AppCompatActivity, or the cast that fetches the support FragmentManager
     * throws; the language is read once here and sent with every favourite request.
     */
    public storesPaginationAdapter(Context favoriteFragment, int flage) {
        this.mContext = favoriteFragment;
        this.flage = flage;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.render(getItem(position));

    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image, fav;
        TextView name, cname;
        public View view;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.name);
            cname = view.findViewById(R.id.cname);
            image = view.findViewById(R.id.image);
            fav = view.findViewById(R.id.fav);


        }

        /**
         * Runs on every bind, so both listeners are rebuilt each time and hold this exact model
         * rather than a position; a later tap acts on the store that was drawn.
         */
        public void render(store_model rate) {

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both static fields point at the same model, so code reading either adapter's
                    // Storeobj gets this store.
                    Storeobj = stores_Adapter.Storeobj = rate;
                    Log.e("fffffffffffffffffffffff", String.valueOf(rate.getName()));

                    store_branches second = new store_branches();
                    // replace removes the current fragment from R.id.container, and the back stack
                    // entry "xyz" lets Back return to the list.
                    fragmentManager.beginTransaction().replace(R.id.container, second)

                            .addToBackStack("xyz").commit();
                }
            });

            // getFav must return non-null here; any value other than "true" shows favvv.
            if (rate.getFav().equals("true")) {

                fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sfavvv));


            } else {

                fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favvv));


            }

            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A logged-out user only gets the login dialog, anchored on the fav view, and
                    // the model is left unchanged.
                    if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                        Storeobj = rate;
                        // The flag flips before the request is sent, and neither callback in favv
                        // or delfavv changes it back. Example: fav "false" becomes "true", then
                        // favv sends this store's id.
                        if (rate.getFav().equals("false")) {
                            System.out.println("5e55e5e");
                            rate.setFav("true");
                            favv(fav, Storeobj.getId());
                        } else {
                            rate.setFav("false");
                            delfavv(fav, Storeobj.getId());
                        }

                        // Rebinds every visible row, so render redraws this fav view from the
                        // flipped flag.
                        notifyDataSetChanged();
                        if (flage == 1) {

                            favscreen second = new favscreen();
                            fragmentManager.beginTransaction().replace(R.id.container, second).addToBackStack("xyz").commit();
                        }
                    } else {
                        dialog.dialog_login(mContext, mContext.getResources().getString(R.string.mustlog), fav);

                    }

                }
            });
            // favv and delfavv dereference this field, so it has to be set by a render before any
            // fav tap reaches them.
            connectionDetection = new ConnectionDetection(mContext);

            // A null name leaves the recycled TextView showing the text of the store it held
            // before.
            if (rate.getName() != null) {
                name.setText(rate.getName());
            }
            // Every row gets the same second line, the static subcat_name kept by section_adapter.
            cname.setText(section_adapter.subcat_name);

            if (rate.getFav().equals("true")) {

                fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sfavvv));


            } else {

                fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favvv));


            }
            // With a null image no load starts and the view keeps its previous picture; otherwise
            // splash_logo shows while loading and again if the load fails.
            if (rate.getImage() != null) {

                Glide.with(mContext).load(rate.getImage())
                        .error(R.drawable.splash_logo)
                        .placeholder(R.drawable.splash_logo)
                        .into(image);
            }

        }


    }

    /**
     * Sends the add-favourite call asynchronously with a Bearer header built from the saved token
     * and the stored language; view only anchors the reply dialog. Offline, nothing is sent and
     * only a network toast appears.
     */
    public void favv(View view, String id) {
        if (connectionDetection.isConnected()) {

            Config.getClient().create(Api_Service.class).addstore_fav("Bearer " + SharedPrefManager.getInstance(mContext).get_token(), id, lang).enqueue(new Callback<fav_responces>() {
                @Override
                public void onResponse(Call<fav_responces> call, Response<fav_responces> response) {
                    // Retrofit returns a null body for non-2xx replies, so those end with no
                    // message.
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
                    // Reached on transport errors such as a timeout, not on HTTP error codes.
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as favv, but calls delete_fav for the given id, with the same connection check,
     * header and message handling.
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
            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


}
