/*
 * Declares the single call the home screen makes to load its tabs, taking every view the presenter
 * will fill and the manager that owns the pages.
 */
package com.selrelio.alwaset.Fragments.HomeFragment.Presenter;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.selrelio.alwaset.Utils.CustomViewPager;
import com.skydoves.androidveil.VeilLayout;

public interface HomeFragmentViewPresenter {
    void getTabNames(CustomViewPager viewPager, TabLayout tabLayout, FragmentManager fragmentManager, VeilLayout veilLayout, View ViewLoader, SwipeRefreshLayout swipeRefreshLayout);
}
