/*
 * Shows the profile screen by inflating its layout; it holds no other logic.
 */
package com.selrelio.alwaset.Activities.Profile.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelio.alwaset.R;

public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }
}
