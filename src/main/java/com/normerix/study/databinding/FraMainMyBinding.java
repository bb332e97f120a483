/*
 * Finds the four text rows and the frame of the fra_main_my layout once under a root view and
 * keeps them in final fields.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.normerix.study.R;

/** View binding of fra_main_my.xml, written by hand: the build has no binding compiler. */
public final class FraMainMyBinding {
    public final TextView llMineMessage;
    public final TextView llMineAboutUs;
    public final TextView llMineYinsi;
    public final TextView llMineTiaokuan;
    public final FrameLayout container;

    private FraMainMyBinding(View root) {
        // The ll-prefixed rows are typed as TextView, so the views under these ids must be
        // TextViews or subclasses; otherwise the assignment throws ClassCastException.
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        container = root.findViewById(R.id.container);
    }

    public static FraMainMyBinding bind(View root) {
        return new FraMainMyBinding(root);
    }
}
