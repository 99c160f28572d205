/*
 * Robolectric tests of the More tab on the home screen: its rows, the language switch and logging
 * out. more() waits until the tab's views exist before anything is clicked. checkHome() and
 * changeLanguage() check the locale, the pager's rotation and the tab's icons in Arabic, then
 * English, then Arabic again. status() calls the backend directly with the saved token to see
 * whether the server still accepts that session.
 */
package com.selrelio.alwaset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.selrelio.alwaset.Activities.BlackList.View.BlackListActivity;
import com.selrelio.alwaset.Activities.CalculateCommission.View.CalculateCommissionActivity;
import com.selrelio.alwaset.Activities.ContactUs.View.ContactUsActivity;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Activities.Profile.View.ProfileActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Splash.View.SplashActivity;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

public class MoreMenuTest extends AppTestBase {

    private static HomeActivity more(HomeActivity home) {
        click(home, R.id.navMore);
        // tvLogOut appearing is taken as the sign that the More tab's views are in place.
        waitUntil(() -> home.findViewById(R.id.tvLogOut) != null);
        return home;
    }

    private static int image(Activity activity, int id) {
        // Gives the resource id Robolectric recorded when the drawable was created, so icons are
        // compared by resource rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static SharedPrefManager prefs() {
        return new SharedPrefManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        HomeActivity home = more(signIn());
        click(home, R.id.rlCommission);
        follow(CalculateCommissionActivity.class);
        click(home, R.id.rlMyAds);
        // My ads opens ProfileActivity with type myProfile, the only row whose extra is checked.
        assertEquals("myProfile", follow(ProfileActivity.class).getIntent().getStringExtra("type"));
        click(home, R.id.rlContactUs);
        follow(ContactUsActivity.class);
        click(home, R.id.rlBlackList);
        follow(BlackListActivity.class);
    }

    // the home screen the app shows in lang: its locale, the tabs' rotation, the More tab's arrows and back icon
    private static HomeActivity checkHome(HomeActivity home, String lang) {
        assertEquals(lang, home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ViewPager pager = home.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        // Arabic turns the pager by 180 degrees and English leaves it at 0; the delta of 0 demands
        // exact values.
        assertEquals("ar".equals(lang) ? 180f : 0f, pager.getRotation(), 0f);
        more(home);
        assertEquals("ar".equals(lang) ? R.mipmap.arrow : R.mipmap.arrow_en, image(home, R.id.ivArrowAdd));
        assertEquals("ar".equals(lang) ? R.mipmap.back : R.mipmap.back_en, image(home, R.id.ivBack));
        return home;
    }

    private static HomeActivity changeLanguage(HomeActivity home, String to) {
        // Tapping the row changes the stored language at once, then the app restarts through
        // SplashActivity, which must already run in the new locale, before HomeActivity is checked
        // again.
        click(home, R.id.rlChangeLanguage);
        assertEquals(to, ParentClass.getLang(home));
        SplashActivity splash = follow(SplashActivity.class);
        assertEquals(to, splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        return checkHome(follow(HomeActivity.class), to);
    }

    @Test
    public void changeLanguageRestartsInTheOtherLanguage() {
        // signIn() lands in Arabic, so the test switches to English and back.
        HomeActivity home = checkHome(signIn(), "ar");
        home = changeLanguage(home, "en");
        changeLanguage(home, "ar");
    }

    private int status(String token) throws Exception {
        // my_favorite is answered only for a bearer token BackendServer knows, so 200 means the
        // session is alive and 401 means it ended.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "my_favorite").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return c.getResponseCode();
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        HomeActivity home = more(signIn());
        String token = prefs().getUserData().getToken();
        assertEquals(200, status(token));
        click(home, R.id.tvLogOut);
        home.findViewById(R.id.navSearch).performClick(); // the user leaves the More tab before the reply
        // Running the pending fragment transactions makes the tab switch happen before the logout
        // reply, which must still lead to LoginActivity.
        home.getSupportFragmentManager().executePendingTransactions();
        follow(LoginActivity.class);
        assertEquals(401, status(token));
        // After logout the stored login flag is false, the user data is gone, and a fresh
        // SplashActivity goes straight to login.
        assertFalse(prefs().getLoginStatus());
        assertNull(prefs().getUserData());
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(LoginActivity.class);
    }

    @Test
    public void failedLogOutShowsAnErrorAndKeepsTheUser() {
        HomeActivity home = more(signIn());
        // With the server stopped the logout call fails: the toast appears, the login flag stays
        // true and no activity is started.
        server.stop();
        click(home, R.id.tvLogOut);
        assertEquals(home.getString(R.string.somethingWentWrong), waitForToast());
        assertTrue(prefs().getLoginStatus());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
