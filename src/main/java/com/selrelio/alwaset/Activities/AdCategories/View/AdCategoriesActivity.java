/*
 * Collects the three category levels for a new ad and then opens the next step of ad creation.
 * After the layout is bound, a presenter fills the three spinners and keeps the ids of the chosen
 * items. The continue handler reads those ids and the presenter's carOptionsNames flag only when
 * tapped, so they reflect whatever is selected at that moment.
 */
package com.selrelio.alwaset.Activities.AdCategories.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Activities.AdCategories.Presenter.AdCategoriesPresenter;
import com.selrelio.alwaset.Activities.AdTitle.View.AdTitleActivity;
import com.selrelio.alwaset.Activities.AddAdDetails.View.AddAdDetailsActivity;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class AdCategoriesActivity extends ParentClass {
    @BindView(R.id.spChooseHaraj)
    Spinner spChooseHaraj;
    @BindView(R.id.spChooseCategory)
    Spinner spChooseCategory;
    @BindView(R.id.spChooseSubcategory)
    Spinner spChooseSubcategory;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Created in initUI; ContinueAdding reads its grandId, parentId, childrenId and
     * carOptionsNames fields.
     */
    AdCategoriesPresenter adCategoriesPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_categories);
        // Binding must follow setContentView and come before initUI, otherwise the spinners handed
        // to the presenter would still be null.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        adCategoriesPresenter = new AdCategoriesPresenter(this);
        adCategoriesPresenter.getGrands(spChooseHaraj, spChooseCategory, spChooseSubcategory);
        // Any language other than "ar" gets the back_en icon.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.back_en);
        }

    }

    @OnClick(R.id.tvCancel)
    void goBackHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the current task, so Home becomes the root
        // and Back from Home cannot return to this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        Bungee.split(this);
    }

    @OnClick(R.id.ivBack)
    void goBack() {
        // Returns to the previous screen without starting a new one; the split transition is
        // applied afterwards.
        finish();
        Bungee.split(this);
    }

    @OnClick(R.id.tvContinue)
    void ContinueAdding() {
        // Only the exact string "true" opens the details screen; any other value opens the title
        // screen marked with type "no car".
        if (adCategoriesPresenter.carOptionsNames.equals("true")) {
            Intent intent = new Intent(this, AddAdDetailsActivity.class);
            // Ids are sent as strings, so the receiving screen must read them with getStringExtra.
            intent.putExtra("GrandId", String.valueOf(adCategoriesPresenter.grandId));
            intent.putExtra("ParentId", String.valueOf(adCategoriesPresenter.parentId));
            intent.putExtra("ChildId", String.valueOf(adCategoriesPresenter.childrenId));
            startActivity(intent);
            Bungee.split(this);
        } else {
            Intent intent = new Intent(this, AdTitleActivity.class);
            intent.putExtra("GrandId", String.valueOf(adCategoriesPresenter.grandId));
            intent.putExtra("ParentId", String.valueOf(adCategoriesPresenter.parentId));
            intent.putExtra("ChildId", String.valueOf(adCategoriesPresenter.childrenId));
            intent.putExtra("type", "no car");
            startActivity(intent);
            Bungee.split(this);
        }
    }
}
