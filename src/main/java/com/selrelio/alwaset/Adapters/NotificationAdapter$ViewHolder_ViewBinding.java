/*
 * Attaches the notification text and arrow icon of a NotificationAdapter row to its holder. Each
 * view is looked up by id and type, so a missing view fails at bind time. unbind nulls both fields
 * and the stored target, and throws if called again after that.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationAdapter.ViewHolder target;

    public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvNotifications = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotifications'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        NotificationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotifications = null;
        target.ivArrow = null;
    }
}
