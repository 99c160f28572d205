/*
 * Collects car details for a new ad: year, condition, three option spinners and kilometres. It
 * forwards them to AdTitleActivity together with the category ids received from the previous
 * screen. The spinners are filled from string-array resources, and the back arrow image follows
 * the app language. The other two buttons either close this screen or restart the task at
 * HomeActivity.
 */
package com.selrelio.alwaset.Activities.AddAdDetails.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Activities.AdTitle.View.AdTitleActivity;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class AddAdDetailsActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etYear)
    EditText etYear;
    @BindView(R.id.spCarStatus)
    Spinner spCarStatus;
    @BindView(R.id.spFetis)
    Spinner spFetis;
    @BindView(R.id.spFuel)
    Spinner spFuel;
    @BindView(R.id.spDouble)
    Spinner spDouble;
    @BindView(R.id.etKm)
    EditText etKm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ad_details);
        ButterKnife.bind(this);
        // Each spinner takes its options from a string-array resource. The selected text, not its
        // position, is what gets passed on.
        fill(spCarStatus, R.array.carStatus);
        fill(spFetis, R.array.fetis);
        fill(spFuel, R.array.fuel);
        fill(spDouble, R.array.doubles);
        // Arabic gets the back image, and every other language gets back_en.
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.back_en);
    }

    private void fill(Spinner spinner, int array) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @OnClick(R.id.tvContinue)
    void continueAdding() {
        Intent intent = new Intent(this, AdTitleActivity.class);
        // The three category ids are copied through unchanged as strings. If an incoming extra is
        // absent, null is passed on.
        intent.putExtra("GrandId", getIntent().getStringExtra("GrandId"));
        intent.putExtra("ParentId", getIntent().getStringExtra("ParentId"));
        intent.putExtra("ChildId", getIntent().getStringExtra("ChildId"));
        // A fixed type of "car" is sent along with the car fields.
        intent.putExtra("type", "car");
        intent.putExtra("year", etYear.getText().toString());
        // String.valueOf turns a missing selection into the text "null" instead of throwing.
        intent.putExtra("carStatus", String.valueOf(spCarStatus.getSelectedItem()));
        intent.putExtra("fetis", String.valueOf(spFetis.getSelectedItem()));
        intent.putExtra("fuel", String.valueOf(spFuel.getSelectedItem()));
        intent.putExtra("doubles", String.valueOf(spDouble.getSelectedItem()));
        // Year and kilometres are sent as typed, with no check, so either may be empty.
        intent.putExtra("km", etKm.getText().toString());
        startActivity(intent);
        Bungee.split(this);
    }

    @OnClick(R.id.tvCancel)
    void goBackHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before HomeActivity
        // starts, so pressing back does not return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        Bungee.split(this);
    }

    @OnClick(R.id.ivBack)
    void goBack() {
        finish();
        Bungee.split(this);
    }
}
