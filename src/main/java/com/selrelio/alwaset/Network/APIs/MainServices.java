/*
 * Declares backend endpoints as a Retrofit interface whose methods become Calls the caller
 * enqueues. Relative paths resolve against the base URL, and a method that takes auth sets the
 * Authorization header for that request only, so each caller must pass it. POSTs other than
 * add_product send their @Field values form-encoded, and add_product is multipart, where a null
 * text part or a null image list is left out and each image Part is added as the caller built it.
 */
package com.selrelio.alwaset.Network.APIs;

import com.selrelio.alwaset.Network.Models.AddCommentModel.AddCommentModel;
import com.selrelio.alwaset.Network.Models.AddProductModel.AddProductModel;
import com.selrelio.alwaset.Network.Models.GenralResponse.GeneralResponse;
import com.selrelio.alwaset.Network.Models.HomeModel.HomeProductsModel;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.HomeTapsModel;
import com.selrelio.alwaset.Network.Models.MessagesModel.MessagesModel;
import com.selrelio.alwaset.Network.Models.NotificationModel.NotificationsModel;
import com.selrelio.alwaset.Network.Models.PagesModel.PagesModel;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface MainServices {

    /**
     * homeTaps, categories and brands all decode into HomeTapsModel, the same value, msg and
     * data-list shape.
     */
    @GET("home_taps")
    Call<HomeTapsModel> homeTaps();

    // the categories under parentId: "0" gives the markets
    @GET("categories/{parentId}")
    Call<HomeTapsModel> categories(@Path("parentId") String parentId);

    @GET("brands")
    Call<HomeTapsModel> brands();

    // url: "souqna_home/{id}" or the previous page's links.next
    @GET
    Call<HomeProductsModel> homeProducts(@Header("Authorization") String auth, @Url String url);

    /**
     * As with homeProducts, the caller chooses the path: Retrofit resolves a relative url against
     * the base URL and uses an absolute one as given.
     */
    @FormUrlEncoded
    @POST
    Call<HomeProductsModel> search(@Header("Authorization") String auth, @Field("word") String word, @Url String url);

    @FormUrlEncoded
    @POST
    Call<HomeProductsModel> brandOpener(@Header("Authorization") String auth,
                                        @Field("grand_id") String grandId,
                                        @Field("parent_id") String parentId,
                                        @Field("child_id") String childId,
                                        @Url String url);

    /**
     * A null auth sends no Authorization header at all, since Retrofit skips null header values;
     * every method here that takes auth behaves the same.
     */
    @GET("my_favorite")
    Call<HomeProductsModel> my_favorite(@Header("Authorization") String auth);

    @FormUrlEncoded
    @POST("add_favourite")
    Call<GeneralResponse> add_favourite(@Header("Authorization") String auth, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("spam")
    Call<GeneralResponse> spamProduct(@Header("Authorization") String auth, @Field("type") String type, @Field("id") String id);

    @FormUrlEncoded
    @POST("follow_product")
    Call<GeneralResponse> follow_product(@Header("Authorization") String auth, @Field("product_id") String productId);

    /**
     * Returns AddCommentModel rather than GeneralResponse, so the reply can carry the product
     * back.
     */
    @FormUrlEncoded
    @POST("add_comment")
    Call<AddCommentModel> add_comment(@Header("Authorization") String auth, @Field("product_id") String productId, @Field("comment") String comment);

    /**
     * Decodes into HomeProductsModel, the same shape as the feeds, so one list handler fits both.
     */
    @FormUrlEncoded
    @POST("similar_product")
    Call<HomeProductsModel> similar_product(@Header("Authorization") String auth, @Field("category_id") String categoryId, @Field("product_id") String productId);

    @GET("notifications")
    Call<NotificationsModel> notifications(@Header("Authorization") String auth);

    @GET("my_rooms")
    Call<MessagesModel> my_rooms(@Header("Authorization") String auth);

    /**
     * Retrofit rejects a null path value; with enqueue the error comes back through onFailure. The
     * same holds for categories.
     */
    @GET("pages/{flag}")
    Call<PagesModel> pages(@Path("flag") String flag);

    @FormUrlEncoded
    @POST("logout")
    Call<GeneralResponse> logout(@Header("Authorization") String auth, @Field("device_token") String deviceToken);

    // the text parts go through the Gson converter, so each is a JSON string
    @Multipart
    @POST("add_product")
    Call<AddProductModel> addProduct(@Header("Authorization") String auth,
                                     @Part("title") String title,
                                     @Part("city_id") String cityId,
                                     @Part("hide_mobile") String hideMobile,
                                     @Part("mobile") String mobile,
                                     @Part("ad_type") String adType,
                                     @Part("year") String year,
                                     @Part("car_status") String carStatus,
                                     @Part("fetis") String fetis,
                                     @Part("fuel") String fuel,
                                     @Part("double") String doubles,
                                     @Part("km") String km,
                                     @Part("detail") String detail,
                                     @Part("lat") String lat,
                                     @Part("lng") String lng,
                                     @Part("determine_price") String determinePrice,
                                     @Part("price") String price,
                                     @Part("grand_id") String grandId,
                                     @Part("parent_id") String parentId,
                                     @Part("child_id") String childId,
                                     @Part List<MultipartBody.Part> images);
}
