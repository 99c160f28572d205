/*
 * Contract for loading the products for an id into a shimmer list, with a progress bar for
 * pagination.
 */
package com.selrelio.alwaset.Fragments.ViewPagerFragment.Presenter;

import android.widget.ProgressBar;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface ViewPagerViewPresenter {
    void getProducts(ShimmerRecyclerView rvNewestAds, String id, ProgressBar pbPagination);
}
