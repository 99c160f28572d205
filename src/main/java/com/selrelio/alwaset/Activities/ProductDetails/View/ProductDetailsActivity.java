/*
 * Shows one ad, passed in the intent as a serialized Datum under "object". All work is delegated
 * to ProductDetailsPresenter: filling the views, toggling favourite, reporting, following and
 * posting comments. Each click handler passes the same datum along with the views involved, so
 * initUI must set datum before any click.
 */
package com.selrelio.alwaset.Activities.ProductDetails.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Activities.ProductDetails.Presenter.ProductDetailsPresenter;
import com.selrelio.alwaset.Network.Models.HomeModel.Datum;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

public class ProductDetailsActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivFavourite)
    ImageView ivFavourite;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAgo)
    TextView tvAgo;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.rvSimilarAds)
    ShimmerRecyclerView rvSimilarAds;
    @BindView(R.id.rvComments)
    RecyclerView rvComments;
    @BindView(R.id.layoutCarOptions)
    RelativeLayout layoutCarOptions;
    @BindView(R.id.tvFetisValue)
    TextView tvFetisValue;
    @BindView(R.id.tvFuelValue)
    TextView tvFuelValue;
    @BindView(R.id.tvDoubleValue)
    TextView tvDoubleValue;
    @BindView(R.id.tvKMValue)
    TextView tvKMValue;
    @BindView(R.id.rvItemImages)
    ShimmerRecyclerView rvItemImages;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.etComment)
    EditText etComment;

    ProductDetailsPresenter productDetailsPresenter;
    /**
     * Set once from the intent and handed to the presenter on every action.
     */
    Datum datum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);

        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        productDetailsPresenter = new ProductDetailsPresenter(this);
        // The cast needs the extra to be a HomeModel Datum. If the extra is absent, datum is null
        // and is passed on as is.
        datum = (Datum) getIntent().getSerializableExtra("object");
        // All display views go to the presenter in one call, including the car options block and
        // both recycler views.
        productDetailsPresenter.fillData(datum, ivFavourite, tvTitle, tvAgo, tvDetail, tvUserName, tvCityName, tvPhone,
                rvSimilarAds, rvComments, layoutCarOptions, tvFetisValue, tvFuelValue, tvDoubleValue, tvKMValue,
                rvItemImages, ivFollow, tvFollow);

        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.back_en);
        }
    }

    @OnClick(R.id.ivFavourite)
    void favourite() {
        productDetailsPresenter.handleFavouriteClick(datum, ivFavourite);
    }

    @OnClick(R.id.tvReport)
    void report() {
        productDetailsPresenter.spamProduct(datum);
    }

    /**
     * Both the icon and the label trigger follow, and both views are handed to the presenter.
     */
    @OnClick({R.id.ivFollow, R.id.tvFollow})
    void follow() {
        productDetailsPresenter.followProduct(datum, ivFollow, tvFollow);
    }

    @OnClick(R.id.tvSendComment)
    void sendComment() {
        // The comment field and the comments list are handed over as views, not read here.
        productDetailsPresenter.addComment(datum, etComment, rvComments);
    }

    @OnClick(R.id.ivBack)
    void goBack() {
        finish();
    }
}
