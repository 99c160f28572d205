/*
 * Step two's contract: loading countries and cities into two spinners, reading the location, and
 * registering. Mobile is a plain String, matching step one's "mobile" extra, while fields still to
 * be checked arrive as EditTexts.
 */
package com.selrelio.alwaset.Authentication.RegisterStep2.Presenter;

import android.location.LocationManager;
import android.widget.EditText;
import android.widget.Spinner;

public interface RegisterStepTwoViewPresenter {

    void getCountries(Spinner spCountry, Spinner spCity);
    void getLocation(LocationManager locationManager);
    void register(String mobile, EditText password, EditText confirm, String token, String lat, String lng, EditText userName);
}
