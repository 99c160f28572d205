package com.selrelio.alwaset.Authentication.ForgetPassword.Presenter;

import android.content.Context;
import android.widget.EditText;

import com.selrelio.alwaset.Utils.ParentClass;

public class ForgetPasswordPresenter extends ParentClass implements ForgetPasswordViewPresenter {

    Context context;

    public ForgetPasswordPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void forgetPassword(EditText etMobile) {

    }
}
