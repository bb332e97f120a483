/*
 * Finds the search screen's word field, button, warning text and result list once under a root
 * view; SearchActivity reads them through its binding to run searches and show results.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.study.R;

/** View binding of activity_search.xml, written by hand: the build has no binding compiler. */
public final class ActivitySearchBinding {
    public final EditText etSearch;
    public final Button btnSearch;
    public final TextView tvWarn;
    public final RecyclerView recycler;

    private ActivitySearchBinding(View root) {
        etSearch = root.findViewById(R.id.et_search);
        btnSearch = root.findViewById(R.id.btn_search);
        tvWarn = root.findViewById(R.id.tv_warn);
        recycler = root.findViewById(R.id.recycler);
    }

    /**
     * Fields are null for ids the tree does not hold.
     */
    public static ActivitySearchBinding bind(View root) {
        return new ActivitySearchBinding(root);
    }
}
