/*
 * Shows the home screen: binds its views, asks the presenter for the tabs once when the view is
 * created and again on each pull to refresh, and opens the add ad or brands screen from its two
 * icons.
 */
package com.selrelio.alwaset.Fragments.HomeFragment.View;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selrelio.alwaset.Activities.AdCategories.View.AdCategoriesActivity;
import com.selrelio.alwaset.Activities.Brands.View.BrandsActivity;
import com.selrelio.alwaset.Fragments.HomeFragment.Presenter.HomeFragmentPresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.CustomViewPager;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.skydoves.androidveil.VeilLayout;

import spencerstudios.com.bungeelib.Bungee;

public class HomeFragment extends Fragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.veilLayout)
    VeilLayout veilLayout;
    HomeFragmentPresenter homeFragmentPresenter;
    @BindView(R.id.ViewLoader)
    View ViewLoader;
    FlowingDrawer mDrawer;
    FragmentManager fragmentManager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Must run before initUi, which hands the bound views to the presenter; unbound they would
        // be null.
        ButterKnife.bind(this, view);
        initUi();
        return view;
    }

    private void initUi() {
        // The child manager makes the tab pages nested fragments of this one.
        fragmentManager = getChildFragmentManager();
        homeFragmentPresenter = new HomeFragmentPresenter(getActivity());
        homeFragmentPresenter.getTabNames(viewPager,tabLayout,fragmentManager,veilLayout,ViewLoader,swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#F1E108"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    // Repeats the first load; the presenter builds a new adapter and stops the
                    // spinner in either callback.
                    homeFragmentPresenter.getTabNames(viewPager,tabLayout,fragmentManager,veilLayout,ViewLoader,swipeRefreshLayout);
            }
        });
    }









    /**
     * Each click starts the screen first and then applies the split transition to the current
     * activity.
     */
    @OnClick(R.id.ivAdd)
    void addAd(){
        startActivity(new Intent(getActivity(), AdCategoriesActivity.class));
        Bungee.split(getActivity());
    }
    /**
     * The menu icon opens the brands screen, with the same split transition as the add icon.
     */
    @OnClick(R.id.ivMenu)
    void brands(){
        startActivity(new Intent(getActivity(), BrandsActivity.class));
        Bungee.split(getActivity());
    }



}
