/*
 * Binds the brand image view of a MoreBrandsAdapter row into its holder by id and clears it on
 * unbind. The lookup throws if the view is missing, and a second unbind throws because target is
 * already null.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class MoreBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreBrandsAdapter.ViewHolder target;

    public MoreBrandsAdapter$ViewHolder_ViewBinding(MoreBrandsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoreBrandsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBrand = null;
    }
}
