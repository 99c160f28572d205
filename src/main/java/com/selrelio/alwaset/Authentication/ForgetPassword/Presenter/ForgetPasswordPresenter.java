/*
 * Checks that the mobile field is filled in, then posts the number to the password-reset endpoint
 * through Retrofit with a progress dialog showing. The callback runs asynchronously and always
 * dismisses the dialog first. It then shows the server's data as a success toast, its message as
 * an error toast, or a generic error when there is no body. Network failures go to the inherited
 * exception handler.
 */
package com.selrelio.alwaset.Authentication.ForgetPassword.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.selrelio.alwaset.Authentication.Network.AuthenticationServices;
import com.selrelio.alwaset.Network.Models.GenralResponse.GeneralResponse;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordPresenter extends ParentClass implements ForgetPasswordViewPresenter {

    Context context;

    public ForgetPasswordPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void forgetPassword(EditText etMobile) {
        // An empty field sets an inline error and returns before the dialog is shown or any
        // request is made, so there is nothing to dismiss.
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError(context.getString(R.string.enterMobileNumber));
            return;
        }
        showFlipDialog();
        RetroWeb.getClient().create(AuthenticationServices.class).forgetPassword(etMobile.getText().toString()).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                dismissFlipDialog();
                // Retrofit leaves the body null for non-2xx responses, so those fall through to
                // the generic error.
                if (response.body() != null) {
                    if (response.body().getValue())
                        makeSuccessToast(context, response.body().getData());
                    else
                        makeErrorToast(context, response.body().getMsg());
                } else
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                dismissFlipDialog();
                handleException(context, t);
            }
        });
    }
}
