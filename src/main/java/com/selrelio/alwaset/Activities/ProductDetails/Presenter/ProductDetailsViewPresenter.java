/*
 * Defines the presenter contract for a product details screen. Each method takes a Datum, and most
 * also take the widgets that the action concerns, so implementations work on the views passed in.
 * fillData receives every display widget in one call, including two shimmer lists and the car
 * option fields.
 */
package com.selrelio.alwaset.Activities.ProductDetails.Presenter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Network.Models.HomeModel.Datum;

public interface ProductDetailsViewPresenter {

    void fillData(Datum datum, ImageView favouriteIcon, TextView TVTitle, TextView TVAgo, TextView TVDetail,
                  TextView TVUserName, TextView TVCityName, TextView TVPhone,
                  ShimmerRecyclerView recyclerViewSimilarAds,

                  RecyclerView commentsRecycler,
                  RelativeLayout layoutCarOptions,
                  TextView TVFetisValue,
                  TextView TVFuelValue,
                  TextView TVDoubleValue,
                  TextView TVKMValue,
                  ShimmerRecyclerView recyclerViewItemImages,

                  ImageView imageViewFollow, TextView TVFollow);

    void handleFavouriteClick(Datum datum, ImageView favouriteIcon);

    /**
     * Unlike the other actions, this one is given only the Datum and no widget.
     */
    void spamProduct(Datum datum);

    void followProduct(Datum datum, ImageView imageViewFollow, TextView TVFollow);

    void addComment(Datum datum, EditText editTextComment, RecyclerView commentsRecycler);


}
