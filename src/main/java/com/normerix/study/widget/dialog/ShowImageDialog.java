package com.normerix.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows one image of an article, loaded from its URL.
 */
public class ShowImageDialog extends Dialog {

    public ShowImageDialog(Context context, String url) {
        super(context);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        setContentView(image);
        Glide.with(context).load(url).into(image);
    }
}
