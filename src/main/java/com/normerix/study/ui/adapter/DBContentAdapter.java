/*
 * Binds each content item into a row that holds both a text view and an image view, showing one
 * and hiding the other according to the item's type.
 */
package com.normerix.study.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normerix.study.R;
import com.normerix.study.entitys.DBContentEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The content rows of an article: type "1" is an image loaded from its URL, any other type is text.
 */
public class DBContentAdapter extends BaseRecylerAdapter<DBContentEntity> {

    public DBContentAdapter(Context context, List<DBContentEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, DBContentEntity item, int position) {
        TextView text = itemView.findViewById(R.id.tv_text);
        ImageView image = itemView.findViewById(R.id.iv_image);
        boolean isImage = "1".equals(item.getType());
        // Both visibilities are set on every bind because rows are reused; without this, a row
        // last used for an image would keep its text hidden.
        text.setVisibility(isImage ? View.GONE : View.VISIBLE);
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            Glide.with(context).load(item.getCt()).into(image);
        } else {
            text.setText(item.getCt());
        }
    }
}
