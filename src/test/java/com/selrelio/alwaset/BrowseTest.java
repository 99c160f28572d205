/*
 * Drives the signed-in screens against the backend and checks what the views show: the home tabs
 * and their paged lists, ad details with favourite, follow, report and comment, the search tab and
 * notifications. The helpers wait rather than sleep. page waits for a tab's fragment view, list
 * waits for the app's own adapter to hold an exact row count, and row scrolls a position into view
 * and waits for its holder. The failure cases stop the backend mid-test and expect an error toast
 * with lists hidden or pages asked for again. Lists of 7 ads show 5 rows until the end is reached.
 */
package com.selrelio.alwaset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selrelio.alwaset.Activities.FavouriteAds.View.FavouriteAdsActivity;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Activities.ProductDetails.View.ProductDetailsActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

// Browsing signed in: the home tabs, an ad's details, the search tab
public class BrowseTest extends AppTestBase {

    @Test
    public void homeTabsListTheMarketsAdsPageAndRefresh() {
        HomeActivity home = signIn();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Three tabs: "all" from a string resource, then one tab per market from the backend.
        waitUntil(() -> tabs.getTabCount() == 3);
        String[] titles = {home.getString(R.string.all_hint), "Cars market", "General market"};
        for (int i = 0; i < 3; i++)
            assertEquals(titles[i], text(tabs.getTabAt(i).getCustomView(), R.id.tab_title));
        // The cars market shows 5 rows on its first page and the general market shows 1.
        assertEquals("Toyota Hilux 2021", text(row(page(home, 1, 5), 0), R.id.tvAdName));
        assertEquals("Apartment for rent in Riyadh", text(row(page(home, 2, 1), 0), R.id.tvAdName));
        RecyclerView all = page(home, 0, 5);
        // Scrolling past the end makes the list ask for the next page, so 5 rows become 7.
        all.scrollBy(0, 10000);
        list(all, 7);
        assertEquals("Toyota Camry 2018", text(row(all, 6), R.id.tvAdName));
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Kept so the wait below can tell when the refresh has installed a new adapter.
        Object before = pager.getAdapter();
        // The tab layout's private listener list is counted, so a refresh that added another
        // selection listener would be caught by the later comparison.
        int listeners = ReflectionHelpers.<List<?>>getField(tabs, "selectedListeners").size();
        refresh(home);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
        assertTrue(swipe.isRefreshing()); // till the tabs come
        waitUntil(() -> pager.getAdapter() != before);
        assertFalse(swipe.isRefreshing());
        assertEquals(listeners, ReflectionHelpers.<List<?>>getField(tabs, "selectedListeners").size());
        // After the refresh the first tab's list is a new view, not the old one reused.
        assertNotSame(all, page(home, 0, 5));
        String token = new SharedPrefManager(home).getUserData().getToken();
        // The user's token must appear in no log line that Robolectric captured during the flow.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));
    }

    @Test
    public void tappingAnAdShowsItsDetailsAndSimilarAds() {
        // Row 1 of the all tab is the Hilux; row 0 is the flat used in a later test.
        row(page(signIn(), 0, 5), 1).performClick();
        ProductDetailsActivity ad = follow(ProductDetailsActivity.class);
        // Expected texts are paired by index with the ids below; the kilometre value is followed
        // by the km string.
        String[] shown = {"Toyota Hilux 2021", "30 minutes ago", "Double cabin Hilux, manual gearbox.", "Alwaset Seller",
                "Riyadh", "0500000001", "Manual", "Diesel", "4WD", "0 " + ad.getString(R.string.km)};
        int[] ids = {R.id.tvTitle, R.id.tvAgo, R.id.tvDetail, R.id.tvUserName, R.id.tvCityName, R.id.tvPhone,
                R.id.tvFetisValue, R.id.tvFuelValue, R.id.tvDoubleValue, R.id.tvKMValue};
        for (int i = 0; i < ids.length; i++)
            assertEquals(shown[i], text(ad, ids[i]));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.layoutCarOptions).getVisibility());
        list(ad.findViewById(R.id.rvItemImages), 1);
        assertEquals(View.GONE, ad.findViewById(R.id.rvComments).getVisibility());
        // The fourth similar ad is the Camry, which opens in a second details screen.
        row(list(ad.findViewById(R.id.rvSimilarAds), 4), 3).performClick();
        ProductDetailsActivity camry = follow(ProductDetailsActivity.class);
        assertEquals("Toyota Camry 2018", text(camry, R.id.tvTitle));
        View comment = row(list(camry.findViewById(R.id.rvComments), 1), 0);
        assertEquals("Is the price negotiable?", text(comment, R.id.tvComment));
        assertEquals("Ahmed", text(comment, R.id.tvUserName));
    }

    @Test
    public void favouriteFollowReportAndCommentReachTheServer() {
        // Signs in as a second user, not the seller that signIn uses, so the actions below touch
        // the seller's ad and reach the seller as notifications.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etMobile, "0500000002");
        type(login, R.id.etPassword, "123456");
        click(login, R.id.tvLogin);
        HomeActivity home = follow(HomeActivity.class);
        row(page(home, 0, 5), 1).performClick();
        ProductDetailsActivity ad = follow(ProductDetailsActivity.class);
        ImageView heart = ad.findViewById(R.id.ivFavourite), followIcon = ad.findViewById(R.id.ivFollow);
        // The ad starts unfavourited and shows the black heart.
        assertEquals(R.mipmap.heartblack, icon(heart));
        click(ad, R.id.ivFavourite);
        assertEquals(R.mipmap.hearty, icon(heart));
        assertEquals("You follow this ad", toastAfter(() -> click(ad, R.id.ivFollow)));
        assertEquals(R.mipmap.followy, icon(followIcon));
        home.findViewById(R.id.navMore).performClick();
        waitUntil(() -> home.findViewById(R.id.rlFavourite) != null);
        click(home, R.id.rlFavourite);
        FavouriteAdsActivity favourites = follow(FavouriteAdsActivity.class);
        // The favourites list holds just the one ad favourited above.
        assertEquals("Toyota Hilux 2021", text(row(list(favourites.findViewById(R.id.rvFavouriteAds), 1), 0), R.id.tvAdName));
        // Back on the first details screen, which is still alive: a second tap unfavourites and
        // unfollows.
        click(ad, R.id.ivFavourite);
        assertEquals(R.mipmap.heartblack, icon(heart));
        assertEquals("You no longer follow this ad", toastAfter(() -> click(ad, R.id.ivFollow)));
        assertEquals(R.mipmap.follow, icon(followIcon));
        assertEquals("Your report was received", toastAfter(() -> click(ad, R.id.tvReport)));
        click(ad, R.id.tvSendComment);
        // An empty comment is refused on the field.
        assertEquals(ad.getString(R.string.pleaseEnterComment), ((TextView) ad.findViewById(R.id.etComment)).getError().toString());
        type(ad, R.id.etComment, "Still for sale?");
        click(ad, R.id.tvSendComment);
        // The sent comment becomes the ad's only comment row.
        View comment = row(list(ad.findViewById(R.id.rvComments), 1), 0);
        assertEquals("Still for sale?", text(comment, R.id.tvComment));

        // Signing in as the seller again replaces the stored user, so the notifications are the
        // seller's.
        HomeActivity owner = signIn();
        owner.findViewById(R.id.navNotifications).performClick();
        waitUntil(() -> owner.findViewById(R.id.rvNotification) != null);
        RecyclerView notes = list(owner.findViewById(R.id.rvNotification), 3);
        // Rows come newest first: the comment, the follow, then the earliest action.
        String[] said = {"commented on", "follows", "added"};
        for (int i = 0; i < 3; i++)
            assertTrue(text(row(notes, i), R.id.tvNotification).startsWith("Ahmed " + said[i] + " your ad Toyota Hilux 2021"));
    }

    @Test
    public void searchListsMatchingAdsWithPaging() {
        HomeActivity home = searchTab();
        click(home, R.id.ivSearch);
        // An empty search is refused on the field.
        assertEquals(home.getString(R.string.enterSearchWords), ((TextView) home.findViewById(R.id.etSearch)).getError().toString());
        // "toyota" matches 3 ads; "o" matches 7, shown 5 at a time.
        RecyclerView found = search(home, "toyota", 3);
        for (int i = 0; i < 3; i++)
            assertTrue(text(row(found, i), R.id.tvAdName).startsWith("Toyota"));
        RecyclerView all = search(home, "o", 5);
        all.scrollBy(0, 1); // short of the end: the next page waits
        all.scrollBy(0, 10000);
        list(all, 7);
        assertEquals("Toyota Camry 2018", text(row(all, 6), R.id.tvAdName));
    }

    @Test
    public void searchEmptyResultRefusalAndFailureHideTheList() {
        HomeActivity home = searchTab();
        View rv = home.findViewById(R.id.rvSearch);
        // No match leaves the list hidden.
        search(home, "zzz", -1);
        waitUntil(() -> rv.getVisibility() == View.GONE);
        search(home, "toyota", 3);
        // A single space isn't refused on the field: it brings the generic error toast and hides
        // the list that showed the toyota results.
        assertEquals(home.getString(R.string.somethingWentWrong), toastAfter(() -> search(home, " ", -1)));
        assertEquals(View.GONE, rv.getVisibility());
        RecyclerView all = search(home, "o", 5);
        // The backend is stopped after the first page, so each later request fails.
        server.stop();
        failedPageIsAskedForAgain(all);
        // A new search now fails with an exception text in its toast and leaves the list hidden.
        assertTrue(toastAfter(() -> search(home, "toyota", -1)).contains("Exception"));
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void detailsAndHomeRefusalsEmptyResultsAndFailures() {
        HomeActivity home = signIn();
        RecyclerView all = page(home, 0, 5);
        row(all, 0).performClick();
        ProductDetailsActivity flat = follow(ProductDetailsActivity.class);
        assertEquals("Apartment for rent in Riyadh", text(flat, R.id.tvTitle));
        // A non-car ad hides the car options, and its empty similar-ads list is hidden.
        assertEquals(View.GONE, flat.findViewById(R.id.layoutCarOptions).getVisibility());
        waitUntil(() -> flat.findViewById(R.id.rvSimilarAds).getVisibility() == View.GONE);
        // Spaces only: the backend refuses it with the generic toast rather than a field error.
        type(flat, R.id.etComment, "   ");
        String wrong = home.getString(R.string.somethingWentWrong);
        assertEquals(wrong, toastAfter(() -> click(flat, R.id.tvSendComment)));
        // From here on every request fails.
        server.stop();
        assertEquals(wrong, toastAfter(() -> click(flat, R.id.ivFavourite)));
        assertEquals(R.mipmap.heartblack, icon(flat.findViewById(R.id.ivFavourite))); // as the server keeps it
        assertEquals(wrong, toastAfter(() -> click(flat, R.id.ivFollow)));
        assertEquals(R.mipmap.follow, icon(flat.findViewById(R.id.ivFollow)));
        // tvFollow keeps the unfollowed colour, #515D65.
        assertEquals(Color.parseColor("#515D65"), ((TextView) flat.findViewById(R.id.tvFollow)).getCurrentTextColor());
        row(all, 1).performClick();
        ProductDetailsActivity ad = follow(ProductDetailsActivity.class);
        // The Hilux's similar ads fail to load, and that list is hidden.
        waitUntil(() -> ad.findViewById(R.id.rvSimilarAds).getVisibility() == View.GONE);
        // The home list is still on its first page, so each scroll to the end asks again and
        // fails.
        failedPageIsAskedForAgain(all);
        assertTrue(toastAfter(() -> refresh(home)).contains("Exception"));
        // A failed refresh still stops the spinner.
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    // what a pull does once let go
    private static void refresh(HomeActivity home) {
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
        // setRefreshing(true) only shows the spinner and doesn't notify the listener. That is why
        // the app's listener is read from the private mListener field and called directly.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    private static HomeActivity searchTab() {
        HomeActivity home = signIn();
        home.findViewById(R.id.navSearch).performClick();
        // Waits for the search fragment's view to exist before its fields are used.
        waitUntil(() -> home.findViewById(R.id.etSearch) != null);
        return home;
    }

    // n < 0: no wait for rows
    private static RecyclerView search(HomeActivity home, String word, int n) {
        type(home, R.id.etSearch, word);
        click(home, R.id.ivSearch);
        // Returns null when n is negative.
        return n < 0 ? null : list(home.findViewById(R.id.rvSearch), n);
    }

    private static RecyclerView page(HomeActivity home, int tab, int n) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Relies on getItem returning the fragment that the pager shows, since a newly made
        // fragment would never get a view.
        waitUntil(() -> pager.getAdapter() != null && ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView() != null);
        return list(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvHomeProducts), n);
    }

    // once its real adapter (not the placeholder) holds n rows
    private static RecyclerView list(RecyclerView rv, int n) {
        // The class-name check on "alwaset" tells the app's own adapter from the placeholder; the
        // count must equal n exactly, not merely reach it.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getClass().getName().contains("alwaset")
                && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    private static View row(RecyclerView rv, int i) {
        // A holder exists only for laid-out positions, so the list scrolls there first.
        rv.scrollToPosition(i);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int icon(ImageView view) {
        // The resource id Robolectric recorded for the drawable, compared with R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        // Goes through the decor view so the helper below serves both whole screens and single
        // rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
