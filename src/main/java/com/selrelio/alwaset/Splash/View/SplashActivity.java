/*
 * Picks the first screen from the stored login flag and shows no layout of its own.
 */
package com.selrelio.alwaset.Splash.View;

import android.content.Intent;
import android.os.Bundle;

import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

// The launcher: ParentClass applies the stored language, then the signed-in user goes home
public class SplashActivity extends ParentClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sharedPrefManager.getLoginStatus())
            startActivity(new Intent(this, HomeActivity.class));
        else
            startActivity(new Intent(this, LoginActivity.class));
        Bungee.split(this);
        // Removes the splash from the back stack, so Back from the next screen doesn't return to
        // this empty screen; the transition is set up just before.
        finish();
    }
}
