/*
 * Shared test helpers. reset points the utility library at the current test's application and
 * clears the static holders, so nothing built for an earlier test's application is reused. await
 * repeatedly pumps the main looper, letting background work post its results, until a condition
 * holds or time runs out.
 */
package com.valsavia.specialword;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.data.synonym.article.db.DaoHelper;
import app.data.synonym.article.db.DbManager;

/** Test helper: process-wide holders and the main looper under Robolectric. */
public final class TestApp {
    private TestApp() {
    }

    /** Points the holders at this test's application (see DatabaseRoundTripTest). */
    public static void reset() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        for (Class<?> holder : new Class<?>[]{DbManager.class, DaoHelper.class}) {
            // Each class must declare a static field named instance, or getDeclaredField throws
            // NoSuchFieldException. Because the field is static, set takes a null target.
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Loops the main looper (server answers and tasks arrive from other threads) until the condition holds or ten seconds pass. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep and 50 ms of looper time, about ten seconds. Unlike
        // the UI tests' await, this advances the looper clock, so delayed posts also run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more, so callers can assert on the result instead of
        // relying on a later failure.
        return condition.getAsBoolean();
    }
}
