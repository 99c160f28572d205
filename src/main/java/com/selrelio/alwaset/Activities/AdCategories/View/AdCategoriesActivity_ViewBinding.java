/*
 * Binds the ad-category screen's views and click handlers for ButterKnife. The constructor looks
 * up each view by id, stores it on the activity and attaches click listeners that call goBack,
 * goBackHome and ContinueAdding. unbind reverses this and may be called only once.
 */
package com.selrelio.alwaset.Activities.AdCategories.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class AdCategoriesActivity_ViewBinding implements Unbinder {
  private AdCategoriesActivity target;

  private View ivBackView;

  private View tvCancelView;

  private View tvContinueView;

  public AdCategoriesActivity_ViewBinding(AdCategoriesActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AdCategoriesActivity_ViewBinding(final AdCategoriesActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error thrown when the id is missing or the view has a
    // different type.
    target.spChooseHaraj = Utils.findRequiredViewAsType(source, R.id.spChooseHaraj, "field 'spChooseHaraj'", Spinner.class);
    target.spChooseCategory = Utils.findRequiredViewAsType(source, R.id.spChooseCategory, "field 'spChooseCategory'", Spinner.class);
    target.spChooseSubcategory = Utils.findRequiredViewAsType(source, R.id.spChooseSubcategory, "field 'spChooseSubcategory'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    ivBackView = view;
    // The debouncing listener lets a rapid double tap trigger goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // tvCancel has no field on the activity and is looked up only to attach its handler.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'goBackHome'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'ContinueAdding'");
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContinueAdding();
      }
    });
  }

  @Override
  public void unbind() {
    AdCategoriesActivity target = this.target;
    // A second call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spChooseHaraj = null;
    target.spChooseCategory = null;
    target.spChooseSubcategory = null;
    target.ivBack = null;

    // Removing the listeners ensures the views no longer reference the activity once it is
    // unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
  }
}
