/*
 * Shows each title entity by its title text in a row whose root view must be a TextView, as the
 * cast in convert requires.
 */
package com.normerix.study.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.normerix.study.entitys.DBTitlteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class DBTitlteTwoAdapter extends BaseRecylerAdapter<DBTitlteEntity> {

    public DBTitlteTwoAdapter(Context context, List<DBTitlteEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, DBTitlteEntity item, int position) {
        ((TextView) itemView).setText(item.getTitle());
    }
}
