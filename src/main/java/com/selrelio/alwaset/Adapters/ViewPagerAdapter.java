/*
 * Supplies fragments and their titles to a pager in the order they were added, and remembers which
 * fragment is currently the primary page. The two lists grow together through addItem, so index i
 * of one matches index i of the other. getTabView builds a custom tab label from the same titles.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Context context;

    /**
     * Last fragment passed to setPrimaryItem; null until the pager has set one.
     */
    private Fragment mCurrentFragment;

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Reassigns only when the pager reports a different object; the superclass call still runs
        // every time.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * This overload is the only place context is set, so it must be called at least once before
     * getTabView.
     */
    public void addItem(Fragment item, String title, Context context) {
        fragmentList.add(item);
        titles.add(title);
        this.context = context;
    }


    public void addItem(Fragment item, String title) {
        fragmentList.add(item);
        titles.add(title);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }



    public View getTabView(int position) {
        // Inflate the custom tab layout file
        View view;
        // Inflated with no parent, so the returned view is unattached and ready to hand to a tab.
        view = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);

        TextView tabTitle = view.findViewById(R.id.tab_title);
        tabTitle.setText(titles.get(position));

        return view;
    }



    @Override
    public Fragment getItem(int position) {

        // Returns the stored instance itself rather than creating a new fragment; an out-of-range
        // position throws.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
