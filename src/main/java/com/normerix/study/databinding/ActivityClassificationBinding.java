/*
 * Looks up the tab strip, pager and frame of the category screen once under a root view and keeps
 * them in final fields.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normerix.study.R;

/** View binding of activity_classification.xml, written by hand: the build has no binding compiler. */
public final class ActivityClassificationBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;
    public final FrameLayout container;

    private ActivityClassificationBinding(View root) {
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpager = root.findViewById(R.id.viewpager);
        container = root.findViewById(R.id.container);
    }

    /**
     * Each call makes a new object and searches the tree again; a field is null where the root
     * holds no view with its id.
     */
    public static ActivityClassificationBinding bind(View root) {
        return new ActivityClassificationBinding(root);
    }
}
