/*
 * Binds ProductDetailsActivity's detail text views, car option views, image, similar-ad and
 * comment lists, and comment input to views in a source view. It routes clicks to six handlers:
 * back, favourite, follow (from two views), report and send comment. Each clickable view is also
 * kept in a field here, so unbind can remove its listener after clearing the activity's fields.
 * unbind throws if it is called twice.
 */
package com.selrelio.alwaset.Activities.ProductDetails.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ProductDetailsActivity target;

  /**
   * Clickable views are kept so their listeners can be removed in unbind.
   */
  private View ivBackView;

  private View ivFavouriteView;

  private View tvReportView;

  private View ivFollowView;

  private View tvFollowView;

  private View tvSendCommentView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Stored in the activity and wired to goBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The favourite icon is both a field and a click target for favourite.
    view = Utils.findRequiredView(source, R.id.ivFavourite, "field 'ivFavourite' and method 'favourite'");
    target.ivFavourite = Utils.castView(view, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
    ivFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favourite();
      }
    });
    // Plain lookups with no listener; a missing id fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAgo = Utils.findRequiredViewAsType(source, R.id.tvAgo, "field 'tvAgo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // Similar ads and item images use shimmer lists, while comments use a plain RecyclerView.
    target.rvSimilarAds = Utils.findRequiredViewAsType(source, R.id.rvSimilarAds, "field 'rvSimilarAds'", ShimmerRecyclerView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    // Car-only rows are grouped under one layout.
    target.layoutCarOptions = Utils.findRequiredViewAsType(source, R.id.layoutCarOptions, "field 'layoutCarOptions'", RelativeLayout.class);
    target.tvFetisValue = Utils.findRequiredViewAsType(source, R.id.tvFetisValue, "field 'tvFetisValue'", TextView.class);
    target.tvFuelValue = Utils.findRequiredViewAsType(source, R.id.tvFuelValue, "field 'tvFuelValue'", TextView.class);
    target.tvDoubleValue = Utils.findRequiredViewAsType(source, R.id.tvDoubleValue, "field 'tvDoubleValue'", TextView.class);
    target.tvKMValue = Utils.findRequiredViewAsType(source, R.id.tvKMValue, "field 'tvKMValue'", TextView.class);
    target.rvItemImages = Utils.findRequiredViewAsType(source, R.id.rvItemImages, "field 'rvItemImages'", ShimmerRecyclerView.class);
    // Both the follow icon and the follow text call the same follow method.
    view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'follow'");
    target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    // A separate view and listener from ivFollow, so unbind clears both.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'follow'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    // Report has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.tvReport, "method 'report'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    // The comment input is read by sendComment, which is wired just below.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    // Like report, send comment has a listener but no field.
    view = Utils.findRequiredView(source, R.id.tvSendComment, "method 'sendComment'");
    tvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Fails on repeat calls, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the car option views.
    target.ivBack = null;
    target.ivFavourite = null;
    target.tvTitle = null;
    target.tvAgo = null;
    target.tvDetail = null;
    target.tvUserName = null;
    target.tvCityName = null;
    target.tvPhone = null;
    target.rvSimilarAds = null;
    target.rvComments = null;
    target.layoutCarOptions = null;
    target.tvFetisValue = null;
    target.tvFuelValue = null;
    target.tvDoubleValue = null;
    target.tvKMValue = null;
    target.rvItemImages = null;
    target.ivFollow = null;
    target.tvFollow = null;
    target.etComment = null;

    // Six listeners are removed, one for each clickable view stored above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFavouriteView.setOnClickListener(null);
    ivFavouriteView = null;
    // Both follow views must be detached separately.
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
  }
}
