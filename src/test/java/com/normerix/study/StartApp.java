/*
 * Launches the app from the package manager's launch intent, as a device launcher would;
 * LauncherTest uses launch too. launch waits until a dialog has shown or the launch activity is
 * finishing, so either way it returns once the splash is over. start then prints the texts of the
 * dialog if one appeared, and otherwise those of the activity.
 */
package com.normerix.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher would and prints the texts of the screen that it reached after
 * the splash. Run by name (README); the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the intent's component name, so whatever activity the manifest
        // marks as the launcher is the one that gets built.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null || activity.isFinishing());
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.print(Screens.text((dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView()));
    }
}
