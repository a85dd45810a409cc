/*
 * Starts the program from the splash screen and checks the main screen: four tabs, tab switching,
 * Back returning to the first tab, and the refresh icon. startMain, visible and tapTab are
 * package-level helpers that AboutFragmentTest also uses. startMain runs the splash, lets two
 * seconds of looper time pass, then builds MainActivity from the intent the splash started, so
 * every test follows the same launch path.
 */
package com.valsavia.specialword.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.handwriting.ui.AIWritingTemplateListFragment;
import com.valsavia.specialword.customview.BottomNavigation;
import com.valsavia.specialword.ui.home.DiscoverFragment;
import com.valsavia.specialword.ui.word.WordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The program starts as its host starts it: launcher → MainActivity with its four tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    static MainActivity startMain() {
        MyWelcomeActivity welcome = Robolectric.buildActivity(MyWelcomeActivity.class).setup().get();
        // Two seconds of looper time lets the splash run its pending work and start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish itself so it does not stay under MainActivity.
        assertTrue(welcome.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the first fragment that is visible, or null when none is; hidden tab fragments fail
     * isVisible.
     */
    static Fragment visible(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    static void tapTab(MainActivity activity, int index) throws InterruptedException {
        // the tabs ignore taps within 250 ms (wall clock) of the last accepted one
        Thread.sleep(260);
        // Idles both before and after the click, so pending work and the fragment switch have run
        // when the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BottomNavigation nav = activity.findViewById(R.id.pb);
        nav.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void launcherOpensMainWithFourTabsOnHome() {
        MainActivity activity = startMain();
        BottomNavigation nav = activity.findViewById(R.id.pb);
        assertEquals(4, nav.getChildCount());
        assertEquals(0, nav.getCurPosition());
        assertTrue(visible(activity) instanceof DiscoverFragment);
    }

    @Test
    public void tappingTabsSwitchesFragmentsAndBackReturnsHome() throws InterruptedException {
        MainActivity activity = startMain();
        tapTab(activity, 1);
        assertTrue(visible(activity) instanceof AIWritingTemplateListFragment);
        tapTab(activity, 2);
        assertTrue(visible(activity) instanceof WordFragment);
        tapTab(activity, 3);
        assertTrue(visible(activity) instanceof AboutFragment);

        // Back from another tab must return to the home tab without finishing the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, ((BottomNavigation) activity.findViewById(R.id.pb)).getCurPosition());
        assertTrue(visible(activity) instanceof DiscoverFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refreshIconSpinsAndIsDisabledForTwoSeconds() {
        MainActivity activity = startMain();
        View refresh = activity.findViewById(R.id.l_);
        refresh.performClick();
        assertFalse(refresh.isEnabled());
        assertNotNull(refresh.getAnimation());
        // 2100 ms, just past the two seconds the icon stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(refresh.isEnabled());
    }
}
