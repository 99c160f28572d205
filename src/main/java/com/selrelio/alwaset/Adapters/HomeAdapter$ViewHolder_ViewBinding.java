/*
 * Binds the image, title, age, city and user name views of a HomeAdapter row, and nulls them on
 * unbind.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeAdapter.ViewHolder target;

    public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the row layout lacks a view of that id
        // and type.
        target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.ivAdImage, "field 'ivAdImage'", ImageView.class);
        target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tvAdName, "field 'tvAdName'", TextView.class);
        target.tvAgo = Utils.findRequiredViewAsType(source, R.id.tvAgo, "field 'tvAgo'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind throw instead of clearing fields twice.
        this.target = null;

        target.ivAdImage = null;
        target.tvAdName = null;
        target.tvAgo = null;
        target.tvCity = null;
        target.tvUserName = null;
    }
}
