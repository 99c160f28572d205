/*
 * Binds DiscountSystemActivity's views by id and wires the back button's click to goBackHome, then
 * undoes all of it in unbind. The one-argument constructor searches the window's decor view, and
 * each lookup throws when its view is missing or has the wrong type.
 */
package com.selrelio.alwaset.Activities.DiscountSystem.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.R;

public class DiscountSystemActivity_ViewBinding implements Unbinder {
  private DiscountSystemActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's fields are cleared.
   */
  private View ivBackView;

  @UiThread
  public DiscountSystemActivity_ViewBinding(DiscountSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountSystemActivity_ViewBinding(final DiscountSystemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBackHome'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so goBackHome
    // fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackHome();
      }
    });
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tvHeaderName, "field 'tvHeaderName'", TextView.class);
    target.rvDiscountSystem = Utils.findRequiredViewAsType(source, R.id.rvDiscountSystem, "field 'rvDiscountSystem'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountSystemActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeaderName = null;
    target.rvDiscountSystem = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
