/*
 * Gives activities that extend it a shared base: each creation records the screen as the front
 * one, opens the user preferences and applies the stored language to the resources. The front
 * screen and at most one progress dialog live in static fields. That is why showFlipDialog and
 * dismissFlipDialog act on whichever screen is in front rather than on the instance they are
 * called on. Static helpers cover toasts, error reporting, the language setting and image loading.
 */
package com.selrelio.alwaset.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelio.alwaset.R;
import com.squareup.picasso.Picasso;

import java.util.Locale;

// Base of the activities and of the presenters. Presenters are never started, so what they
// share (the signed-in user, the progress dialog) is static and taken from the activity in front.
public class ParentClass extends AppCompatActivity {

    public static SharedPrefManager sharedPrefManager;
    /**
     * Set on create and on resume, and cleared only when that same screen is destroyed.
     */
    private static Activity frontActivity;
    private static ProgressDialog flipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frontActivity = this;
        sharedPrefManager = new SharedPrefManager(this);
        Configuration configuration = getResources().getConfiguration();
        // Uses the stored language, or "ar" when none was stored, so a storeLang call takes effect
        // at the next screen creation.
        configuration.setLocale(new Locale(getLang(this)));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();
        frontActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (frontActivity == this) { // let the screen go, and its dialog's window with it
            dismissFlipDialog();
            frontActivity = null;
        }
        super.onDestroy();
    }

    public void showFlipDialog() {
        // Closing the previous dialog first keeps one at a time, so a second call leaves no
        // earlier dialog showing.
        dismissFlipDialog();
        // The dialog is built on the front screen, not on this instance, so a screen must be in
        // front; after the front one is destroyed the field is null.
        flipDialog = new ProgressDialog(frontActivity);
        flipDialog.setMessage(frontActivity.getString(R.string.loading));
        // The back key can't close it; only dismissFlipDialog does.
        flipDialog.setCancelable(false);
        flipDialog.show();
    }

    public void dismissFlipDialog() {
        if (flipDialog != null && flipDialog.isShowing())
            flipDialog.dismiss();
        flipDialog = null;
    }

    public void dismiss_keyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    public static void makeErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void makeSuccessToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void handleException(Context context, Throwable t) {
        Log.e("handleException", t.toString());
        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
    }

    public static String getLang(Context context) {
        // Kept in its own "language" file, so the clear in SharedPrefManager.Logout leaves the
        // language in place.
        return context.getSharedPreferences("language", MODE_PRIVATE).getString("lang", "ar");
    }

    public static void storeLang(String lang, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("language", MODE_PRIVATE).edit();
        editor.putString("lang", lang);
        editor.apply();
    }

    public static void LoadImageWithPicasso(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url))
            imageView.setImageDrawable(null);
        else
            Picasso.with(context).load(url).into(imageView);
    }
}
