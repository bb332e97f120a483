/*
 * Looks up the title, time, list and frame views of the article screen once under a root view and
 * keeps them in final fields.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.study.R;

/** View binding of activity_details.xml, written by hand: the build has no binding compiler. */
public final class ActivityDetailsBinding {
    public final TextView tvTitleName;
    public final TextView tvTime;
    public final RecyclerView recycler;
    public final FrameLayout container;

    private ActivityDetailsBinding(View root) {
        tvTitleName = root.findViewById(R.id.tv_title_name);
        tvTime = root.findViewById(R.id.tv_time);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    /**
     * Every call does a fresh findViewById search, and an id missing from the tree leaves its
     * field null.
     */
    public static ActivityDetailsBinding bind(View root) {
        return new ActivityDetailsBinding(root);
    }
}
