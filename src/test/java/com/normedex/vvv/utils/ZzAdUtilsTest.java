/*
 * Puts a container with the llMain id on a bare activity and asks for every VType in turn. Each
 * call must return -1, the container must stay empty, and no activity may be started.
 */
package com.normedex.vvv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;

import com.android.OpenMtaSDK.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the ad services stood in, no ad type shows anything on a screen with an ad container. */
@RunWith(RobolectricTestRunner.class)
public class ZzAdUtilsTest {

    @Test
    public void noAdTypeShowsAnything() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        container.setId(R.id.llMain);
        activity.setContentView(container);
        for (ZzAdUtils.VType type : ZzAdUtils.VType.values()) {
            // The type name is the message, so a failure names the type that returned something
            // else.
            assertEquals(type.name(), -1, ZzAdUtils.showAdByType(activity, type));
        }
        assertEquals(0, container.getChildCount());
        // No ad screen may have been launched either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
