/*
 * Binds AddAdDetailsActivity's year, kilometre and four spinner fields to views found in a source
 * view. It also routes clicks on back, continue and cancel to the activity's goBack,
 * continueAdding and goBackHome. unbind clears those fields and listeners, and it may run only
 * once.
 */
package com.selrelio.alwaset.Activities.AddAdDetails.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class AddAdDetailsActivity_ViewBinding implements Unbinder {
  private AddAdDetailsActivity target;

  private View ivBackView;

  private View tvContinueView;

  private View tvCancelView;

  public AddAdDetailsActivity_ViewBinding(AddAdDetailsActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAdDetailsActivity_ViewBinding(final AddAdDetailsActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails immediately with the quoted field name.
    target.etYear = Utils.findRequiredViewAsType(source, R.id.etYear, "field 'etYear'", EditText.class);
    target.spCarStatus = Utils.findRequiredViewAsType(source, R.id.spCarStatus, "field 'spCarStatus'", Spinner.class);
    target.spFetis = Utils.findRequiredViewAsType(source, R.id.spFetis, "field 'spFetis'", Spinner.class);
    target.spFuel = Utils.findRequiredViewAsType(source, R.id.spFuel, "field 'spFuel'", Spinner.class);
    target.spDouble = Utils.findRequiredViewAsType(source, R.id.spDouble, "field 'spDouble'", Spinner.class);
    target.etKm = Utils.findRequiredViewAsType(source, R.id.etKm, "field 'etKm'", EditText.class);
    View view;
    // ivBack is both stored in a field and given a listener; the view is also kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // No field is set for continue or cancel; only the view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'continueAdding'");
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueAdding();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'goBackHome'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackHome();
      }
    });
  }

  @Override
  public void unbind() {
    AddAdDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYear = null;
    target.spCarStatus = null;
    target.spFetis = null;
    target.spFuel = null;
    target.spDouble = null;
    target.etKm = null;
    target.ivBack = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
