/*
 * Shows the message details screen by inflating its layout; it holds no other logic.
 */
package com.selrelio.alwaset.Activities.MessagesDetailsActivity.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelio.alwaset.R;

public class MessagesDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_details);
    }
}
