/*
 * Shows the black list screen by inflating its layout; it holds no other logic.
 */
package com.selrelio.alwaset.Activities.BlackList.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelio.alwaset.R;

public class BlackListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
    }
}
