/*
 * Endpoint path constants for authentication requests; {countryId} in cities is a placeholder
 * filled in for each request.
 */
package com.selrelio.alwaset.Authentication.Network;

public class AuthenticationURL {

    public static final String login = "login";
    public static final String registerMobile = "register_mobile";
    public static final String register = "register";
    public static final String cities = "cities/{countryId}";
    public static final String countries = "cities";
    public static final String forgetPassword = "forget_password";
}
