/*
 * One screen serves two lists, chosen by the "type" extra. A value of "brand" shows the ads under
 * the grand and parent ids from the intent, with a pagination progress bar. Any other value,
 * including a missing extra, shows favourites. The presenter fills the recycler view, and this
 * class only sets the header and the back arrow.
 */
package com.selrelio.alwaset.Activities.FavouriteAds.View;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Activities.FavouriteAds.Presenter.FavouriteAdsPresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

public class FavouriteAdsActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvHeaderName)
    TextView tvHeaderName;
    @BindView(R.id.rvFavouriteAds)
    ShimmerRecyclerView rvFavouriteAds;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;

    FavouriteAdsPresenter favouriteAdsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_ads);

        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        favouriteAdsPresenter = new FavouriteAdsPresenter(this);
        // The constant is the receiver of equals, so a missing extra falls through to favourites
        // instead of throwing.
        if ("brand".equals(getIntent().getStringExtra("type"))) {
            // grand and parent are passed as strings straight from the intent, and either may be
            // null.
            favouriteAdsPresenter.getBrands(rvFavouriteAds, getIntent().getStringExtra("grand"),
                    getIntent().getStringExtra("parent"), pbPagination);
            tvHeaderName.setText(R.string.brands);
        } else {
            favouriteAdsPresenter.getFavourite(rvFavouriteAds);
            tvHeaderName.setText(R.string.favourites);
        }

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
