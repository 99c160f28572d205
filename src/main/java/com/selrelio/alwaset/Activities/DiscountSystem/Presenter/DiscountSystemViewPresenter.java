/*
 * Presenter contract that loads flag-selected pages into a shimmer list.
 */
package com.selrelio.alwaset.Activities.DiscountSystem.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface DiscountSystemViewPresenter {
    void pages(ShimmerRecyclerView rvPages, String flag);
}
