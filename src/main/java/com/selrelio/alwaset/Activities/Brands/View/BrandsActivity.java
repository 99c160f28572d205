/*
 * Lists brands. After binding its views, it hands the recycler view to BrandsPresenter, which
 * loads the brands into it. It also sets the header title and picks the back arrow image for the
 * app language.
 */
package com.selrelio.alwaset.Activities.Brands.View;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Activities.Brands.Presenter.BrandsPresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

public class BrandsActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvHeaderName)
    TextView tvHeaderName;
    @BindView(R.id.rvBrands)
    ShimmerRecyclerView rvBrands;

    BrandsPresenter brandsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brands);

        ButterKnife.bind(this);
        // initUI must run after bind, because it passes bound views to the presenter and they are
        // null before that.
        initUI();
    }

    private void initUI() {
        brandsPresenter = new BrandsPresenter(this);
        brandsPresenter.getBrands(rvBrands);
        tvHeaderName.setText(R.string.brands);

        // Arabic uses the back image, and any other language uses back_en.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.back_en);
        }
    }

    @OnClick(R.id.ivBack)
    void goBack() {
        finish();
    }
}
