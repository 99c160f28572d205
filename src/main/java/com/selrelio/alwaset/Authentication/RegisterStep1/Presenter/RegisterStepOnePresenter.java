/*
 * Checks the mobile number from the first registration step, posts it to registerMobile through
 * Retrofit, and on success opens RegisterStepTwoActivity with the number in the "mobile" extra.
 * The flip dialog opens before the request and is dismissed in both onResponse and onFailure, so
 * every path out must keep its dismiss. The Context given to the constructor supplies strings,
 * toasts and the next activity's start.
 */
package com.selrelio.alwaset.Authentication.RegisterStep1.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.selrelio.alwaset.Authentication.Network.AuthenticationServices;
import com.selrelio.alwaset.Authentication.RegisterStep2.View.RegisterStepTwoActivity;
import com.selrelio.alwaset.Network.Models.RegisterMobileModel.RegisterMobileModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class RegisterStepOnePresenter extends ParentClass implements RegisterStepOneViewPresenter {

    Context context;

    public RegisterStepOnePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void registerMobile(EditText etMobile) {
        final String mobile = etMobile.getText().toString();
        // Only an empty field is rejected: "  " has length 2 and is sent as is.
        if (TextUtils.isEmpty(mobile)) {
            etMobile.setError(context.getString(R.string.enterMobileNumber));
            return;
        }
        showFlipDialog();
        RetroWeb.getClient().create(AuthenticationServices.class).registerMobile(mobile).enqueue(new Callback<RegisterMobileModel>() {
            @Override
            public void onResponse(Call<RegisterMobileModel> call, Response<RegisterMobileModel> response) {
                dismissFlipDialog();
                // Retrofit gives a null body for a non-2xx status, so such replies get the generic
                // error rather than the server's msg.
                if (response.body() != null) {
                    if (response.body().isValue()) {
                        Intent intent = new Intent(context, RegisterStepTwoActivity.class);
                        // Uses the captured mobile, not the field's current text, so edits made
                        // during the request don't change what step two receives.
                        intent.putExtra("mobile", mobile);
                        context.startActivity(intent);
                        Bungee.split(context);
                    } else
                        makeErrorToast(context, response.body().getMsg());
                } else
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
            }

            @Override
            public void onFailure(Call<RegisterMobileModel> call, Throwable t) {
                dismissFlipDialog();
                // Reached on network errors and on bodies Gson cannot convert.
                handleException(context, t);
            }
        });
    }
}
