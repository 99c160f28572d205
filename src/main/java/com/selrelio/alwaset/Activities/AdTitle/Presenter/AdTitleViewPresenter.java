/*
 * Declares the presenter operations for the ad title screen: getting the device location and
 * submitting an ad with its fields and images.
 */
package com.selrelio.alwaset.Activities.AdTitle.Presenter;

import android.location.LocationManager;
import android.widget.EditText;

import java.util.List;

import okhttp3.MultipartBody;

public interface AdTitleViewPresenter {
    void getLocation(LocationManager locationManager);

    /**
     * Sends the ad's text fields, ids and coordinates together with the images as multipart parts.
     */
    void addAd(EditText etTitle, String city_id, String hide_mobile, EditText mobile, String ad_type, String etYear, String car_status,
               String fetis, String fuel, String doubles, String etKm, EditText etDetail, String lat,
               String lng, String determine_price, String etPrice, String grand_id, String parent_id, String child_id,
               List<MultipartBody.Part> images);
}
