/*
 * Wraps four Api_Service calls for a Get_Photos screen: comments, images, additions and removes.
 * Each method builds a fresh service from Config.getClient(), enqueues the call and returns at
 * once. The result reaches the screen later through the matching Get_Photos method, and only when
 * the body is non-null and its success flag equals 1. Any other reply or a network failure
 * produces no callback, so the screen keeps what it had.
 */
package com.velleren.BHSearch;

import android.content.Context;

import com.velleren.BHSearch.Beans.Additions_Model;
import com.velleren.BHSearch.Beans.Remove_Response;
import com.velleren.BHSearch.Beans.Reviews_Model;
import com.velleren.BHSearch.Beans.Sub_Cat_Images_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Data_Manger {
    public static void getComments(Get_Photos fragment, String category_id) {
        Api_Service apiService = Config.getClient().create(Api_Service.class);
        // Language is fixed at "en" here rather than read from preferences. The empty client_id is
        // still sent as client_id=.
        Call<Reviews_Model> call = apiService.get_Sub_Cat_Comments(category_id,"en","");
        call.enqueue(new Callback<Reviews_Model>() {
            @Override
            public void onResponse(Call<Reviews_Model> call, Response<Reviews_Model> response) {
                // body() is null when the HTTP status is not 2xx, so this null check covers server
                // errors as well as empty replies.
                Reviews_Model response1 = response.body();
                if (response1 != null&&response1.getSuccess()==1) {
                   // On Android, Retrofit runs enqueue callbacks on the main thread, so the
                   // fragment may update views here.
                   fragment.get_Comments(response1.getProduct());
                }
            }
            @Override
            public void onFailure(Call<Reviews_Model> call, Throwable t) {
            }
        });
    }
    public static void getPhtos(Get_Photos fragment, Context context, String category_id) {
        Api_Service apiService = Config.getClient().create(Api_Service.class);
        Call<Sub_Cat_Images_Model> call = apiService.get_Sub_Cat_Images(category_id);
        call.enqueue(new Callback<Sub_Cat_Images_Model>() {
            @Override
            public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                Sub_Cat_Images_Model response1 = response.body();
                if (response1 != null&&response1.getSuccess()==1) {
                   fragment.get_Photos(response1.getProduct());
                }
            }

            @Override
            public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
            }
        });
    }
    public static void get_Additions(Get_Photos fragment, Context context, String category_id, String size_id) {
        // Unlike getComments, this reads the language from the stored preference.
        String lang_code = SharedPrefManager.getInstance(context).getLang();
        Api_Service apiService = Config.getClient().create(Api_Service.class);
        // size_id fills the restaurant_id query parameter.
        Call<Additions_Model> call = apiService.get_Additions(lang_code,category_id,size_id);
        call.enqueue(new Callback<Additions_Model>() {
            @Override
            public void onResponse(Call<Additions_Model> call, Response<Additions_Model> response) {
                Additions_Model response1 = response.body();
                if (response1 != null&&response1.getSuccess()==1) {
                   fragment.get_Additions(response1.getProduct());
                    System.out.println(response1.getProduct().size()+"Ff");
                }
            }

            @Override
            public void onFailure(Call<Additions_Model> call, Throwable t) {
            }
        });
    }

    public static void get_Removes(Get_Photos fragment, Context context, String category_id, String size_id) {
        String lang_code = SharedPrefManager.getInstance(context).getLang();
        Api_Service apiService = Config.getClient().create(Api_Service.class);
        // Follows the same flow as get_Additions, fetching the remove list for the same category
        // and size pair.
        Call<Remove_Response> call = apiService.get_removes(lang_code,category_id,size_id);
        call.enqueue(new Callback<Remove_Response>() {
            @Override
            public void onResponse(Call<Remove_Response> call, Response<Remove_Response> response) {
                Remove_Response response1 = response.body();
                if (response1 != null&&response1.getSuccess()==1) {
                   fragment.get_Removes(response1.getProduct());
                }
            }

            @Override
            public void onFailure(Call<Remove_Response> call, Throwable t) {
            }
        });
    }
}
