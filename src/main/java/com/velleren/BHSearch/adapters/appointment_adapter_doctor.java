/*
 * Lists appointment times as rows, each styled by its reserved flag, and lets free ones be
 * deleted. The delete icon sends the saved language, the user's id, the static
 * edit_doctor_account.formattedDate and the row's time to the server. When the server returns a
 * success value of 1, it shows the server message and starts edit_doctor_account again.
 */
package com.velleren.BHSearch.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.appoint_Responce;
import com.velleren.BHSearch.Beans.edittimes_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.edit_doctor_account;
import com.velleren.BHSearch.dialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class appointment_adapter_doctor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<edittimes_model> revies;
    String lang;
    FragmentManager fragmentManager;
    /**
     * Created in onBindViewHolder, so deleteapointment relies on at least one row having been
     * bound, which holds for any row whose delete icon can be tapped.
     */
    ConnectionDetection connectionDetection;


    public appointment_adapter_doctor(Context mContext, ArrayList<edittimes_model> revies) {
        this.revies = revies;
        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkdatetime2, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // A new detector is made on each bind; deleteapointment uses whichever was made last.
        connectionDetection = new ConnectionDetection(mContext);

        edittimes_model tt = revies.get(position);

        if (tt!=null){
            ((MyViewHolder)holder).date.setText(tt.getTime());
        }

        // "0" means free: delete shown, light background, blue text. "1" means reserved: delete
        // hidden, dark background, white text. Any other value leaves the row's current styling.
        if (tt.getReserved().equals("0")){
            ((MyViewHolder)holder).delete.setVisibility(View.VISIBLE);
            ((MyViewHolder)holder).v.setBackground(mContext.getResources().getDrawable(R.drawable.g3));
            ((MyViewHolder)holder).date.setTextColor(mContext.getResources().getColor(R.color.blue2));

        }
        else if (tt.getReserved().equals("1")){
            ((MyViewHolder)holder).delete.setVisibility(View.GONE);
            ((MyViewHolder)holder).v.setBackground(mContext.getResources().getDrawable(R.drawable.g55));
            ((MyViewHolder)holder).date.setTextColor(mContext.getResources().getColor(R.color.white));

        }

    }

    @Override
    public int getItemCount() {
        return revies.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        LinearLayout v;
        TextView date;
        ImageView delete;


        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            delete = view.findViewById(R.id.delete);
            date = view.findViewById(R.id.date);
            v = view.findViewById(R.id.v);


            // getLayoutPosition reads the row's position at tap time rather than at bind time, so
            // the time sent matches the item the row currently shows.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete view is passed on so the result dialog can use it.
                    deleteapointment(revies.get(getLayoutPosition()).getTime(),delete);

                }
            });

        }
    }
    /**
     * Sends nothing when there is no connection, and gives no feedback in that case.
     */
    public void deleteapointment(String time,View delete){
        Api_Service service = Config.getClient().create(Api_Service.class);

        if (connectionDetection.isConnected()) {

            // The date comes from a static field of edit_doctor_account, so that field must hold
            // the intended day before delete is tapped.
            Call<appoint_Responce> call  = service.deleteapointment(
                    lang,
                    SharedPrefManager.getInstance(mContext).getUser().getId(),
                    edit_doctor_account.formattedDate,
                    time
                    );
            call.enqueue(new Callback<appoint_Responce>() {
                @Override
                public void onResponse(Call<appoint_Responce> call, Response<appoint_Responce> response) {
                    appoint_Responce global_responce = response.body();
                    if (global_responce !=null)
                    {
                        // Only a success value of 1 counts; any other value, or a null body, does
                        // nothing.
                        if (global_responce.getSuccess()==1) {

                            dialog.dialog(mContext, global_responce.getMessage(),delete);

                            Intent intent = new Intent(mContext, edit_doctor_account.class);
                            // Needed to start an activity from a context that may not be an
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);


                        }
                    }

                }

                @Override
                public void onFailure(Call<appoint_Responce> call, Throwable t) {


                    // Failures are only logged.
                    Log.d("respooooonse",t.toString());

                }
            });

        }

    }
}
