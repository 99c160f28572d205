/*
 * Links RegisterStepOneActivity's views to its fields and click methods: the constructor finds
 * ivBack, etMobile, tvNext and tvGoToLogin, keeps the clickable ones, and routes their clicks to
 * ivBack(), next() and goToLogin(); unbind clears it all once. It assigns the activity's
 * package-private fields directly, so it depends on the same package and field names.
 */
package com.selrelio.alwaset.Authentication.RegisterStep1.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class RegisterStepOneActivity_ViewBinding implements Unbinder {
  private RegisterStepOneActivity target;

  private View ivBackView;

  private View tvNextView;

  private View tvGoToLoginView;

  public RegisterStepOneActivity_ViewBinding(RegisterStepOneActivity target) {
    // Uses the window's decor view as the search root, as ButterKnife.bind(activity) does for the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterStepOneActivity_ViewBinding(final RegisterStepOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a second click that comes before the first is handled, so a double tap runs
    // ivBack() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'next'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // No field is bound for tvGoToLogin; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvGoToLogin, "method 'goToLogin'");
    tvGoToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etMobile = null;

    // Removing the listeners drops the anonymous classes holding this activity, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvGoToLoginView.setOnClickListener(null);
    tvGoToLoginView = null;
  }
}
