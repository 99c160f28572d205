/*
 * Connects NotificationFragment's back image and notification list to the views with those ids in
 * the inflated layout, and throws at construction if either is missing or of another type. unbind
 * nulls both fields and the stored target; a second call throws, so it may run only once. No click
 * listeners are set, so nothing else needs detaching.
 */
package com.selrelio.alwaset.Fragments.NotificationFragment.View;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class NotificationFragment_ViewBinding implements Unbinder {
    private NotificationFragment target;

    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", ShimmerRecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvNotification = null;
    }
}
