/*
 * Starts with an empty fragment list and lets callers add or clear fragments; neither method
 * notifies the pager of the change.
 */
package com.normerix.study.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class Viewpager2Adapter extends MainPager2Adapter {

    public Viewpager2Adapter(FragmentActivity activity) {
        super(activity, new ArrayList<>());
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }
}
