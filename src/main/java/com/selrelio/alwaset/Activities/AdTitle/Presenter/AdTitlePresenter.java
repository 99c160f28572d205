/*
 * Presenter for an ad-posting screen: it reads the device's last known position into the public
 * latitude and longitude strings, and it validates an ad form before sending it with its images as
 * a multipart Retrofit request. getLocation either requests permission or picks a cached fix.
 * addAd marks every empty required field, then shows a progress dialog, sends the request with the
 * stored user token, and on success opens the home screen as a fresh task. The context must be an
 * Activity, because the permission request casts it to one.
 */
package com.selrelio.alwaset.Activities.AdTitle.Presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.AddProductModel.AddProductModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class AdTitlePresenter extends ParentClass implements AdTitleViewPresenter {
    Context context;
    /**
     * Both fields start empty and stay empty if permission is missing or all three providers
     * return null; otherwise they hold String.valueOf of a double, such as "30.05".
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * The permission result comes back to the Activity's callback carrying this request code, 1.
     */
    private static final int REQUEST_LOCATION = 1;

    public AdTitlePresenter(Context context) {
        this.context = context;
    }

    /**
     * The request branch runs only when both fine and coarse permission are denied, and it asks
     * only for fine. That call reads no location, so getLocation must run again once permission is
     * granted.
     */
    @Override
    public void getLocation(LocationManager locationManager) {
        //Check whether this app has access to the location permission//
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //If the app doesn't currently have access to the user's location, then request access//
            ActivityCompat.requestPermissions(((Activity)context),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        } else {
            // getLastKnownLocation returns a cached fix, or null when there is none, and does not
            // start a new fix.
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            // Priority is network, then GPS, then passive, so a network fix wins even when a GPS
            // fix also exists.
            if (networkLocation != null) {
                latitude = String.valueOf(networkLocation.getLatitude());
                longitude = String.valueOf(networkLocation.getLongitude());

                Log.e("latitude1", latitude);
                Log.e("longitude1", longitude);
            } else if (gpsLocation != null) {
                latitude = String.valueOf(gpsLocation.getLatitude());
                longitude = String.valueOf(gpsLocation.getLongitude());

                Log.e("latitude2", latitude);
                Log.e("longitude2", longitude);


            } else if (passiveLocation != null) {
                latitude = String.valueOf(passiveLocation.getLatitude());
                longitude = String.valueOf(passiveLocation.getLongitude());

                Log.e("latitude3", latitude);
                Log.e("longitude3", longitude);

            }

        }
    }

    /**
     * lat and lng are sent exactly as passed in; this method does not read the latitude and
     * longitude fields.
     */
    @Override
    public void addAd(EditText etTitle, String city_id, String hide_mobile, EditText mobile, String ad_type, String etYear, String car_status,
                      String fetis, String fuel, String doubles, String etKm, EditText etDetail, String lat,
                      String lng, String determine_price, String etPrice, String grand_id, String parent_id, String child_id,
                      List<MultipartBody.Part> images) {
        // Every check runs before cancel is tested, so all empty fields show their errors at once
        // rather than only the first one.
        boolean cancel = false;
        // TextUtils.isEmpty rejects only zero-length text, so a title made of spaces passes.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            etTitle.setError(context.getString(R.string.enterTitle));
            cancel = true;
        }
        if (TextUtils.isEmpty(etDetail.getText().toString())) {
            etDetail.setError(context.getString(R.string.enterAdDetails));
            cancel = true;
        }
        if (TextUtils.isEmpty(mobile.getText().toString())) {
            mobile.setError(context.getString(R.string.enterMobileNumber));
            cancel = true;
        }
        if (!cancel) {
            Log.e("etTitle", etTitle.getText().toString() + "GOOD");
            Log.e("city_id", city_id + "GOOD");
            Log.e("hide_mobile", hide_mobile + "GOOD");
            Log.e("ad_type", ad_type + "GOOD");
            Log.e("car_status", car_status + "GOOD");
            Log.e("fetis", fetis + "GOOD");
            Log.e("fuel", fuel + "GOOD");
            Log.e("lat", lat + "GOOD");
            Log.e("lng", lng + "GOOD");
            Log.e("grand_id", grand_id + "GOOD");
            Log.e("parent_id", parent_id + "GOOD");
            Log.e("child_id", child_id + "GOOD");
            Log.e("images", images + "GOOD");
            Log.e("determine_price", determine_price + "GOOD");
            Log.e("doubles", doubles + "GOOD");
            Log.e("mobile", mobile.getText().toString() + "GOOD");
            Log.e("etYear", etYear + "GOOD");
            Log.e("etKm", etKm + "GOOD");
            Log.e("etDetail", etDetail.getText().toString() + "GOOD");
            Log.e("etPrice", etPrice + "GOOD");

            // The dialog is shown before the request, and each callback dismisses it.
            showFlipDialog();
            MainServices mainServices = RetroWeb.getClient().create(MainServices.class);
            // The argument order must match the parameter order of MainServices.addProduct. The
            // token is sent with the "Bearer " prefix.
            mainServices.addProduct("Bearer " + sharedPrefManager.getUserData().getToken(), etTitle.getText().toString(), city_id, hide_mobile, mobile.getText().toString(), ad_type, etYear, car_status, fetis, fuel, doubles, etKm, etDetail.getText().toString(), lat, lng, determine_price, etPrice, grand_id, parent_id, child_id, images).enqueue(new Callback<AddProductModel>() {
                @Override
                public void onResponse(Call<AddProductModel> call, Response<AddProductModel> response) {
                    dismissFlipDialog();
                    // Retrofit leaves body null for non-2xx replies, so this else branch logs the
                    // HTTP code and shows a generic error.
                    if (response.body() != null) {
                        // A 2xx reply can still report failure through the value flag; in that
                        // case its msg is shown as an error.
                        if (response.body().isValue()) {
                            Intent intent = new Intent(context, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // from the home screen cannot return to this form.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent);
                            Bungee.split(context);
                            makeSuccessToast(context, response.body().getMsg());
                        } else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        Log.e("response", response.code() + "GOOD");
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }

                }

                @Override
                public void onFailure(Call<AddProductModel> call, Throwable t) {
                    // onFailure covers requests that got no usable response, such as network or
                    // conversion errors.
                    handleException(context, t);
                    dismissFlipDialog();
                    Log.e("t", t.toString() + "GOOD");
                }
            });
        }

    }
}
