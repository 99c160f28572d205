/*
 * Connects FavouriteAdsActivity's back button, header, favourites list and pagination progress bar
 * to views in a source view, and sends back clicks to goBack. unbind reverses every assignment and
 * may run only once.
 */
package com.selrelio.alwaset.Activities.FavouriteAds.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class FavouriteAdsActivity_ViewBinding implements Unbinder {
  private FavouriteAdsActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View ivBackView;

  public FavouriteAdsActivity_ViewBinding(FavouriteAdsActivity target) {
    // Binds against the decor view, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public FavouriteAdsActivity_ViewBinding(final FavouriteAdsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted name if the view is absent.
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
    target.rvFavouriteAds = Utils.findRequiredViewAsType(source, R.id.rvFavouriteAds, "field 'rvFavouriteAds'", ShimmerRecyclerView.class);
    // The pagination progress bar is only bound here; showing and hiding it is up to the activity.
    target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FavouriteAdsActivity target = this.target;
    // Prevents a double unbind, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeaderName = null;
    target.rvFavouriteAds = null;
    target.pbPagination = null;

    // Detaching the listener drops the last link from the view to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
