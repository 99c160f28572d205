/*
 * Login screen that binds its views with ButterKnife, creates a LoginPresenter, and asks it for
 * the location during creation. The login click passes both fields, a device token read from the
 * "mobile_token" preferences, and the presenter's latitude and longitude as strings. The other two
 * clicks open the forgot-password and registration screens with a split transition.
 */
package com.selrelio.alwaset.Authentication.Login.View;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Authentication.ForgetPassword.View.ForgetPasswordActivity;
import com.selrelio.alwaset.Authentication.Login.Presenter.LoginPresenter;
import com.selrelio.alwaset.Authentication.RegisterStep1.View.RegisterStepOneActivity;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class LoginActivity extends ParentClass {

    // Variables
    LoginPresenter logInPresenter;
    /**
     * Sent as the device token until a non-empty "m_token" is stored in the "mobile_token"
     * preferences.
     */
    String mobileToken = "tokenToBeChanged";
    protected LocationManager locationManager;
    // Binding
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.tvrRegister)
    TextView tvrRegister;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        logInPresenter = new LoginPresenter(this);

        SharedPreferences preferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        // An empty stored value keeps the current token instead of replacing it with an empty
        // string.
        if (!preferences.getString("m_token", "").equals("")) {
            mobileToken = preferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken + "GOOD");

         locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
         logInPresenter.getLocation(locationManager);
    }

    @OnClick(R.id.tvLogin)
    void goToLogin() {
        // The coordinates are read from the presenter when the button is clicked. They are
        // whatever the location lookup started in onCreate has stored by then, converted to text
        // for the form fields.
        logInPresenter.login(etMobile, etPassword, mobileToken, String.valueOf(logInPresenter.latitude), String.valueOf(logInPresenter.longitude));
    }

    @OnClick(R.id.tvForgetPassword)
    void goToForget() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
        Bungee.split(this);
    }

    @OnClick(R.id.tvrRegister)
    void goToSignUp() {
        startActivity(new Intent(this, RegisterStepOneActivity.class));
        Bungee.split(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the token on every resume, so a value written while this screen was in the
        // background is used by the next login.
        SharedPreferences preferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        if (!preferences.getString("m_token", "").equals("")) {
            mobileToken = preferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken + "GOOD");

    }

}
