/*
 * Shows one of two page lists in a shimmer list, chosen by the "type" intent extra, and sets the
 * header text and a language-specific back icon to match. ButterKnife binds the views in onCreate
 * before initUI runs, so the presenter receives a bound list. The back button restarts
 * HomeActivity in a fresh task.
 */
package com.selrelio.alwaset.Activities.DiscountSystem.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Activities.DiscountSystem.Presenter.DiscountSystemPresenter;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class DiscountSystemActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvHeaderName)
    TextView tvHeaderName;
    @BindView(R.id.rvDiscountSystem)
    ShimmerRecyclerView rvDiscountSystem;

    DiscountSystemPresenter discountSystemPresenter;

    /**
     * Flags passed to the presenter: the discount flag when type is exactly "discount", the usage
     * flag for any other type.
     */
    String flagDiscount = "discount_rating";
    String flagUsage = "usage_terms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_system);

        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        discountSystemPresenter = new DiscountSystemPresenter(this);
        if (getIntent().getStringExtra("type").equals("discount")) {
            discountSystemPresenter.pages(rvDiscountSystem, flagDiscount);
            tvHeaderName.setText(R.string.discountSystem);
        } else {
            discountSystemPresenter.pages(rvDiscountSystem, flagUsage);
            tvHeaderName.setText(R.string.usingServiceAgreement);
        }

        // Only the exact language code "ar" gets the back image; every other language gets
        // back_en.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.back_en);
        }
    }

    @OnClick(R.id.ivBack)
    void goBackHome() {
        // NEW_TASK with CLEAR_TASK empties the current task so HomeActivity becomes its only
        // activity; Bungee.split then plays the split transition.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        Bungee.split(this);
    }
}
