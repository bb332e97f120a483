/*
 * Finds the search title text, the list and the frame of fra_main_one once under a root view and
 * keeps them in final fields.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.study.R;

/** View binding of fra_main_one.xml, written by hand: the build has no binding compiler. */
public final class FraMainOneBinding {
    public final TextView conTitleSearch;
    public final RecyclerView recycler;
    public final FrameLayout container;

    private FraMainOneBinding(View root) {
        conTitleSearch = root.findViewById(R.id.con_title_search);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    /**
     * Missing ids give null fields; each call searches the tree anew.
     */
    public static FraMainOneBinding bind(View root) {
        return new FraMainOneBinding(root);
    }
}
