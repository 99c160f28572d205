/*
 * Reply to registerMobile: RegisterStepOnePresenter moves to step two when value is true and shows
 * msg otherwise.
 */
package com.selrelio.alwaset.Network.Models.RegisterMobileModel;

public class RegisterMobileModel {
    private boolean value;
    private String msg;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }
}
