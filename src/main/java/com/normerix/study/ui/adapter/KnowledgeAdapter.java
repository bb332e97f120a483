/*
 * Binds an article row by setting its title and loading, through Glide, the first content item of
 * type "1" into the row's image view.
 */
package com.normerix.study.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normerix.study.R;
import com.normerix.study.entitys.DBContentEntity;
import com.normerix.study.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The articles of tab one: the title and the article's first image.
 */
public class KnowledgeAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    public KnowledgeAdapter(Context context, List<DBKnowledgeEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, DBKnowledgeEntity item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        for (DBContentEntity content : item.getContent()) {
            if ("1".equals(content.getType())) {
                Glide.with(context).load(content.getCt()).into((ImageView) itemView.findViewById(R.id.iv_image));
                // The loop stops at the first image item, so later images are never loaded; an
                // article with no image item leaves the image view untouched.
                break;
            }
        }
    }
}
