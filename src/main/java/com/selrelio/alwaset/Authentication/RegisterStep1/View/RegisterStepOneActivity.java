/*
 * First registration screen: Next passes the mobile field to RegisterStepOnePresenter, which moves
 * on to step two, a link opens LoginActivity, and the back arrow closes the screen.
 * ButterKnife.bind must run after setContentView and before the first tap, since it fills etMobile
 * and ivBack.
 */
package com.selrelio.alwaset.Authentication.RegisterStep1.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Authentication.RegisterStep1.Presenter.RegisterStepOnePresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class RegisterStepOneActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etMobile)
    EditText etMobile;
    RegisterStepOnePresenter registerStepOnePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_one);
        ButterKnife.bind(this);
        registerStepOnePresenter = new RegisterStepOnePresenter(this);
        // Any language other than "ar" gets back_en.
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.back_en);
    }

    @OnClick(R.id.tvNext)
    void next() {
        registerStepOnePresenter.registerMobile(etMobile);
    }

    @OnClick(R.id.tvGoToLogin)
    void goToLogin() {
        // Unlike ivBack, this does not finish, so this screen stays beneath LoginActivity and Back
        // from there returns here.
        startActivity(new Intent(this, LoginActivity.class));
        Bungee.split(this);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        Bungee.split(this);
    }
}
