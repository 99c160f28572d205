/*
 * Drives the second registration step. It loads countries into one spinner and reloads cities into
 * another whenever a country is chosen, then validates the form and posts the registration. It can
 * also read a last known position. cityId is shared state: getCities resets it, the city spinner's
 * selection sets it, and register sends whatever it holds at that moment. getLocation fills the
 * public latitude and longitude, but register sends the lat and lng its caller passes in.
 */
package com.selrelio.alwaset.Authentication.RegisterStep2.Presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.app.ActivityCompat;

import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Authentication.Network.AuthenticationServices;
import com.selrelio.alwaset.Network.Models.SpinnerModel.Datum;
import com.selrelio.alwaset.Network.Models.SpinnerModel.SpinnerModel;
import com.selrelio.alwaset.Network.Models.UserModel.UserModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class RegisterStepTwoPresenter extends ParentClass implements RegisterStepTwoViewPresenter {

    /**
     * Must be an Activity for getLocation's permission request and the transition to work.
     */
    Context context;
    /**
     * Empty until getLocation finds a last known position.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Empty until a city is selected; it is reset whenever a new country's cities are requested.
     */
    String cityId = "";
    private static final int REQUEST_LOCATION = 1;

    public RegisterStepTwoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getCountries(final Spinner spCountry, final Spinner spCity) {
        RetroWeb.getClient().create(AuthenticationServices.class).countries().enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                // Returns null after a toast has been shown, so the callback just stops.
                final List<Datum> countries = listOf(response);
                if (countries == null) return;
                // Selecting a country is what loads the cities; a spinner normally reports its
                // first item once the adapter is set, so the first country's cities load without
                // user action.
                fillSpinner(spCountry, countries, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Each country selection starts a new cities request.
                        getCities(String.valueOf(countries.get(position).getId()), spCity);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                handleException(context, t);
            }
        });
    }

    private void getCities(String countryId, final Spinner spCity) {
        // Cleared before the request, so a city from the previous country is never sent while the
        // new list loads.
        cityId = "";
        RetroWeb.getClient().create(AuthenticationServices.class).cities(countryId).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                final List<Datum> cities = listOf(response);
                if (cities == null) return;
                fillSpinner(spCity, cities, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position maps directly into cities, because the spinner was filled in
                        // the same order.
                        cityId = String.valueOf(cities.get(position).getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Clearing it means register then sends an empty city id.
                        cityId = "";
                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                handleException(context, t);
            }
        });
    }

    // The list of an answer, or null after telling the user what went wrong.
    private List<Datum> listOf(Response<SpinnerModel> response) {
        // A missing body gets the generic message, while a refused answer shows the server's own
        // message.
        if (response.body() == null) {
            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
            return null;
        }
        if (!response.body().isValue()) {
            makeErrorToast(context, response.body().getMsg());
            return null;
        }
        // Null data becomes an empty list, which leaves the spinner blank.
        return response.body().getData() != null ? response.body().getData() : new ArrayList<Datum>();
    }

    /**
     * Spinner rows are the item names, in list order.
     */
    private void fillSpinner(Spinner spinner, List<Datum> list, AdapterView.OnItemSelectedListener listener) {
        List<String> names = new ArrayList<>();
        for (Datum datum : list) names.add(datum.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The listener is set after the adapter, so it replaces any earlier one for this spinner.
        spinner.setOnItemSelectedListener(listener);
    }

    @Override
    public void register(String mobile, EditText password, EditText confirm, String token, String lat, String lng, EditText userName) {
        // All checks run before deciding, so every bad field shows its error at once.
        boolean cancel = false;

        if (TextUtils.isEmpty(userName.getText().toString())) {
            userName.setError(context.getString(R.string.enterUserName));
            cancel = true;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            password.setError(context.getString(R.string.enterPassword));
            cancel = true;
        }
        if (TextUtils.isEmpty(confirm.getText().toString())) {
            confirm.setError(context.getString(R.string.enterConfirmPassword));
            cancel = true;
        } else if (!confirm.getText().toString().equals(password.getText().toString())) {
            confirm.setError(context.getString(R.string.passwordsNotMatch));
            cancel = true;
        }

        if (!cancel) {
            // The dialog stays up until either callback dismisses it.
            showFlipDialog();
            // Sends the password and its confirmation as separate values, with platform "android"
            // and the current cityId.
            RetroWeb.getClient().create(AuthenticationServices.class).
                    register(mobile, password.getText().toString(), confirm.getText().toString(), token, "android",
                            cityId, lat, lng, userName.getText().toString()).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            // The user data is stored before the login flag is set, so logged-in
                            // state always has data behind it.
                            sharedPrefManager.setUserData(response.body().getData());
                            sharedPrefManager.setLoginStatus(true);

                            Intent goToHome = new Intent(context, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // cannot return to registration.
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

        // Permission is requested only when neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // This call then ends without a location; the coordinates stay as they were until
            // getLocation runs again with permission.
            ActivityCompat.requestPermissions(((Activity) context), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // All three cached fixes are read, but only one is used.
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            // The network fix wins, then GPS, then passive; if all are null, the earlier values
            // (initially "") remain.
            if (networkLocation != null) {
                latitude = String.valueOf(networkLocation.getLatitude());
                longitude = String.valueOf(networkLocation.getLongitude());
            } else if (gpsLocation != null) {
                latitude = String.valueOf(gpsLocation.getLatitude());
                longitude = String.valueOf(gpsLocation.getLongitude());
            } else if (passiveLocation != null) {
                latitude = String.valueOf(passiveLocation.getLatitude());
                longitude = String.valueOf(passiveLocation.getLongitude());
            }
            // Logs the chosen pair, or "," when none was found.
            Log.e("location", latitude + "," + longitude);
        }
    }
}
