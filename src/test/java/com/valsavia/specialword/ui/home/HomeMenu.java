/*
 * Opens home-tab tools the way a user does. tap builds a new MainActivity, finds the view whose
 * text equals the entry's title, climbs to the nearest ancestor with a click listener and clicks
 * it, then returns the intent that was started. open builds the target activity from that intent,
 * and await polls a condition while running the main looper, for screens that load in the
 * background. Every helper runs on the test thread and shares the one main looper.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavia.specialword.TestApp;
import com.valsavia.specialword.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;


/** Test helper: opens a home-tab tool as a user does, by tapping its menu entry. */
final class HomeMenu {
    private HomeMenu() {
    }

    static void reset() throws Exception {
        TestApp.reset();
    }

    /** Taps the menu entry titled {@code title} on the home tab and returns the started intent. */
    static Intent tap(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View entry = find(main.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, entry);
        // The title is often a plain text view inside the clickable row, so the loop climbs to the
        // view that holds the listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the entry and builds the screen it starts. */
    static <T extends Activity> T open(Class<T> type, String title) {
        T activity = Robolectric.buildActivity(type, tap(title)).setup().get();
        idle();
        return activity;
    }

    /**
     * Depth-first search returning the first text view whose text equals title, or null when none
     * matches.
     */
    private static View find(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof RecyclerView) {
            // Lays out every row, not only those that fit on the test screen.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 9000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loops the main looper until the condition holds or ten seconds pass. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The condition is checked once more afterwards
        // and returned rather than asserted, so each caller chooses whether to assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return condition.getAsBoolean();
    }
}
