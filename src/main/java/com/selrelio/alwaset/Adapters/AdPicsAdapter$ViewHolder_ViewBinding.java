/*
 * Binds the ivAdPic image of an AdPicsAdapter row and clears it on unbind. Unbinding twice throws.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class AdPicsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdPicsAdapter.ViewHolder target;

    public AdPicsAdapter$ViewHolder_ViewBinding(AdPicsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with the quoted field name when the row layout has no ImageView with this id.
        target.ivAdPic = Utils.findRequiredViewAsType(source, R.id.ivAdPic, "field 'ivAdPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdPicsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdPic = null;
    }
}
