/*
 * Helpers that the Robolectric tests use to wait on the main looper, follow started activities,
 * force a layout and read or find texts in a view tree. layout measures and lays out the whole
 * root at a fixed 1080 by 4000 pixels; row calls it first, and MainScreenTest.rows does so before
 * reading a list, so that RecyclerView has bound its rows. text and find walk the tree depth
 * first, in child order.
 */
package com.normerix.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Waits, looks and taps on the app's screens as a user would. */
public final class Screens {

    /** Runs the main looper, with real time passing for background threads, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of 10 ms of sleep plus one looper idle each, so about ten seconds
        // before the test fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition that turned true in the last round still passes.
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }

    /** Builds the activity that the given one started, from that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the oldest started intent, so each call uses one up; if nothing was started the
        // intent is null and this line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays out the window, as a screen would, so that lists make their rows. */
    public static void layout(View view) {
        // A MeasureSpec is the size OR-ed with its mode, so 1080 | EXACTLY asks for exactly 1080
        // pixels of width.
        view.getRootView().measure(1080 | View.MeasureSpec.EXACTLY, 4000 | View.MeasureSpec.EXACTLY);
        view.getRootView().layout(0, 0, 1080, 4000);
    }

    public static View row(RecyclerView list, int position) {
        layout(list);
        // The holder is null, and this line throws, when the position is out of range or not laid
        // out within the 4000 pixels.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts shown in the view, one a line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Skips hidden and empty texts and writes a parent's text before its children's, so a
        // title view followed by a button gives "title\nbutton\n".
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static View find(View view, String text) {
        // Needs the whole text to match exactly and returns the first hit in depth-first order;
        // unlike text, it also matches hidden views.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
