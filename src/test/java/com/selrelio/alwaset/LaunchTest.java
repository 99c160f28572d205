/*
 * Checks that SplashActivity opens LoginActivity with no stored sign-in, and HomeActivity once
 * signIn has stored one, by following the next started screen.
 */
package com.selrelio.alwaset;

import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Splash.View.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


public class LaunchTest extends AppTestBase {

    @Test
    public void signedOutLaunchOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(LoginActivity.class);
    }

    @Test
    public void signedInLaunchOpensHome() {
        signIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(HomeActivity.class);
    }
}
