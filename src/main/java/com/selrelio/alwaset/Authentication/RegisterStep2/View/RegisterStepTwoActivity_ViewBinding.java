/*
 * Connects RegisterStepTwoActivity to its layout: every bound view is looked up by id under a
 * source view and cast to its field's type. Three views get DebouncingOnClickListeners that call
 * the activity's ivBack, register and goToLogin methods. Those three views are kept in fields so
 * unbind can detach their listeners, and unbind also nulls every view field on the activity.
 * Construction must come first, and unbind may run only once.
 */
package com.selrelio.alwaset.Authentication.RegisterStep2.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelio.alwaset.R;

public class RegisterStepTwoActivity_ViewBinding implements Unbinder {
    private RegisterStepTwoActivity target;

    private View view2131296616;

    private View view2131297091;

    private View view2131297079;

    @UiThread
    public RegisterStepTwoActivity_ViewBinding(RegisterStepTwoActivity target) {
        // The window's decor view is the source, so any view in the activity's layout can be found
        // by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterStepTwoActivity_ViewBinding(final RegisterStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // ivBack is both a field and a click target, so one lookup serves both, and the
        // description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout change that drops or retypes a view fails here, when the binding is built.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
        target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", TextInputEditText.class);
        // tvLogin only needs a click handler and no field, so just the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvLogin, "method 'register'");
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoToLogin, "method 'goToLogin'");
        view2131297079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterStepTwoActivity target = this.target;
        // Because target is cleared just below, a second unbind call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etUserName = null;
        target.spCountry = null;
        target.spCity = null;
        target.etPassword = null;
        target.etConfirmPassword = null;

        // Each anonymous listener holds the final target, so detaching them stops the views from
        // keeping the activity reachable.
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
    }
}
