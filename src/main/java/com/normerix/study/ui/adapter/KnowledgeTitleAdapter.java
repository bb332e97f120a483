/*
 * Shows each article by its title alone, in a row whose root view must be a TextView;
 * SearchActivity uses it for its results.
 */
package com.normerix.study.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.normerix.study.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class KnowledgeTitleAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    public KnowledgeTitleAdapter(Context context, List<DBKnowledgeEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, DBKnowledgeEntity item, int position) {
        ((TextView) itemView).setText(item.getTitle());
    }
}
