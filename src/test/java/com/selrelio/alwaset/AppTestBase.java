package com.selrelio.alwaset;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;

import stubserver.BackendServer;

// Each test gets a fresh backend stand-in on a free port, and the app pointed at it
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 gives each test a free port of its own.
        server = BackendServer.start(0);
        System.setProperty("alwaset.baseUrl", server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // runs the main looper (and its clock) until the condition holds: network callbacks arrive there
    protected static void waitUntil(BooleanSupplier condition) {
        // A 10 s real-time limit. The condition is checked before any looping, so one already true
        // returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            // idleFor moves the paused looper clock 50 ms, running delayed posts. The sleep gives
            // the network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more round runs work posted just after the condition turned true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda. getNextStartedActivity consumes it, so
        // it is kept as it is taken.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    // starts the activity that the app started last, as Android would
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStartedActivity();
        // Fails if the app started some other screen first.
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the app's own intent, so its extras reach the screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    // signs the seeded seller in through LoginActivity, as a user does; returns the home screen
    protected static HomeActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The seeded seller's mobile and password.
        type(login, R.id.etMobile, "0500000001");
        type(login, R.id.etPassword, "123456");
        click(login, R.id.tvLogin);
        return follow(HomeActivity.class);
    }

    // the toast that the action brings
    protected static String toastAfter(Runnable action) {
        // Counting toasts, not comparing text, lets a repeat of the same message count as new.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    protected static String waitForToast() {
        // Any toast already shown satisfies this. Reset ShadowToast before if only a new one
        // should count.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    // with the backend gone, each scroll to the end asks for the next page again
    protected static void failedPageIsAskedForAgain(RecyclerView rv) {
        for (int i = 0; i < 2; i++) {
            // Scrolling to the top first lets the next scroll reach the end again and ask for the
            // page.
            rv.scrollBy(0, -10000);
            org.junit.Assert.assertTrue(toastAfter(() -> rv.scrollBy(0, 10000)).contains("Exception"));
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    // a user's clicks are apart in time: ButterKnife's debouncing lets the next one through on the main looper
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
