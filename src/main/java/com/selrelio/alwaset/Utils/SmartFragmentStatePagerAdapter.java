/*
 * An abstract pager adapter with no behaviour of its own beyond FragmentStatePagerAdapter;
 * subclasses supply getItem and getCount.
 */
package com.selrelio.alwaset.Utils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        // The one-argument super constructor selects BEHAVIOR_SET_USER_VISIBLE_HINT, so pages
        // learn visibility through setUserVisibleHint.
        super(fragmentManager);
    }
}
