/*
 * Second registration screen: binds the username field, the country and city spinners and the two
 * password fields, then hands both spinners to RegisterStepTwoPresenter to fill. It asks the
 * presenter for a location only when the GPS provider is enabled. A mobile token is read from the
 * "mobile_token" preferences in onCreate and again in every onResume. Tapping register sends the
 * launching intent's "mobile" extra, the fields, the token and the presenter's latitude and
 * longitude to the presenter. The other two taps open login or close the screen.
 */
package com.selrelio.alwaset.Authentication.RegisterStep2.View;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Authentication.RegisterStep2.Presenter.RegisterStepTwoPresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class RegisterStepTwoActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.spCountry)
    Spinner spCountry;
    @BindView(R.id.spCity)
    Spinner spCity;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.etConfirmPassword)
    TextInputEditText etConfirmPassword;
    RegisterStepTwoPresenter registerStepTwoPresenter;
    /**
     * This value stays unless the preferences hold a non-empty "m_token"; an empty stored value
     * never replaces it.
     */
    String mobileToken = "tokenToBeChanged";
    protected LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_two);
        // Binding has to run before initUi, because initUi passes spCountry, spCity and ivBack on,
        // and before binding those fields are still null.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        // The presenter is created here and reused by register, so initUi must run before any tap
        // can reach it.
        registerStepTwoPresenter = new RegisterStepTwoPresenter(RegisterStepTwoActivity.this);
        registerStepTwoPresenter.getCountries(spCountry, spCity);
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // With GPS off, only a toast is shown and getLocation is never called, so latitude and
        // longitude keep whatever values the presenter already holds.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            Toast.makeText(this, getString(R.string.openGps), Toast.LENGTH_SHORT).show();
        else registerStepTwoPresenter.getLocation(locationManager);
        SharedPreferences sharedPreferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        if (!sharedPreferences.getString("m_token", "").equals("")) {
            mobileToken = sharedPreferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken + "GOOD");
        dismiss_keyboard();
        // "ar" picks the back drawable; every other language gets back_en.
        if (getLang(RegisterStepTwoActivity.this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.back_en);

    }

    @OnClick(R.id.tvLogin)
    void register() {
        // Latitude and longitude are read from the presenter at tap time and turned into text with
        // String.valueOf, so a location that arrives after the tap is not sent.
        registerStepTwoPresenter.register(getIntent().getStringExtra("mobile"),
                etPassword, etConfirmPassword, mobileToken, String.valueOf(registerStepTwoPresenter.latitude),
                String.valueOf(registerStepTwoPresenter.longitude), etUserName);
    }

    @OnClick(R.id.tvGoToLogin)
    void goToLogin() {
        startActivity(new Intent(RegisterStepTwoActivity.this, LoginActivity.class));
        Bungee.split(RegisterStepTwoActivity.this);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        // Bungee.split runs after finish, so its transition applies to leaving this screen.
        Bungee.split(RegisterStepTwoActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch, onResume follows onCreate, so the token is read twice; this read also
        // picks up a token stored while the screen was paused.
        SharedPreferences sharedPreferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        if (!sharedPreferences.getString("m_token", "").equals("")) {
            mobileToken = sharedPreferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken + "GOOD");
    }
}
