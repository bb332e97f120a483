/*
 * Finds the warning text, list and frame of fra_main_knowledge's layout once under a root view and
 * keeps them in final fields.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.study.R;

/** View binding of fra_knowledge.xml, written by hand: the build has no binding compiler. */
public final class FraKnowledgeBinding {
    public final TextView tvWarn;
    public final RecyclerView recycler;
    public final FrameLayout container;

    private FraKnowledgeBinding(View root) {
        tvWarn = root.findViewById(R.id.tv_warn);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    /**
     * Each call makes a new object and does a new search; missing ids give null fields.
     */
    public static FraKnowledgeBinding bind(View root) {
        return new FraKnowledgeBinding(root);
    }
}
