/*
 * Robolectric tests that drive the app's list screens against the BackendServer held in server and
 * compare what each RecyclerView shows. The helpers chain into short paths: signIn() gives a
 * HomeActivity, tab() and click() move through it, follow() picks up the activity a tap started,
 * and list() waits for that screen's own adapter, then lays it out so row() and texts() can read
 * every row. Empty or failed loads are checked through hidden(), which waits for a list to go
 * GONE, and toast(), which reads the latest toast and clears it. refusedOrFailedCallsShowAnError
 * stops the shared server, restarts it on the same port and stops it again, so its steps must stay
 * in that order.
 */
package com.selrelio.alwaset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelio.alwaset.Activities.Brands.View.BrandsActivity;
import com.selrelio.alwaset.Activities.DiscountSystem.View.DiscountSystemActivity;
import com.selrelio.alwaset.Activities.FavouriteAds.View.FavouriteAdsActivity;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Activities.MessagesDetailsActivity.View.MessagesDetailsActivity;
import com.selrelio.alwaset.Activities.ProductDetails.View.ProductDetailsActivity;
import com.selrelio.alwaset.Adapters.*;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Authentication.RegisterStep1.View.RegisterStepOneActivity;
import com.selrelio.alwaset.Authentication.RegisterStep2.View.RegisterStepTwoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

public class ListsTest extends AppTestBase {

    // the list once the app's own adapter holds the data, laid out
    private static RecyclerView list(Activity a, int id, Class<?> adapter) {
        RecyclerView rv = a.findViewById(id);
        // Waiting for an instance of the named adapter class, not just any adapter, means the rows
        // read afterwards belong to that adapter.
        waitUntil(() -> adapter.isInstance(rv.getAdapter()));
        // Measuring at most 20000 pixels tall and laying out at 1080 by 20000 gives every row
        // room, since findViewHolderForAdapterPosition gives null for rows that were never laid
        // out.
        int spec = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static View row(RecyclerView rv, int i) {
        // A position with no laid-out view holder throws a NullPointerException here, so callers
        // pass lists that came through list().
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Reads one text per adapter item in position order, so a five-item adapter gives five
        // strings that the tests compare as a whole list.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        return out;
    }

    private static HomeActivity tab(HomeActivity home, int id) {
        // Returns home itself, so a tab switch chains straight into click(), hidden() or list().
        click(home, id);
        waitUntil(() -> true);
        return home;
    }

    private static RecyclerView brands(HomeActivity home) {
        // The menu icon opens BrandsActivity, whose list is returned once its MoreBrandsAdapter is
        // laid out.
        click(home, R.id.ivMenu);
        return list(follow(BrandsActivity.class), R.id.rvBrands, MoreBrandsAdapter.class);
    }

    private static ProductDetailsActivity openNewestAd(HomeActivity home) {
        // Taps the first row of the home list; the favourite and comment tests both expect that
        // row to be the ad "Apartment for rent in Riyadh".
        row(list(home, R.id.rvHomeProducts, HomeAdapter.class), 0).performClick();
        return follow(ProductDetailsActivity.class);
    }

    private static void hidden(Activity a, int id) {
        View rv = a.findViewById(id);
        // Passes once the view is GONE, which is how these screens show an empty or failed list; a
        // list that stays visible keeps it waiting.
        waitUntil(() -> rv.getVisibility() == View.GONE);
    }

    private static String toast() {
        String text = waitForToast();
        // Clearing the recorded toasts makes the next toast() wait for a new one instead of
        // reading this text again.
        ShadowToast.reset();
        return text;
    }

    @Test
    public void brandsListTheirAds() {
        RecyclerView brands = brands(signIn());
        // The seed data gives four brands; row 3's image is awaited, so a brand image that never
        // loads makes this test fail.
        assertEquals(4, brands.getAdapter().getItemCount());
        ImageView image = row(brands, 3).findViewById(R.id.ivBrand);
        waitUntil(() -> image.getDrawable() != null);
        row(brands, 0).performClick(); // Cars: market 1, category 3
        RecyclerView ads = list(follow(FavouriteAdsActivity.class), R.id.rvFavouriteAds, HomeAdapter.class);
        // Only ads of that brand are listed, each read from its tvAdName in the order the list
        // shows them.
        assertEquals(asList("Toyota Hilux 2021", "Hyundai Tucson 2019", "Toyota Land Cruiser 2015",
                "Hyundai Elantra 2020", "Toyota Camry 2018"), texts(ads, R.id.tvAdName));
    }

    @Test
    public void favouritedAdIsListedInFavourites() {
        HomeActivity home = signIn();
        click(openNewestAd(home), R.id.ivFavourite);
        long landed = System.currentTimeMillis() + 1000; // the app shows nothing when the call succeeds
        // The wait is on the clock rather than on a view, because the favourite call changes
        // nothing on screen; the More tab is then opened on the same home activity.
        waitUntil(() -> System.currentTimeMillis() > landed);
        click(tab(home, R.id.navMore), R.id.rlFavourite);
        RecyclerView ads = list(follow(FavouriteAdsActivity.class), R.id.rvFavouriteAds, HomeAdapter.class);
        assertEquals(asList("Apartment for rent in Riyadh"), texts(ads, R.id.tvAdName));
    }

    @Test
    public void commentOnAnAdNotifiesItsOwner() {
        // Signs in by hand as a second user, 0500000002, so the comment comes from someone other
        // than the ad's owner.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etMobile, "0500000002");
        type(login, R.id.etPassword, "123456");
        click(login, R.id.tvLogin);
        ProductDetailsActivity ad = openNewestAd(follow(HomeActivity.class));
        type(ad, R.id.etComment, "Is it furnished?");
        click(ad, R.id.tvSendComment);
        // An emptied comment field is the sign that the send finished before the owner's
        // notifications are fetched.
        waitUntil(() -> ((TextView) ad.findViewById(R.id.etComment)).length() == 0);
        // signIn() switches back to the default user, who owns the ad and so receives the
        // notification.
        HomeActivity home = tab(signIn(), R.id.navNotifications);
        assertEquals(asList("Ahmed commented on your ad Apartment for rent in Riyadh"),
                texts(list(home, R.id.rvNotification, NotificationAdapter.class), R.id.tvNotification));
    }

    @Test
    public void chatsListRoomsThatOpenTheirMessages() {
        RecyclerView rooms = list(tab(signIn(), R.id.navChats), R.id.rvChatHistory, MessagesAdapter.class);
        // Each room row shows the other user's name in tvUsername and the last message in
        // tvDetails.
        assertEquals(asList("Ahmed"), texts(rooms, R.id.tvUsername));
        assertEquals(asList("Yes, you can see it tomorrow."), texts(rooms, R.id.tvDetails));
        row(rooms, 0).performClick();
        // Tapping the room passes the other user's name to MessagesDetailsActivity as the "name"
        // extra.
        assertEquals("Ahmed", follow(MessagesDetailsActivity.class).getIntent().getStringExtra("name"));
    }

    private static void page(HomeActivity home, int rowId, List<String> titles, String firstBody) {
        // Both More rows open DiscountSystemActivity with a PagesAdapter; titles sit in tvQuestion
        // and bodies in tvAnswer, and only the first body is checked.
        click(home, rowId);
        RecyclerView pages = list(follow(DiscountSystemActivity.class), R.id.rvDiscountSystem, PagesAdapter.class);
        assertEquals(titles, texts(pages, R.id.tvQuestion));
        assertEquals(firstBody, texts(pages, R.id.tvAnswer).get(0));
    }

    @Test
    public void discountSystemAndUsageTermsShowTheirPages() {
        HomeActivity home = tab(signIn(), R.id.navMore);
        page(home, R.id.rlDiscountSystem, asList("Commission", "Discounts", "Rating"),
                "The site takes a commission of 1% of the sale price, paid by the seller after the sale.");
        page(home, R.id.rlUseService, asList("Honest ads", "Forbidden items", "Privacy"),
                "Describe the item truthfully and post real photos of it.");
    }

    @Test
    public void emptyListsAreHidden() {
        HomeActivity home = signIn();
        // For the default user, notifications, favourites and a brand with no ads are each
        // expected to be empty; brands() is reached again from the Home tab.
        hidden(tab(home, R.id.navNotifications), R.id.rvNotification);
        click(tab(home, R.id.navMore), R.id.rlFavourite);
        hidden(follow(FavouriteAdsActivity.class), R.id.rvFavouriteAds);
        row(brands(tab(home, R.id.navHome)), 3).performClick(); // Electronics: no ads
        hidden(follow(FavouriteAdsActivity.class), R.id.rvFavouriteAds);
        // a new user has no chats
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A new account is registered through both steps with mobile 0511111111, the name Sara and
        // the password secret.
        click(login, R.id.tvrRegister);
        RegisterStepOneActivity stepOne = follow(RegisterStepOneActivity.class);
        type(stepOne, R.id.etMobile, "0511111111");
        click(stepOne, R.id.tvNext);
        RegisterStepTwoActivity stepTwo = follow(RegisterStepTwoActivity.class);
        type(stepTwo, R.id.etUserName, "Sara");
        type(stepTwo, R.id.etPassword, "secret");
        type(stepTwo, R.id.etConfirmPassword, "secret");
        // Registration is submitted only after the cities call has filled the city spinner.
        waitUntil(() -> ((Spinner) stepTwo.findViewById(R.id.spCity)).getCount() > 0);
        click(stepTwo, R.id.tvLogin);
        hidden(tab(follow(HomeActivity.class), R.id.navChats), R.id.rvChatHistory);
        // The empty chat list is expected to leave the thereIsNoData toast.
        assertEquals(home.getString(R.string.thereIsNoData), toast());
    }

    @Test
    public void refusedOrFailedCallsShowAnError() throws Exception {
        HomeActivity home = signIn();
        String error = home.getString(R.string.somethingWentWrong);
        RecyclerView brands = brands(home);
        // Opens a brand-type ad list for market 1 with parent 0 straight from extras, and waits
        // for its five ads before the server goes down.
        Intent market = new Intent().putExtra("type", "brand").putExtra("grand", "1").putExtra("parent", "0");
        RecyclerView ads = Robolectric.buildActivity(FavouriteAdsActivity.class, market).setup().get().findViewById(R.id.rvFavouriteAds);
        waitUntil(() -> ads.getAdapter() instanceof HomeAdapter && ads.getAdapter().getItemCount() == 5);
        // The port is kept so the server can be started again at the same address below.
        int port = server.port();
        server.stop();
        // With the server down, the already loaded five-ad list goes through
        // failedPageIsAskedForAgain; the reset drops any toast that left.
        failedPageIsAskedForAgain(ads);
        ShadowToast.reset();
        // a backend that no longer knows the session refuses the signed-in lists
        server = BackendServer.start(port);
        // notifications, my_rooms and my_favorite are on BackendServer's signed-in list, so a
        // token it doesn't know gets 401 and each list must go GONE with the somethingWentWrong
        // toast.
        hidden(tab(home, R.id.navNotifications), R.id.rvNotification);
        assertEquals(error, toast());
        hidden(tab(home, R.id.navChats), R.id.rvChatHistory);
        assertEquals(error, toast());
        click(tab(home, R.id.navMore), R.id.rlFavourite);
        hidden(follow(FavouriteAdsActivity.class), R.id.rvFavouriteAds);
        assertEquals(error, toast());
        // a backend whose answers have no body
        System.setProperty("alwaset.baseUrl", server.baseUrl() + "none/");
        hidden(Robolectric.buildActivity(BrandsActivity.class).setup().get(), R.id.rvBrands);
        assertEquals(error, toast());
        hidden(Robolectric.buildActivity(DiscountSystemActivity.class, new Intent().putExtra("type", "discount")).setup().get(),
                R.id.rvDiscountSystem);
        assertEquals(error, toast());
        // no backend at all
        server.stop();
        // The brands list opened earlier is still usable; tapping Cars with nothing listening on
        // the port gives a toast carrying the ConnectException text rather than the generic error.
        row(brands, 0).performClick();
        hidden(follow(FavouriteAdsActivity.class), R.id.rvFavouriteAds);
        assertTrue(toast().contains("ConnectException"));
        click(home, R.id.rlDiscountSystem);
        hidden(follow(DiscountSystemActivity.class), R.id.rvDiscountSystem);
        assertEquals(error, toast());
        // Going back to the Home tab makes its lists fail as well, and that toast is drained so
        // the brands check below reads its own.
        tab(home, R.id.navHome);
        toast(); // the home tabs' own failure
        click(home, R.id.ivMenu);
        hidden(follow(BrandsActivity.class), R.id.rvBrands);
        assertEquals(error, toast());
    }
}
