/*
 * Contract the forgot-password screen uses to start a reset request for a mobile number.
 */
package com.selrelio.alwaset.Authentication.ForgetPassword.Presenter;

import android.widget.EditText;

public interface ForgetPasswordViewPresenter {

    public void forgetPassword(EditText mobile);
}
