/*
 * Binds the image and title views of a SimilarAdsAdapter row into its holder by id. It throws at
 * bind time if either view is missing or of the wrong type. unbind clears both fields and the
 * stored target, so a second call throws.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class SimilarAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SimilarAdsAdapter.ViewHolder target;

    public SimilarAdsAdapter$ViewHolder_ViewBinding(SimilarAdsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.ivAdImage, "field 'ivAdImage'", ImageView.class);
        target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tvAdName, "field 'tvAdName'", TextView.class);
    }

    @Override
    public void unbind() {
        SimilarAdsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdImage = null;
        target.tvAdName = null;
    }
}
