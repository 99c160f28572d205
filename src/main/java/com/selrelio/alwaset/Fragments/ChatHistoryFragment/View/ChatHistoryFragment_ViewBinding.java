/*
 * Wires the chat history fragment's list field to its view by id and clears the field again on
 * unbind. The constructor looks up rvChatHistory in the given root view as a ShimmerRecyclerView,
 * and unbind can succeed only once per binding.
 */
package com.selrelio.alwaset.Fragments.ChatHistoryFragment.View;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
    private ChatHistoryFragment target;

    @UiThread
    public ChatHistoryFragment_ViewBinding(ChatHistoryFragment target, View source) {
        this.target = target;

        target.rvChatHistory = Utils.findRequiredViewAsType(source, R.id.rvChatHistory, "field 'rvChatHistory'", ShimmerRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatHistoryFragment target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChatHistory = null;
    }
}
