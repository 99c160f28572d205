/*
 * Finds the list and the progress bar by id in the fragment's inflated view and assigns them to
 * its fields, failing if either is absent or of the wrong type. unbind clears them and throws if
 * it is called a second time.
 */
package com.selrelio.alwaset.Fragments.ViewPagerFragment.View;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class ViewPagerFragment_ViewBinding implements Unbinder {
  private ViewPagerFragment target;

  @UiThread
  public ViewPagerFragment_ViewBinding(ViewPagerFragment target, View source) {
    this.target = target;

    target.rvNewestAds = Utils.findRequiredViewAsType(source, R.id.rvHomeProducts, "field 'rvNewestAds'", ShimmerRecyclerView.class);
    target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once instead of clearing the
    // fields again.
    this.target = null;

    target.rvNewestAds = null;
    target.pbPagination = null;
  }
}
