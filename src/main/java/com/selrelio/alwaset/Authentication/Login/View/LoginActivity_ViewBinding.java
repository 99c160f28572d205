/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id and fills the
 * activity's two text fields and two link fields. It also attaches debouncing click listeners that
 * call goToForget, goToSignUp and goToLogin. The three clicked views are kept here so that unbind
 * can detach their listeners. unbind clears the activity's fields and may be called only once.
 */
package com.selrelio.alwaset.Authentication.Login.View;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvForgetPasswordView;

  private View tvrRegisterView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, views are searched for in the whole decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent from the layout, using the quoted
    // description in the message.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'goToForget'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToForget();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvrRegister, "field 'tvrRegister' and method 'goToSignUp'");
    target.tvrRegister = Utils.castView(view, R.id.tvrRegister, "field 'tvrRegister'", TextView.class);
    tvrRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignUp();
      }
    });
    // The login view only gets a listener; it is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'goToLogin'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled before anything else, so a second call fails here instead of
    // dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPassword = null;
    target.tvForgetPassword = null;
    target.tvrRegister = null;

    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvrRegisterView.setOnClickListener(null);
    tvrRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
