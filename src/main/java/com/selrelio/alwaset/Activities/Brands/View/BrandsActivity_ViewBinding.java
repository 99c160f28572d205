/*
 * Connects BrandsActivity's back button, header text and brands list to views in a source view,
 * and routes back clicks to goBack. unbind nulls the three fields and removes the one listener,
 * and it may run only once.
 */
package com.selrelio.alwaset.Activities.Brands.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class BrandsActivity_ViewBinding implements Unbinder {
  private BrandsActivity target;

  private View ivBackView;

  public BrandsActivity_ViewBinding(BrandsActivity target) {
    // Uses the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public BrandsActivity_ViewBinding(final BrandsActivity target, View source) {
    this.target = target;

    View view;
    // The back view is kept in ivBackView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tvHeaderName, "field 'tvHeaderName'", TextView.class);
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rvBrands, "field 'rvBrands'", ShimmerRecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandsActivity target = this.target;
    // A second call fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeaderName = null;
    target.rvBrands = null;

    // Without this, the view's listener would keep the activity referenced.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
