/*
 * Checks sign-in, two-step registration, password reset and the refusals by driving the screens
 * through the AppTestBase helpers and reading fields, field errors and toasts. After a sign-in it
 * reads the stored user through ParentClass.sharedPrefManager, the static instance set by the
 * latest screen creation. Expected values such as "Alwaset Seller", the city id 4, "Cairo" and the
 * toast texts come from the backend's data, so changing that data changes these tests.
 */
package com.selrelio.alwaset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Authentication.ForgetPassword.View.ForgetPasswordActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Authentication.RegisterStep1.View.RegisterStepOneActivity;
import com.selrelio.alwaset.Authentication.RegisterStep2.View.RegisterStepTwoActivity;
import com.selrelio.alwaset.Utils.ParentClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

public class AuthTest extends AppTestBase {

    @Test
    public void logInStoresTheUserAndOpensHome() {
        // The checks run once HomeActivity has been started and expect the user to be stored by
        // then.
        signIn();
        assertTrue(ParentClass.sharedPrefManager.getLoginStatus());
        assertEquals("Alwaset Seller", ParentClass.sharedPrefManager.getUserData().getUsername());
    }

    @Test
    public void turningTheScreenMidLogInTakesItsDialogAlong() throws Exception {
        // Port 0 picks a free port; the sign-in call then stays pending, so the dialog stays up.
        ServerSocket silent = new ServerSocket(0); // takes the call and never answers
        System.setProperty("alwaset.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        type(controller.get(), R.id.etMobile, "0500000001");
        type(controller.get(), R.id.etPassword, "123456");
        click(controller.get(), R.id.tvLogin);
        // The click returns with the dialog already shown, before any answer could arrive.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The old instance is destroyed while it is still the front one, so ParentClass.onDestroy
        // dismisses the static dialog.
        controller.recreate();
        assertFalse(dialog.isShowing());
        silent.close();
    }

    @Test
    public void registerThroughBothStepsSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvrRegister);
        RegisterStepOneActivity stepOne = follow(RegisterStepOneActivity.class);
        type(stepOne, R.id.etMobile, "0511111111");
        click(stepOne, R.id.tvNext);
        RegisterStepTwoActivity stepTwo = follow(RegisterStepTwoActivity.class);
        Spinner countries = stepTwo.findViewById(R.id.spCountry);
        Spinner cities = stepTwo.findViewById(R.id.spCity);
        // Both spinners are filled from the backend: 2 countries, and 3 cities for the country
        // selected first.
        waitUntil(() -> countries.getCount() == 2 && cities.getCount() == 3);
        // Selecting the second country reloads the cities: 2 of them, with "Cairo" selected first.
        countries.setSelection(1);
        waitUntil(() -> cities.getCount() == 2 && "Cairo".equals(cities.getSelectedItem()));
        type(stepTwo, R.id.etUserName, "Sara");
        type(stepTwo, R.id.etPassword, "secret");
        type(stepTwo, R.id.etConfirmPassword, "secret");
        click(stepTwo, R.id.tvLogin);
        follow(HomeActivity.class);
        assertEquals("Sara", ParentClass.sharedPrefManager.getUserData().getUsername());
        // 4 is the city id expected to be stored after "Cairo" was selected.
        assertEquals(4, ParentClass.sharedPrefManager.getUserData().getCityId());
    }

    @Test
    public void forgottenPasswordGetsTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForgetPassword);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.etMobile, "0500000001");
        // The toast shows the backend's message, which echoes the mobile number.
        assertEquals("A reset code was sent to 0500000001", toastAfter(() -> click(forget, R.id.tvSend)));
    }

    @Test
    public void refusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvLogin);
        // Both errors come from one click, so the form checks every field rather than stopping at
        // the first.
        assertEquals(login.getString(R.string.enterMobileNumber), error(login, R.id.etMobile));
        assertEquals(login.getString(R.string.enterPassword), error(login, R.id.etPassword));
        type(login, R.id.etMobile, "0500000001");
        type(login, R.id.etPassword, "wrong");
        assertEquals("Wrong mobile or password", toastAfter(() -> click(login, R.id.tvLogin)));

        RegisterStepOneActivity stepOne = Robolectric.buildActivity(RegisterStepOneActivity.class).setup().get();
        type(stepOne, R.id.etMobile, "0500000001");
        // 0500000001 is already taken by the seller that signIn uses.
        assertEquals("This mobile is already registered", toastAfter(() -> click(stepOne, R.id.tvNext)));

        RegisterStepTwoActivity stepTwo = Robolectric.buildActivity(RegisterStepTwoActivity.class).setup().get();
        type(stepTwo, R.id.etUserName, "Sara");
        type(stepTwo, R.id.etPassword, "secret");
        type(stepTwo, R.id.etConfirmPassword, "other");
        // A mismatched confirmation is reported on the confirm field, not as a toast.
        click(stepTwo, R.id.tvLogin);
        assertEquals(stepTwo.getString(R.string.passwordsNotMatch), error(stepTwo, R.id.etConfirmPassword));

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        click(forget, R.id.tvSend);
        assertEquals(forget.getString(R.string.enterMobileNumber), error(forget, R.id.etMobile));
        // 0599999999 is not among the backend's users.
        type(forget, R.id.etMobile, "0599999999");
        assertEquals("This mobile is not registered", toastAfter(() -> click(forget, R.id.tvSend)));
    }

    /**
     * Returns null when the field has no error, rather than throwing.
     */
    private static String error(android.app.Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
