/*
 * Contract for the mobile-verification presenter, declaring no methods.
 */
package com.selrelio.alwaset.Authentication.VerificationMobile.Presenter;

public interface VerificationMobileViewPresenter {
}
