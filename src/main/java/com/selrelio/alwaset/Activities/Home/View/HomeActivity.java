/*
 * Hosts the main tabs. Each bottom-navigation item swaps a new fragment into homeContainer, and
 * the home fragment is shown on first launch.
 */
package com.selrelio.alwaset.Activities.Home.View;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrelio.alwaset.Fragments.ChatHistoryFragment.View.ChatHistoryFragment;
import com.selrelio.alwaset.Fragments.HomeFragment.View.HomeFragment;
import com.selrelio.alwaset.Fragments.MoreFragment.View.MoreFragment;
import com.selrelio.alwaset.Fragments.NotificationFragment.View.NotificationFragment;
import com.selrelio.alwaset.Fragments.SearchFragment.View.SearchFragment;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

public class HomeActivity extends ParentClass {

    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Returning true marks the tapped item as selected in the bar.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showFragment(item.getItemId());
            return true;
        });
        // On recreation the fragment manager restores the fragment that was shown last, so showing
        // home again here would replace it.
        if (savedInstanceState == null)
            showFragment(R.id.navHome);
    }

    private void showFragment(int itemId) {
        Fragment fragment;
        // Any id not matched, including navHome, gives a HomeFragment.
        if (itemId == R.id.navSearch)
            fragment = new SearchFragment();
        else if (itemId == R.id.navNotifications)
            fragment = new NotificationFragment();
        else if (itemId == R.id.navChats)
            fragment = new ChatHistoryFragment();
        else if (itemId == R.id.navMore)
            fragment = new MoreFragment();
        else
            fragment = new HomeFragment();
        // replace drops whatever fragment was in the container. A new instance is made on every
        // switch, so no tab keeps its state between visits.
        getSupportFragmentManager().beginTransaction().replace(R.id.homeContainer, fragment).commit();
    }
}
