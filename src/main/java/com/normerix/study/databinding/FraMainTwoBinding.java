/*
 * Finds the two lists and the frame of fra_main_two once under a root view and keeps them in final
 * fields.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.study.R;

/** View binding of fra_main_two.xml, written by hand: the build has no binding compiler. */
public final class FraMainTwoBinding {
    public final RecyclerView recycler;
    public final RecyclerView recyclerTwo;
    public final FrameLayout container;

    private FraMainTwoBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
        recyclerTwo = root.findViewById(R.id.recycler_two);
        container = root.findViewById(R.id.container);
    }

    /**
     * Nothing is cached between calls; an absent id leaves a null field.
     */
    public static FraMainTwoBinding bind(View root) {
        return new FraMainTwoBinding(root);
    }
}
