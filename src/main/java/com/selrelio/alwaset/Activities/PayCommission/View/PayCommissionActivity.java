/*
 * Screen whose only setup is inflating the activity_pay_commission layout when created; it keeps
 * no state and sets no listeners.
 */
package com.selrelio.alwaset.Activities.PayCommission.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelio.alwaset.R;

public class PayCommissionActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which prepares the AppCompat window.
        setContentView(R.layout.activity_pay_commission);
    }
}
