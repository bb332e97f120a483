/*
 * Finds the launcher screen's one frame under a root view and keeps it; the field is null when the
 * tree has no view with that id.
 */
package com.normerix.study.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.normerix.study.R;

/** View binding of activity_launcher.xml, written by hand: the build has no binding compiler. */
public final class ActivityLauncherBinding {
    public final FrameLayout container;

    private ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }
}
