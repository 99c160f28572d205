/*
 * Binds the user name, comment text and time-ago views of a CommentsAdapter row, and nulls them on
 * unbind.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class CommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentsAdapter.ViewHolder target;

    public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the row layout lacks a TextView with
        // that id.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvAgo = Utils.findRequiredViewAsType(source, R.id.tvAgo, "field 'tvAgo'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated unbind throw.
        this.target = null;

        target.tvUserName = null;
        target.tvComment = null;
        target.tvAgo = null;
    }
}
