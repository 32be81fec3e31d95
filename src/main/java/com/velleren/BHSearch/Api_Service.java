/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Config.getClient() builds the
 * Retrofit instance, and create(Api_Service.class) turns these declarations into callable stubs,
 * as Data_Manger does. Each method only builds a Call; no request goes out until the caller
 * enqueues or executes it. Paths are relative to that client's base URL. Two styles sit side by
 * side: .php endpoints that identify the user with a client_id query value, and path-style
 * endpoints such as profile, stores and favourit that take an Authorization header instead.
 * Bodies, non-file parts and responses go through whatever converter that client is built with.
 */
package com.velleren.BHSearch;

import com.velleren.BHSearch.Beans.About_response2;
import com.velleren.BHSearch.Beans.Additions_Model;
import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.Check;
import com.velleren.BHSearch.Beans.Contact_Response;
import com.velleren.BHSearch.Beans.Login1_response;
import com.velleren.BHSearch.Beans.LoginResponse;
import com.velleren.BHSearch.Beans.Login_response;
import com.velleren.BHSearch.Beans.PaymentMethods;
import com.velleren.BHSearch.Beans.Payment_result;
import com.velleren.BHSearch.Beans.Remove_Response;
import com.velleren.BHSearch.Beans.Reviews_Model;
import com.velleren.BHSearch.Beans.SeenResponse;
import com.velleren.BHSearch.Beans.Sub_Cat_Images_Model;
import com.velleren.BHSearch.Beans.Sub_Cat_Images_Model1;
import com.velleren.BHSearch.Beans.Sub_Category_Model;
import com.velleren.BHSearch.Beans.TechnicalResponse;
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.Beans.Verify_Model;
import com.velleren.BHSearch.Beans.addcard;
import com.velleren.BHSearch.Beans.appoint_Responce;
import com.velleren.BHSearch.Beans.card_info_responce;
import com.velleren.BHSearch.Beans.cardesection_model;
import com.velleren.BHSearch.Beans.cardmedicalacilities_responce;
import com.velleren.BHSearch.Beans.cateshifaa;
import com.velleren.BHSearch.Beans.center_by_id_responce;
import com.velleren.BHSearch.Beans.check_Card_responce;
import com.velleren.BHSearch.Beans.check_responce;
import com.velleren.BHSearch.Beans.code_responce;
import com.velleren.BHSearch.Beans.commentModel;
import com.velleren.BHSearch.Beans.compresponce;
import com.velleren.BHSearch.Beans.data_responce;
import com.velleren.BHSearch.Beans.districts_responce;
import com.velleren.BHSearch.Beans.doctor_response;
import com.velleren.BHSearch.Beans.doctorbyidresoince;
import com.velleren.BHSearch.Beans.fav_Response;
import com.velleren.BHSearch.Beans.fav_responces;
import com.velleren.BHSearch.Beans.gender_responce;
import com.velleren.BHSearch.Beans.homeresponcee;
import com.velleren.BHSearch.Beans.homeresponcee2;
import com.velleren.BHSearch.Beans.medicalacilities_responce;
import com.velleren.BHSearch.Beans.medicalacilities_responce2;
import com.velleren.BHSearch.Beans.myoffers_responce;
import com.velleren.BHSearch.Beans.newLoginResp;
import com.velleren.BHSearch.Beans.noti_responce;
import com.velleren.BHSearch.Beans.offerazherresponce;
import com.velleren.BHSearch.Beans.questions_responce;
import com.velleren.BHSearch.Beans.reservations_responce;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Beans.settingResponce;
import com.velleren.BHSearch.Beans.slider_responcee;
import com.velleren.BHSearch.Beans.slider_responcee_card;
import com.velleren.BHSearch.Beans.store_responce;
import com.velleren.BHSearch.Beans.subcat_responce;
import com.velleren.BHSearch.Beans.subscreption_responce;
import com.velleren.BHSearch.Beans.terms_responce;
import com.velleren.BHSearch.Beans.time_reserv_responce;
import com.velleren.BHSearch.Beans.updatedoctor_appointment_model;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several methods share one path but differ in parameters or result type. Retrofit treats each
 * method on its own, so the method the caller picks decides how the same endpoint's reply is
 * parsed.
 */
public interface Api_Service {
    /**
     * Retrofit leaves out any query parameter whose value is null, so a caller can drop gender by
     * passing null. An empty string is still sent as gender=.
     */
    @GET("get-sections.php?")//get main sections 
    Call<cateshifaa> get_section(@Query("lang") String lang, @Query("gender") String gender);
    @GET("get-categories.php?")//get categories
    Call<cateshifaa> get_cate(@Query("lang") String lang);
    @GET("getData.php?")//get Data
    Call<data_responce> getData(@Query("lang") String lang);

    @GET("get-setting.php?")//get setting data
    Call<settingResponce> getSetting(@Query("lang") String lang);
    @GET("get-gender.php?")//get genders
    Call<gender_responce> getgender(@Query("lang") String lang);
    @GET("get-home.php?")//get home slide items
    Call<slider_responcee> get_slider(@Query("lang") String lang);
    /**
     * client_id and service_id are plain query strings. Nothing here checks that they are numeric.
     */
    @GET("getSubServices.php?")//get sub services depend on sub section
    Call<homeresponcee> get_subservice(@Query("lang") String lang, @Query("client_id") String client_id, @Query("service_id") String service_id);
    @GET("popUp.php?")//get pop ups dependon gender
    Call<slider_responcee_card> get_pop(@Query("lang") String lang, @Query("client_id") String client_id,@Query("gender") String gender);
    /**
     * This path has no .php suffix, yet it still identifies the user through the client_id query
     * value rather than a header.
     */
    @GET("home")
    Call<homeresponcee2> get_h(@Query("lang") String lang, @Query("client_id") String client_id);
    @GET("getCompaniesByServiceId.php?")//get companies dependeon section
    Call<compresponce> getcomp(@Query("lang") String lang, @Query("client_id") String client_id, @Query("service_id") String service_id);

    @GET("health_cure_categories.php?")
    Call<cateshifaa> get_cate_card(@Query("lang") String lang);

    /**
     * The cardesection_model object is serialized by the client's converter into the request body.
     */
    @POST("get-beauty-clinics.php")
    Call<cardmedicalacilities_responce> cardmedicalacilities(@Body cardesection_model user);

    /**
     * Shares getOffers.php with the next method. This one sends filter and sort values, while the
     * next sends coordinates. Null values are dropped, so only the non-null parameters of the
     * chosen method reach the server.
     */
    @GET("getOffers.php?")//get offers bu companies 
    Call<offerazherresponce> getoffersbycomp(@Query("lang") String lang, @Query("client_id") String client_id,@Query("service_id") String service_id,@Query("search_key") String search_key ,@Query("sort") String sort);
    @GET("getOffers.php?")//get all offers 
    Call<offerazherresponce> getoffersbycomp2(@Query("lang") String lang, @Query("client_id") String client_id, @Query("loca_lat") String loca_lat, @Query("loca_long") String loca_long);

    /**
     * The same search_model body is posted here and to medical-facilities-android.php, and each
     * reply is parsed into its own response class.
     */
    @POST("medical-facilities.php")//get centers from serach
    Call<medicalacilities_responce> medicalacilities(@Body search_model user);
    @POST("medical-facilities-android.php")
    Call<medicalacilities_responce2> medicalacilities2(@Body search_model user);
    /**
     * search.php is declared twice with the same body. The caller picks doctor_response or
     * cateshifaa according to the reply shape it expects.
     */
    @POST("search.php")//get shifaa doctors from serach
    Call<doctor_response> search_home(@Body search_model user);
    @POST("search.php")//get beauty centers  from serach
    Call<cateshifaa> search_homebeauty(@Body search_model user);
    /**
     * Each String part goes through the converter to become a body part. image is a ready
     * MultipartBody.Part, which Retrofit requires to be declared without a part name because the
     * Part carries its own.
     */
    @Multipart
    @POST("update-profile.php")//update profile
    Call<Login1_response> edit_account1(@Part("id") String id,  @Part("password") String password, @Part("name") String name, @Part("phone") String phone, @Part("lang") String lang, @Part("email") String email ,  @Part MultipartBody.Part image);
    @GET("getClientData.php?")//get client data
    Call<Login1_response> getclientdata(@Query("lang") String lang, @Query("client_id") String client_id);
    @POST("sendotp")//send verify code first step
    Call<Verify_Model> verifyPhone(@Body User user);
    /**
     * image is sent here as a text part holding a string, not as file data.
     */
    @Multipart
    @POST("edit-client.php")//edit client account
    Call<LoginResponse> edit_account2(@Part("client_id") String id,  @Part("client_name") String name, @Part("client_password") String password, @Part("client_phone") String phone, @Part("lang") String lang, @Part("client_email") String email ,@Part("image") String image);
    /**
     * register is declared twice. This variant sends the whole User object as a converted body,
     * while signup2 sends form fields.
     */
    @POST("register")
    Call<Login_response> signup(@Body User user);
    /**
     * Form fields are written in parameter order, so password_confirmation precedes password.
     * Retrofit omits any field whose value is null.
     */
    @FormUrlEncoded
    @POST("register")

    Call<newLoginResp> signup2(@Field("name") String client_name,
                                @Field("phone") String client_phone,
                                @Field("email") String client_email,
                                @Field("password_confirmation") String password_confirmation,
                                @Field("password") String client_password,
                                @Field("device_token") String token,
                                @Field("lang") String lang);

    /**
     * The device token is sent with the login itself, next to phone, password and lang.
     */
    @FormUrlEncoded
    @POST("login")
    Call<newLoginResp> login2(@Field("phone") String phone,
                              @Field("password") String password,
                              @Field("device_token") String token,
                              @Field("lang") String lang);

    @POST("update-token.php")//send device token id
    Call<LoginResponse> send_Token(@Body User user);
    /**
     * checkExist and checkExist1 post the same User to check_number and differ only in the class
     * the reply is parsed into.
     */
    @POST("check_number")//check phone number
    Call<Check> checkExist(@Body User user);

    @POST("check_number")//check phone number
    Call<check_responce> checkExist1(@Body User user);

    /**
     * The token is placed in the Authorization header exactly as given. Nothing here adds a scheme
     * prefix, so any prefix must already be part of the string.
     */
    @POST("profile")//update my account
    Call<newLoginResp> edit_account(@Header("Authorization") String token,@Body User user);

    @POST("forget")//restore my account
    Call<newLoginResp> restore(@Body User user);

    /**
     * Account deletion is a GET that carries the Authorization header and lang.
     */
    @GET("delete-account")//delete my account
    Call<newLoginResp> deleteAccount(@Header("Authorization") String token,@Query("lang") String lang);

    /**
     * All twelve reservation values, including name, phone, email and notes, travel as URL-encoded
     * query parameters. is_paid and payment_id are strings too.
     */
    @GET("add-reservation.php?")//add new reservtion
    Call<reservations_responce> add_reservations(@Query("doctor_id") String doctor_id, @Query("lang") String langcode, @Query("reservation_date") String reservation_date, @Query("reservation_time") String reservation_time, @Query("reservation_type") String reservation_type, @Query("client_id") String client_id, @Query("name") String name, @Query("phone") String phone, @Query("notes") String notes , @Query("email") String email, @Query("is_paid") String is_paid, @Query("payment_id") String payment_id);

    @GET("get-reservations.php?")//get resevations
    Call<reservations_responce> get_reservations(@Query("client_id")  String client_id,@Query("lang") String lang,@Query("type") String type);


    @GET("get-sub-categories-images.php?")
    Call<Sub_Cat_Images_Model> get_Sub_Cat_Images(@Query("sub_category_id") String category_id);
    /**
     * Data_Manger calls this with lang "en" and client_id "". The empty string is still sent,
     * giving client_id= in the URL.
     */
    @GET("get-sub-category-comments.php?")
    Call<Reviews_Model> get_Sub_Cat_Comments(@Query("sub_category_id") String category_id, @Query("lang") String lang,@Query("client_id") String client_id);
    /**
     * Adding and editing a comment both post a commentModel and both parse the reply as
     * Sub_Cat_Images_Model. Deleting one uses a separate model.
     */
    @POST("add-comment.php")
    Call<Sub_Cat_Images_Model> addComment(@Body commentModel commentModel1);
    @POST("edit-comment.php?")
    Call<Sub_Cat_Images_Model> edit_Comment(@Body commentModel commentModel1);
    @GET("delete-comment.php?")
    Call<Sub_Cat_Images_Model1> delte_Comment(@Query("comment_id") String comment_id,@Query("lang") String lang);

    @GET("get-sub-category-by-id.php?")
    Call<Sub_Category_Model> getSubCategoriesby_id(@Query("sub_category_id") String sub_category_id, @Query("client_id") String client_id, @Query("lang") String lang);


    @GET("get-appointments.php?")
    Call<appoint_Responce> getdoctorapointment(@Query("lang") String lang,@Query("doctor_id") String doctor_id, @Query("date") String date );
    @POST("update-doctor-profile.php")
    Call<Login1_response> updatedoctor_appointment(@Body updatedoctor_appointment_model updatedoctor_appointment_model);
    /**
     * An appointment is identified by doctor_id, date and time together. All three are passed as
     * strings in whatever format the server expects.
     */
    @GET("delete-appointment.php?")
    Call<appoint_Responce> deleteapointment(@Query("lang") String lang, @Query("doctor_id") String doctor_id, @Query("date") String date, @Query("time") String time);

    @GET("logout.php?")
    Call<fav_Response> logout(@Query("lang") String lang,@Query("client_id") String client_id);

    @GET("get-terms-conditions.php?")
    Call<terms_responce> get_terms(@Query("lang") String lang);

    @GET("privacy-police")
    Call<terms_responce> get_policy(@Query("lang") String lang);

    @GET("questions.php?")
    Call<questions_responce> get_q(@Query("lang") String lang);
    @GET("support.php")
    Call<TechnicalResponse> get_Technical(@Query("lang") String lang);
    @GET("about")
    Call<About_response2> get_About(@Query("lang") String lang);

    @GET("offerDetails.php?")
    Call<center_by_id_responce> getshifaacenterbyid(@Query("lang") String lang,@Query("id") String offer_id,@Query("client_id") String client_id,@Query("loca_lat") String loca_lat,@Query("loca_long") String loca_long);

    @GET("get-doctor-by-id.php?")
    Call<doctorbyidresoince> getdoctorby_id(@Query("lang") String lang,@Query("doctor_id") String doctor_id, @Query("user_type") String user_type );
    @GET("my-offers.php?")
    Call<myoffers_responce> getmyoffers(@Query("lang") String lang,@Query("client_id") String client_id);

    @GET("get-fav.php?")
    Call<fav_Response> get_fav(@Query("lang") String lang,@Query("client_id") String client_id);
    /**
     * Favourites exist in two forms: offers favourited through this GET with client_id, and stores
     * favourited through the favourit endpoints with an Authorization header.
     */
    @GET("add-fav.php?")//send favoureit
    Call<fav_Response> add_fav(@Query("lang") String lang,@Query("client_id") String client_id,@Query("offer_id") String offer_id);
    @GET("offer-subscribe.php?")
    Call<subscreption_responce> subscrebtion_offer(@Query("lang") String lang, @Query("offer_id") String offer_id,@Query("company_id") String company_id,@Query("code") String code,@Query("client_id") String client_id);

    @GET("check-date.php?")//get times rervations by id
    Call<time_reserv_responce> get_time_reserv(@Query("lang") String langcode, @Query("check_date") String datereservtion, @Query("doctor_id") String doctor_id);


    @GET("get-card-by-id.php?")//get card infos
    Call<card_info_responce> get_card_info(@Query("lang") String langcode, @Query("client_id") String client_id);

    @GET("discount-code.php?")
    Call<code_responce> discount_Code(@Query("lang") String langcode, @Query("copune_code") String code, @Query("client_id") String client_id);
    /**
     * The cure card purchase is a GET carrying ten query values. The discount_code parameter is
     * filled from the copune_code argument, and the payment_id parameter from the code argument.
     */
    @GET("add-cure-card.php?")
    Call<addcard> add_card(@Query("lang") String langcode, @Query("payment_id") String code, @Query("discount_code") String copune_code, @Query("client_id") String client_id, @Query("name") String client_name, @Query("phone") String client_phone, @Query("email") String client_email, @Query("is_paid") String is_paid,@Query("cpr") String cpr,@Query("birthday") String birthday);

    @GET("edit-card.php?")
    Call<card_info_responce> edit_card_info(@Query("lang") String langcode, @Query("name") String name, @Query("phone") String phone, @Query("email") String email, @Query("client_id") String id);

    @GET("checkCard.php?")
    Call<check_Card_responce> check_Card(@Query("lang") String langcode, @Query("client_id") String client_id);

    @GET("get-payment-methods.php?")
    Call<PaymentMethods> getMethods(@Query("lang") String langcode);


    /**
     * Checks a payment by client id, type and the payment session id returned when the payment was
     * started.
     */
    @GET("payment-result.php?")//get payment result
    Call<Payment_result> check_payment_result(@Query("client_id") String id, @Query("type") String type, @Query("session_id") String session);

    /**
     * page_size and page_number are primitive ints, so they are always sent. For example, 10 and 2
     * produce itemsPerPage=10&page=2. The region_id query takes the distric_id argument.
     */
    @GET("stores?")
    Call<store_responce> get_stores(@Header("Authorization") String token,@Query("category_id") String category_id, @Query("sub_category_id") String sub_category_id,@Query("lang") String lang,@Query("title") String name,@Query("region_id") String distric_id,@Query("itemsPerPage") int page_size,@Query("page") int page_number);
    @GET("subcategories?")
    Call<subcat_responce> get_subcat(@Header("Authorization") String token,@Query("category_id") String category_id, @Query("title") String title,@Query("lang") String lang);


    /**
     * This overloads get_stores with a different parameter list. The id is URL-encoded into the
     * path, so a "/" inside it becomes %2F rather than a new path segment.
     */
    @GET("store/{id}")
    Call<SeenResponse> get_stores(@Header("Authorization") String token,@Path("id") String id);

    /**
     * Posts store_id and lang as form fields, with the user identified only by the Authorization
     * header.
     */
    @POST("favourit")
    @FormUrlEncoded
    Call<fav_responces> addstore_fav(@Header("Authorization") String token,@Field("store_id") String store_id, @Field("lang") String lang);
    /**
     * The store id goes into the path and lang stays in the query. No body is sent.
     */
    @DELETE("favourit/{id}")
    Call<fav_responces> delete_fav(@Header("Authorization") String token,@Path("id") String store_id,@Query("lang") String lang);

    /**
     * Favourites come back as store_responce, the same class the paged store list uses, so one
     * parser serves both lists.
     */
    @GET("favourit")
    Call<store_responce> get_favourit(@Header("Authorization") String token,@Query("lang") String lang);

    @GET("notifications")
    Call<noti_responce> get_notifications(@Header("Authorization") String token,@Query("lang") String lang);


    /**
     * The restaurant_id query is filled from the size_id argument. Data_Manger passes its own
     * size_id straight through.
     */
    @GET("get-removes.php?")
    Call<Remove_Response> get_removes(@Query("lang") String langcode, @Query("parent_category_id") String category_id, @Query("restaurant_id") String size_id);

    @GET("get-addition-prices.php?")
    Call<Additions_Model> get_Additions(@Query("lang") String langcode, @Query("parent_category_id") String category_id, @Query("restaurant_id") String size_id);

    @GET("get-regions.php?")
    Call<Branch_Model> get_regions(@Query("lang") String langcode);
    /**
     * These districts supply the ids that get_stores sends as region_id.
     */
    @GET("districts")
    Call<districts_responce> districts(@Query("lang") String langcode);
    @GET("contacts")
    Call<Contact_Response> get_Contact(@Query("lang") String langcode);
}
