/*
 * Loads the home tab list from the server and turns it into a tabbed pager. getTabNames sends the
 * request. When the answer has a body whose value flag is set, it removes the veil placeholder,
 * hides the loader and passes the list to initTabLayout. initTabLayout builds one page per entry
 * after a leading page with no id. Both callbacks stop the refresh spinner, so the same method
 * serves the first load and every pull to refresh; the constructor's context supplies strings,
 * toasts and the language check.
 */
package com.selrelio.alwaset.Fragments.HomeFragment.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.selrelio.alwaset.Adapters.ViewPagerAdapter;
import com.selrelio.alwaset.Fragments.ViewPagerFragment.View.ViewPagerFragment;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.Datum;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.HomeTapsModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.CustomViewPager;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;
import com.skydoves.androidveil.VeilLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentPresenter extends ParentClass implements HomeFragmentViewPresenter {
/**
 * Read only inside the network callbacks and initTabLayout, after the request has returned.
 */
Context context;
    public HomeFragmentPresenter(Context context) {
        this.context=context;
    }



    @Override
    public void getTabNames(CustomViewPager viewPager,TabLayout tabLayout,FragmentManager fragmentManager,VeilLayout veilLayout,View ViewLoader,SwipeRefreshLayout swipeRefreshLayout) {
        // enqueue returns at once; every view passed in is touched only later, from onResponse or
        // onFailure.
        RetroWeb.getClient().create(MainServices.class).homeTaps().enqueue(new Callback<HomeTapsModel>() {
            @Override
            public void onResponse(Call<HomeTapsModel> call, Response<HomeTapsModel> response) {
                swipeRefreshLayout.setRefreshing(false); // a pull to refresh has its answer
                // A null body, as for an error status, gets the generic error toast and leaves the
                // veil and loader showing.
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    // A body with a false value flag also leaves the veil and loader as they were
                    // and only shows the generic toast.
                    if (response.body().isValue()) {
                        veilLayout.unVeil();
                        ViewLoader.setVisibility(View.GONE);
                        initTabLayout(response.body().getData(),viewPager,tabLayout,fragmentManager);

                    }
                    else {
                        makeErrorToast(context, context.getString( R.string.somethingWentWrong));
                    }
                }
                else {
                    makeErrorToast(context, context.getString( R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<HomeTapsModel> call, Throwable exception) {
                swipeRefreshLayout.setRefreshing(false);
                Log.e("tBikeBrands", exception.toString());
                makeErrorToast(context, exception.toString());
                exception.printStackTrace();
            }

        });


    }

    /**
     * Makes a fresh adapter on each call. Page 0 has no arguments and the all title; each entry
     * then adds a page whose id argument is its id as text, so entries with ids 3 and 7 give three
     * pages: all, 3, 7.
     */
    private void initTabLayout(List<Datum> data, CustomViewPager viewPager, TabLayout tabLayout, FragmentManager fragmentManager) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
        Log.e("fragmentManger","fragmentMangerHere");

        viewPagerAdapter.addItem(new ViewPagerFragment(), context.getString(R.string.all_hint),context );
        for (Datum datum:data
             ) {
            ViewPagerFragment viewPagerFragment = new ViewPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",String.valueOf(datum.getId()));
            viewPagerFragment.setArguments(bundle);
            viewPagerAdapter.addItem(viewPagerFragment,datum.getName(),context );
        }
        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.clearOnTabSelectedListeners(); // the last load's, as a refresh loads the tabs again
        tabLayout.setupWithViewPager(viewPager);
        // With one more page than entries, this keeps every page alive: two entries give three
        // pages and a limit of two, covering the other two from any page.
        viewPager.setOffscreenPageLimit(data.size());
        viewPager.setPagingEnabled(true);
        if (getLang(context).equals("ar")) {
            viewPager.setRotation(180);
        }

        // Runs after setupWithViewPager, which rebuilds the tabs from the adapter titles and would
        // drop custom views set earlier.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(viewPagerAdapter.getTabView(i));

        }
        // All three callbacks are empty, so selecting a tab only moves the pager through the link
        // setupWithViewPager made.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


    }


}
