/*
 * Shows a mobile-number field whose Send tap hands the EditText to ForgetPasswordPresenter; the
 * back arrow closes the screen. ButterKnife.bind fills the @BindView fields and wires both taps,
 * so it must run before ivBack or etMobile is touched.
 */
package com.selrelio.alwaset.Authentication.ForgetPassword.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Authentication.ForgetPassword.Presenter.ForgetPasswordPresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class ForgetPasswordActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etMobile)
    EditText etMobile;
    ForgetPasswordPresenter forgetPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView: the binding looks the views up in the window and throws if
        // ivBack, etMobile or tvSend is missing.
        ButterKnife.bind(this);
        forgetPasswordPresenter = new ForgetPasswordPresenter(this);
        // Only "ar" gets the back image; every other language code gets back_en.
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.back_en);
    }

    @OnClick(R.id.tvSend)
    void send() {
        // Passes the field, not its text, so the presenter reads the number at the moment of the
        // tap.
        forgetPasswordPresenter.forgetPassword(etMobile);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        // Comes after finish so the closing screen plays Bungee's split transition.
        Bungee.split(this);
    }
}
