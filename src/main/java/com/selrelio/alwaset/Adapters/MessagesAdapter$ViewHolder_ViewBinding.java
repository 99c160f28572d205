/*
 * Wires the four views of a chat-history row into a MessagesAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id in the row and checks its type, and the required
 * lookup throws if a view is missing. unbind clears the fields again and may be called only once
 * per binding.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class MessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    private MessagesAdapter.ViewHolder target;

    public MessagesAdapter$ViewHolder_ViewBinding(MessagesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvMessengerName = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvMessengerName'", TextView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvMessageTime'", TextView.class);
        target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvLastMessage'", TextView.class);
        target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    }

    @Override
    public void unbind() {
        MessagesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessengerName = null;
        target.tvMessageTime = null;
        target.tvLastMessage = null;
        target.ivProfilePic = null;
    }
}
