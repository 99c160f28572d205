/*
 * Step one's contract: registerMobile takes the EditText so the implementation can flag it.
 */
package com.selrelio.alwaset.Authentication.RegisterStep1.Presenter;

import android.widget.EditText;

public interface RegisterStepOneViewPresenter {

    void registerMobile(EditText etMobile);
}
