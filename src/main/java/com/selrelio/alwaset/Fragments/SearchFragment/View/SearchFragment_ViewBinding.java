/*
 * Connects SearchFragment to its layout. The constructor finds the three required views by id,
 * casts them into the fragment's fields and puts a click listener on the search icon that calls
 * getSearchResult. unbind reverses this and may run only once.
 */
package com.selrelio.alwaset.Fragments.SearchFragment.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View ivSearch;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", ShimmerRecyclerView.class);
    target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'getSearchResult'");
    ivSearch = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getSearchResult();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvSearch = null;
    target.pbPagination = null;

    // The listener captures the fragment, so removing it stops the icon view from keeping the
    // fragment reachable.
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
