/*
 * Retrofit interface for the authentication calls, with paths taken from AuthenticationURL
 * constants. The POST methods send form-url-encoded bodies, and each @Field gives the name of its
 * field in the request. login and register return a user model, registerMobile returns its own
 * model, and forgetPassword returns a general response. The two GET calls return spinner data for
 * the countries and for the cities of one country.
 */
package com.selrelio.alwaset.Authentication.Network;

import com.selrelio.alwaset.Network.Models.GenralResponse.GeneralResponse;
import com.selrelio.alwaset.Network.Models.RegisterMobileModel.RegisterMobileModel;
import com.selrelio.alwaset.Network.Models.SpinnerModel.SpinnerModel;
import com.selrelio.alwaset.Network.Models.UserModel.UserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthenticationServices {

    @FormUrlEncoded()
    @POST(AuthenticationURL.login)
    Call<UserModel> login(@Field("mobile") String mobile,
                          @Field("password") String password,
                          @Field("device_type") String deviceType,
                          @Field("device_token") String deviceToken,
                          @Field("lat") String lat,
                          @Field("lng") String lng);

    @FormUrlEncoded()
    @POST(AuthenticationURL.register)
    Call<UserModel> register(@Field("mobile") String mobile
            , @Field("password") String password
            , @Field("password_confirmation") String passwordConfirmation
            , @Field("device_token") String deviceToken
            , @Field("device_type") String deviceType
            , @Field("city_id") String cityId
            , @Field("lat") String lat
            , @Field("lng") String lng
            , @Field("username") String username);

    @FormUrlEncoded()
    @POST(AuthenticationURL.registerMobile)
    Call<RegisterMobileModel> registerMobile(@Field("mobile") String mobile);


    /**
     * The countryId argument replaces the {countryId} placeholder in the cities path.
     */
    @GET(AuthenticationURL.cities)
    Call<SpinnerModel> cities(@Path(value = "countryId") String countryId);

    @GET(AuthenticationURL.countries)
    Call<SpinnerModel> countries();

    @FormUrlEncoded()
    @POST(AuthenticationURL.forgetPassword)
    Call<GeneralResponse> forgetPassword(@Field("mobile") String mobile);
}
