/*
 * Presenter for mobile verification with no fields or methods.
 */
package com.selrelio.alwaset.Authentication.VerificationMobile.Presenter;

public class VerificationMobilePresenter {
}
