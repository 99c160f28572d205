/*
 * Defines a contract for loading messages into a given shimmer recycler list.
 */
package com.selrelio.alwaset.Fragments.ChatHistoryFragment.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface ChatHistoryViewPresenter {
    void getMessages(ShimmerRecyclerView rvNewNotifications);
}
