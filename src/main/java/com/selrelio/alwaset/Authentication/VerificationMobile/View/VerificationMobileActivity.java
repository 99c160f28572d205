/*
 * Displays the mobile verification screen by inflating its layout on creation, with no other
 * behavior.
 */
package com.selrelio.alwaset.Authentication.VerificationMobile.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelio.alwaset.R;

public class VerificationMobileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_mobile);
    }

}
