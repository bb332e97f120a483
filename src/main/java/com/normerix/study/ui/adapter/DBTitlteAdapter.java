/*
 * Binds each title's thd_kind into a row that is itself a TextView, and colors the row at position
 * se apart from the rest.
 */
package com.normerix.study.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.normerix.study.R;
import com.normerix.study.entitys.DBTitlteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The kinds of tab two; the selected row is marked in colorYellowFFA.
 */
public class DBTitlteAdapter extends BaseRecylerAdapter<DBTitlteEntity> {
    /**
     * Index of the selected row. It starts at 0, so the first row is marked before any call to
     * setSe.
     */
    private int se;

    public DBTitlteAdapter(Context context, List<DBTitlteEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
        // Rebinds every row so that both the old and the new selection change color.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(View itemView, DBTitlteEntity item, int position) {
        TextView tv = (TextView) itemView;
        tv.setText(item.getThd_kind());
        tv.setTextColor(context.getResources().getColor(position == se ? R.color.colorYellowFFA : R.color.black, null));
    }
}
