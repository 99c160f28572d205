/*
 * Login presenter contract: submit the credentials with a device token and coordinates, and start
 * a location lookup through the given manager.
 */
package com.selrelio.alwaset.Authentication.Login.Presenter;

import android.location.LocationManager;
import android.widget.EditText;

public interface LoginViewPresenter {

    void login(EditText etMobile, EditText etPassword, String deviceToken, String lat, String lng);
    void getLocation(LocationManager locationManager);
}
