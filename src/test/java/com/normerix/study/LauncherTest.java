/*
 * Drives the app's launch activity in Robolectric through its first-run dialog: agreeing,
 * declining, and leaving before the splash ends. Each test starts the app with StartApp.launch,
 * which returns once a dialog shows or the launcher is finishing. It taps dialog buttons found by
 * their exact text, and it follows started activities with Screens.next.
 */
package com.normerix.study;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.normerix.study.ui.mime.launcher.LauncherActivity;
import com.normerix.study.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Searches only the latest dialog's views, so a dialog must be showing; a label that matches
     * nothing makes Screens.find give null, and the click then throws.
     */
    private static void tap(String text) {
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() throws Exception {
        Activity launcher = StartApp.launch();
        tap("《隐私政策》");
        String text = Screens.text(Screens.next(launcher, UserPrivacyOrAgreementActivity.class).getWindow().getDecorView());
        assertTrue(text, text.contains("隐私政策") && text.contains("示例公司") && text.contains("教育百师通"));

        tap("同意");
        Screens.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());

        // Clears the recorded dialog so that the null check below proves the second launch showed
        // none, rather than finding the first run's dialog.
        ShadowDialog.reset();
        Activity second = StartApp.launch();
        assertNull(ShadowDialog.getLatestDialog());
        Screens.next(second, MainActivity.class);
    }

    @Test
    public void leavingDuringTheSplashShowsNothingAfterIt() throws InterruptedException {
        // The launcher is destroyed right after setup, so it is gone before the splash could end.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        // Idles the main looper for 2.5 s of real time, so that delayed work left by the destroyed
        // launcher gets its turn to run.
        long end = System.currentTimeMillis() + 2500;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        Activity launcher = StartApp.launch();
        tap("不同意");
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
