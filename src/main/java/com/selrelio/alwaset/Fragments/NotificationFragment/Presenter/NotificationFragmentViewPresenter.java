/*
 * Declares the call that loads notifications into the given shimmer list.
 */
package com.selrelio.alwaset.Fragments.NotificationFragment.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface NotificationFragmentViewPresenter {
    void getNotifications(ShimmerRecyclerView rvNotification);
}
