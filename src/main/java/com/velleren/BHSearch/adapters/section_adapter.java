/*
 * Shows categories as rows of image and name, and turns a tap into navigation: the tapped category
 * is written into public static fields, and a new fragment replaces the one in R.id.container and
 * is added to the back stack. In mode 0 (parent categories), a tap opens offerszher when the
 * category has subcategories. Otherwise that same tap sets subcategory id "0" and opens
 * storesFregment. In any other mode the tapped item itself becomes the subcategory before
 * storesFregment opens. A private search helper posts a search through Retrofit and, when products
 * come back, hands them to doctors and opens it.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.Beans.doctor_response;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.doctors;
import com.velleren.BHSearch.fragments.shifaaa.offerszher;
import com.velleren.BHSearch.fragments.shifaaa.storesFregment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class section_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    GET_DATA data;
    private ArrayList<cateshifaa_model> revies;
    private final Context mContext;
    String lang;
    /**
     * Static, so the last tap's selection stays set across adapter instances and can be read by
     * any class without being passed along.
     */
    public static String sevice_id,parentcat_id,subcat_id, parentcat_name,subcat_name;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;

    /**
     * Category object for the chosen subcategory: either the tapped item itself or, for a parent
     * without subcategories, an object with id "0" built from the parent's name.
     */
    public static cateshifaa_model subcat_obj;
    /**
     * 0 makes a tap treat rows as parent categories; any other value treats them as subcategories.
     */
    int catkind;

    public section_adapter(Context mContext, ArrayList<cateshifaa_model> revies,int catkind) {
        this.revies = revies;
        this.mContext = mContext;
        this.catkind=catkind;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        // Throws ClassCastException unless the context is an AppCompatActivity; this manager
        // performs every fragment swap the adapter makes.
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_item, parent, false);

        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Recreated on every bind; search_meathod reads this field, so it needs at least one row
        // to have been bound first.
        connectionDetection = new ConnectionDetection(mContext);



        cateshifaa_model revieww = revies.get(position);

        if (revieww.getImage()!= null) {
            // Glide shows splash_logo while loading and again if the load fails; with a null image
            // the call is skipped.
            Glide.with(mContext).load(revieww.getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(((MyViewHolder) holder).image);
        }
        if (revieww.getName()!= null) {
            ((MyViewHolder) holder).name.setText(revieww.getName());
        }
    }


        @Override
    public int getItemCount() {
        return revies.size();
    }


    /**
     * Sends the search filters as one search_model and opens the doctors list when the server
     * returns products; every argument is forwarded as given, page included.
     */
    private void search_meathod(View view,String cat_id, String region_id, String key, String client_id, String lang, String page){
        // Without a connection no request is made and the network-error dialog is shown instead.
        if (connectionDetection.isConnected()) {//internet is available

            Api_Service apiService = Config.getClient().create(Api_Service.class);
            search_model model=new search_model();
            model.setCategory_id(cat_id);
            model.setRegion_id(region_id);
            model.setSearch_key(key);
            model.setClient_id(client_id);
            model.setLang(lang);
            model.setPage(page);
            // enqueue runs the call in the background; on Android, Retrofit delivers both
            // callbacks on the main thread, so the fragment transaction below runs there.
            apiService.search_home(model).enqueue(new Callback<doctor_response>() {
                @Override
                public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {
                    doctor_response doctor_modell=response.body();
                    // A null body, a success value other than 1 or a null product list ends the
                    // call with no message and no navigation.
                    if (doctor_modell!=null){
                        if (doctor_modell.getSuccess()==1) {
                            if (doctor_modell.getProduct() != null) {

                                // Results reach the new fragment through a static field of
                                // doctors, so they must be assigned before it is created and
                                // shown.
                                doctors.doctor_models = doctor_modell.getProduct();


                                System.out.println("hereesearch");
                                doctors doctors = new doctors();
                                fragmentManager.beginTransaction().replace(R.id.container, doctors).addToBackStack("xyz").commit();
                            }
                        }
                    }}


                @Override
                public void onFailure(Call<doctor_response> call, Throwable t) {
                    // Network or parsing failures show the throwable's message in a dialog, given
                    // the caller's view.
                    dialog.dialog(mContext,t.getMessage(),view);
                }
            });


        }else {
            dialog.dialog(mContext,mContext.getResources().getString(R.string.networkerror),view);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        ImageView image;
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            image = view.findViewById(R.id.image);
            name = this.view.findViewById(R.id.name);

            // Attached once per holder; getLayoutPosition is read at tap time, so the listener
            // acts on whichever item the row shows then.
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (catkind==0) {
                        // Recorded before branching, so the parent stays available whether the
                        // subcategory screen or the store list opens.
                        parentcat_id = revies.get(getLayoutPosition()).getId();
                        parentcat_name = revies.get(getLayoutPosition()).getName();
                        System.out.println("4444444444444444" + revies.get(getLayoutPosition()).isHas_subcategories());


                        if (revies.get(getLayoutPosition()).isHas_subcategories()) {
                            offerszher offerszher = new offerszher();
                            fragmentManager.beginTransaction().replace(R.id.container, offerszher).addToBackStack("xyz").commit();

                        } else {

                            // Example: tapping parent "Dental" with id "12" and no subcategories
                            // leaves parentcat_id "12", subcat_id "0" and subcat_name "Dental".
                            subcat_name = revies.get(getLayoutPosition()).getName();
                            subcat_id = "0";
                            subcat_obj=new cateshifaa_model("0",revies.get(getLayoutPosition()).getName(),"",0);


                            storesFregment fregment=new storesFregment();
                            fragmentManager.beginTransaction().replace(R.id.container, fregment).addToBackStack("xyz").commit();

                        }
                    }else{


                        // In subcategory mode parentcat_id and parentcat_name keep the values from
                        // the earlier parent tap.
                        subcat_id = revies.get(getLayoutPosition()).getId();
                        subcat_name = revies.get(getLayoutPosition()).getName();
                        subcat_obj=revies.get(getLayoutPosition());

                        storesFregment fregment=new storesFregment();
                        fragmentManager.beginTransaction().replace(R.id.container, fregment).addToBackStack("xyz").commit();

                    }


            }





        });
    }

}
}
