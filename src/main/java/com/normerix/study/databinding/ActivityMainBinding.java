/*
 * Holds the main screen's pager and its three radio buttons, found once under a root view, so the
 * screen's code can reach them without searching again.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.normerix.study.R;

/** View binding of activity_main.xml, written by hand: the build has no binding compiler. */
public final class ActivityMainBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    private ActivityMainBinding(View root) {
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }

    /**
     * A field stays null if its id is absent from the tree.
     */
    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
