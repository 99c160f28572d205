/*
 * Binds a HomeFragment's views to its fields and click handlers, in the pattern ButterKnife
 * generates. The constructor looks up each required view in the source view, assigns it to the
 * target, and registers debounced click listeners that call brands() and addAd(). unbind() may be
 * called once afterwards: it nulls those fields and detaches the listeners, using the two
 * clickable views kept in this binder.
 */
package com.selrelio.alwaset.Fragments.HomeFragment.View;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.CustomViewPager;
import com.skydoves.androidveil.VeilLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivMenuView;

  private View ivAddView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'brands'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    // Kept so unbind can remove this listener later.
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brands();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.veilLayout = Utils.findRequiredViewAsType(source, R.id.veilLayout, "field 'veilLayout'", VeilLayout.class);
    target.ViewLoader = Utils.findRequiredView(source, R.id.ViewLoader, "field 'ViewLoader'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // ivAdd only triggers a handler, so no target field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'addAd'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAd();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.veilLayout = null;
    target.ViewLoader = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops these views from keeping the fragment reachable.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
