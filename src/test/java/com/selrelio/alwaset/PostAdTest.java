/*
 * Robolectric tests of posting an ad: pick a market, category and sub-category, fill the car
 * details when the choice asks for them, then a title, text, phone and one picked image, publish,
 * and find the ad in the first row of its market's tab on the home screen. choose() drives the
 * three cascading spinners, and publishAndOpen() runs the shared tail from the title screen to the
 * opened ad, writing a real PNG so the app uploads actual image bytes. refusals() covers empty
 * fields and a stopped server.
 */
package com.selrelio.alwaset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selrelio.alwaset.Activities.AdCategories.View.AdCategoriesActivity;
import com.selrelio.alwaset.Activities.AdTitle.View.AdTitleActivity;
import com.selrelio.alwaset.Activities.AddAdDetails.View.AddAdDetailsActivity;
import com.selrelio.alwaset.Activities.Home.View.HomeActivity;
import com.selrelio.alwaset.Activities.ProductDetails.View.ProductDetailsActivity;
import com.selrelio.alwaset.Adapters.HomeAdapter;
import com.selrelio.alwaset.Adapters.ViewPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

public class PostAdTest extends AppTestBase {
    /**
     * TemporaryFolder gives each test a fresh directory, so newFile("ad.png") starts from nothing
     * every time.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void carAdFromTheAddIconIsListedWithItsDetails() throws Exception {
        HomeActivity home = signIn();
        click(home, R.id.ivAdd);
        AdCategoriesActivity categories = follow(AdCategoriesActivity.class);
        // Cars market leads to AddAdDetailsActivity for the car fields before the title screen.
        choose(categories, "Cars market", "Cars", "Hyundai");
        click(categories, R.id.tvContinue);
        AddAdDetailsActivity details = follow(AddAdDetailsActivity.class);
        // Cancel goes back to HomeActivity without finishing the details screen; ivBack then
        // finishes it, and Continue on the still open categories screen starts a new one.
        click(details, R.id.tvCancel);
        follow(HomeActivity.class);
        click(details, R.id.ivBack);
        assertTrue(details.isFinishing());
        click(categories, R.id.tvContinue);
        details = follow(AddAdDetailsActivity.class);
        type(details, R.id.etYear, "2020");
        // Position 1 of the gearbox, fuel and drive spinners, which the ad screen later shows as
        // Manual, Diesel and 4WD.
        for (int id : new int[]{R.id.spFetis, R.id.spFuel, R.id.spDouble})
            ((Spinner) details.findViewById(id)).setSelection(1);
        type(details, R.id.etKm, "12000");
        click(details, R.id.tvContinue);
        // Tab 1 is where the car market's ads are listed in these tests.
        ProductDetailsActivity ad = publishAndOpen(follow(AdTitleActivity.class), "Hyundai Tucson", 1);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.layoutCarOptions).getVisibility());
        assertEquals("Manual", text(ad, R.id.tvFetisValue));
        assertEquals("Diesel", text(ad, R.id.tvFuelValue));
        assertEquals("4WD", text(ad, R.id.tvDoubleValue));
        assertEquals("12000 " + ad.getString(R.string.km), text(ad, R.id.tvKMValue));
    }

    @Test
    public void otherAdFromMoreGoesStraightToTheTitle() throws Exception {
        HomeActivity home = signIn();
        // This time the add row on the More tab is used instead of the add icon, once that row
        // exists.
        home.findViewById(R.id.navMore).performClick();
        waitUntil(() -> home.findViewById(R.id.rlAddAd) != null);
        click(home, R.id.rlAddAd);
        AdCategoriesActivity categories = follow(AdCategoriesActivity.class);
        click(categories, R.id.tvCancel);
        follow(HomeActivity.class);
        click(categories, R.id.ivBack);
        assertTrue(categories.isFinishing());
        click(home, R.id.rlAddAd);
        categories = follow(AdCategoriesActivity.class);
        choose(categories, "General market", "Electronics", "Phones");
        click(categories, R.id.tvContinue);
        AdTitleActivity title = follow(AdTitleActivity.class);
        // A general-market choice skips the details screen, and the title screen gets the type "no
        // car".
        assertEquals("no car", title.getIntent().getStringExtra("type"));
        ProductDetailsActivity ad = publishAndOpen(title, "Galaxy S21", 2);
        // Without car details, the car options block is GONE.
        assertEquals(View.GONE, ad.findViewById(R.id.layoutCarOptions).getVisibility());
    }

    @Test
    public void refusals() {
        HomeActivity home = signIn();
        click(home, R.id.ivAdd);
        AdCategoriesActivity categories = follow(AdCategoriesActivity.class);
        choose(categories, "Cars market", "Spare parts", "Tyres");
        click(categories, R.id.tvContinue);
        AdTitleActivity title = follow(AdTitleActivity.class);
        // The mobile field is cleared, so all three required fields are empty when Publish is
        // tapped.
        type(title, R.id.etMobile, "");
        click(title, R.id.tvPublish);
        assertEquals(title.getString(R.string.enterTitle), error(title, R.id.etTitle));
        assertEquals(title.getString(R.string.enterAdDetails), error(title, R.id.etDetail));
        assertEquals(title.getString(R.string.enterMobileNumber), error(title, R.id.etMobile));

        type(title, R.id.etTitle, "Tyres");
        type(title, R.id.etDetail, "Four tyres");
        type(title, R.id.etMobile, "0500000001");
        // Valid fields with the server stopped must show somethingWentWrong and start no activity.
        server.stop();
        ShadowToast.reset();
        click(title, R.id.tvPublish);
        assertEquals(title.getString(R.string.somethingWentWrong), waitForToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(title, R.id.ivBack);
        assertTrue(title.isFinishing());

        ShadowToast.reset();
        // Opening the categories screen with the server still down leaves the market spinner empty
        // after the error toast.
        click(home, R.id.ivAdd);
        categories = follow(AdCategoriesActivity.class);
        assertEquals(categories.getString(R.string.somethingWentWrong), waitForToast());
        assertEquals(0, ((Spinner) categories.findViewById(R.id.spChooseHaraj)).getCount());
    }

    // picks market, category, sub-category by name, each once its list and the cascade below it have come
    private static void choose(AdCategoriesActivity activity, String... names) {
        // Only the last spinner is watched because each selection reloads the lists below it:
        // after picking Cars market, the wait lasts until Cars is among the categories and the
        // sub-category list is non-empty.
        int[] ids = {R.id.spChooseHaraj, R.id.spChooseCategory, R.id.spChooseSubcategory};
        Spinner last = activity.findViewById(ids[2]);
        for (int i = 0; i < 3; i++) {
            Spinner spinner = activity.findViewById(ids[i]);
            String name = names[i];
            waitUntil(() -> last.getCount() > 0 && position(spinner, name) >= 0);
            spinner.setSelection(position(spinner, name));
            // Advancing the main looper by 100 ms lets the selection listener run and start the
            // next list's load before the next wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (name.equals(String.valueOf(spinner.getItemAtPosition(i)))) return i;
        // -1 keeps choose() waiting until the name arrives.
        return -1;
    }

    // picks a 7x5 image, publishes, and opens the new ad from the first row of its market's tab
    private ProductDetailsActivity publishAndOpen(AdTitleActivity title, String name, int tab) throws Exception {
        File png = tmp.newFile("ad.png");
        // A 7 by 5 RGB image; the width 7 checked at the end shows the picture made the round trip
        // through the server.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        type(title, R.id.etTitle, name);
        type(title, R.id.etDetail, "Like new");
        click(title, R.id.tvAddImages);
        // The image button must start an ACTION_GET_CONTENT picker, whose result is then faked
        // with the file's Uri.
        Intent pick = nextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(title).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The count label is the imagesPicked string filled with 1.
        assertEquals(title.getString(R.string.imagesPicked, 1), text(title, R.id.tvImagesCount));
        ShadowToast.reset();
        click(title, R.id.tvPublish);
        HomeActivity home = follow(HomeActivity.class);
        // Publishing returns to HomeActivity with the "Your ad was added" toast.
        assertEquals("Your ad was added", waitForToast());

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Three market tabs are expected; tab is 1 for cars and 2 for the general market in these
        // tests.
        waitUntil(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(tab).select();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The row is read from the selected tab's fragment view, taken through
        // ViewPagerAdapter.getItem, not from HomeActivity's own views.
        RecyclerView rv = ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvHomeProducts);
        waitUntil(() -> rv.getAdapter() instanceof HomeAdapter && rv.findViewHolderForAdapterPosition(0) != null);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.tvAdName)).getText().toString());
        ImageView image = row.findViewById(R.id.ivAdImage);
        // Waits for a decoded bitmap, whose width of 7 must match the uploaded PNG.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(7, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        row.performClick();
        return follow(ProductDetailsActivity.class);
    }

    // a click, then idle: ButterKnife ignores a click until the previous one's re-enable has run
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // String.valueOf turns a missing error into "null", so an assertion on a field with no
        // error fails showing that text.
        return String.valueOf(((EditText) activity.findViewById(id)).getError());
    }
}
