/*
 * Presenter contract for loading brands, with a pagination progress bar, and favourites into
 * shimmer lists.
 */
package com.selrelio.alwaset.Activities.FavouriteAds.Presenter;

import android.widget.ProgressBar;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface FavouriteAdsViewPresenter {
    void getBrands(ShimmerRecyclerView recyclerView, String grandId, String parentId, ProgressBar pbPagination);

    void getFavourite(ShimmerRecyclerView recyclerView);
}
