/*
 * Checks that the mobile and password fields are filled, then sends them to the login endpoint
 * through Retrofit with the platform name, device token and coordinates. On success it saves the
 * returned user data and login status and opens HomeActivity as a fresh task. getLocation fills
 * the public latitude and longitude strings from the last known location, or asks for location
 * permission if none is granted. Those fields start as empty strings, and login takes its
 * coordinates as arguments rather than reading them.
 */
package com.selrelio.alwaset.Authentication.Login.Presenter;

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
import com.selrelio.alwaset.Authentication.Network.AuthenticationServices;
import com.selrelio.alwaset.Network.Models.UserModel.UserModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class LoginPresenter extends ParentClass implements LoginViewPresenter {

    Context context;
    public String latitude = "";
    public String longitude = "";
    /**
     * Request code passed to requestPermissions; the permission result comes back to the activity
     * under this code.
     */
    private static final int REQUEST_LOCATION = 1;

    public LoginPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void login(EditText mobile, EditText password, String mobileToken, String lat, String lng) {
        // Both fields are checked before the method returns, so each empty field shows its own
        // error at the same time.
        boolean cancel = false;

        if (TextUtils.isEmpty(mobile.getText().toString())) {
            mobile.setError(context.getString(R.string.enterMobileNumber));
            cancel = true;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            password.setError(context.getString(R.string.enterPassword));
            cancel = true;
        }


        if (!cancel) {
            Log.e("deviceToken", mobileToken + "GOOD");
            // The dialog is shown before the asynchronous call and dismissed first in both
            // callbacks, so it closes whether the call succeeds or fails.
            showFlipDialog();
            RetroWeb.getClient().create(AuthenticationServices.class).
                    login(mobile.getText().toString(), password.getText().toString(), "android", mobileToken,lat, lng).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, final Response<UserModel> response) {
                    dismissFlipDialog();
                    // A null body falls through to the generic error toast. A body whose isValue
                    // is false shows the server's own message instead.
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            // sharedPrefManager is inherited from ParentClass; the user data and
                            // login flag are stored before the home screen starts.
                            sharedPrefManager.setUserData(response.body().getData());
                            sharedPrefManager.setLoginStatus(true);

                            Intent goToHome = new Intent(context, HomeActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing Back on
                            // the home screen does not return to login.
                            goToHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            goToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            goToHome.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(goToHome);
                            Bungee.split(context);

                        } else
                            makeErrorToast(context, response.body().getMsg());
                    } else
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    dismissFlipDialog();
                    handleException(context, t);
                }
            });

        }
    }

    @Override
    public void getLocation(LocationManager locationManager) {

        // Permission is requested only when neither fine nor coarse location is granted. The
        // request asks for fine location only and reads no location, so getLocation has to run
        // again after the grant.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The cast requires the presenter's context to be an Activity.
            ActivityCompat.requestPermissions(((Activity) context), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            // Providers are tried in order: network, then GPS, then passive. If all three return
            // null, latitude and longitude keep their earlier values, which start as empty
            // strings.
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
}
