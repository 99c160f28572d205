/*
 * Runs the app from SplashActivity and prints rather than asserts. It starts a local backend
 * unless alwaset.baseUrl already names one. Then settle runs the main looper, starts each screen
 * the app opened and prints that screen's texts and newest toast. Each step acts on whichever
 * screen the last settle left in screen, so a step names a view of the screen shown at that point.
 */
package com.selrelio.alwaset;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrelio.alwaset.Splash.View.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.BackendServer;

// The app's start (see README): the backend stand-in, then SplashActivity under Robolectric.
// It follows every screen the app opens and prints it; -Dalwaset.steps drives the screens:
// "etMobile=0500000001;etPassword=123456;tvLogin" types into views and clicks them, by id.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Activity screen;
    /**
     * Compared by reference, so a toast printed at an earlier settle isn't printed again, while a
     * new toast with equal text is.
     */
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        BackendServer server = null;
        if (System.getProperty("alwaset.baseUrl") == null) {
            server = BackendServer.start(Integer.getInteger("alwaset.port", 0));
            // Set before the first screen is made, since RetroWeb reads the property each time it
            // builds a client.
            System.setProperty("alwaset.baseUrl", server.baseUrl());
        }
        System.out.println("backend: " + System.getProperty("alwaset.baseUrl"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // With the property unset the split yields one empty entry, which the blank check skips,
        // as it skips empty entries between semicolons.
        for (String step : System.getProperty("alwaset.steps", "").split(";")) {
            if (step.trim().isEmpty())
                continue;
            System.out.println("> " + step.trim());
            // The limit of 2 keeps later "=" signs in the text: "etPassword=a=b" types "a=b".
            String[] parts = step.trim().split("=", 2);
            View view = screen.findViewById(screen.getResources().getIdentifier(parts[0], "id", screen.getPackageName()));
            if (view == null)
                throw new IllegalArgumentException("no view " + parts[0] + " on " + screen.getClass().getSimpleName());
            // Typing casts the view to TextView; a step with no "=" clicks the view instead.
            if (parts.length == 2)
                ((TextView) view).setText(parts[1]);
            else
                view.performClick();
            settle();
        }
        if (server != null)
            server.stop();
    }

    // lets the network answer, then follows and prints each screen that was opened
    private void settle() throws InterruptedException {
        // Each round runs 50 ms of looper time and sleeps 25 ms. A started screen resets the
        // counter, so settle ends only after 40 rounds in a row with no new screen.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives network threads time to post their answers, which the next idle
            // then runs on the main looper.
            Thread.sleep(25);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null)
                next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The screen is built with the intent, so it sees the intent's extras; the
                // previous screen is not finished here.
                screen = Robolectric.buildActivity(screenClass(next), next).setup().get();
                i = 0;
            }
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast)
            System.out.println("toast: " + toast);
        lastToast = toast;
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + texts);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still show their prompt.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0)
                texts.append("\n  ").append(text);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
