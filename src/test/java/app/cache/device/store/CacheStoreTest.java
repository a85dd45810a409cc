/*
 * Writes through CacheStore's static methods and reads back by key, once without a lifetime and
 * once with a lifetime of one second.
 */
package app.cache.device.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The key/value disk cache behind CacheStore: each put is read back by its get, and a value put
 * with a lifetime is gone once the lifetime has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    @Test
    public void putIsReadBackByGet() {
        ArrayList<String> list = new ArrayList<>();
        list.add("a");
        CacheStore.put("pay_xmb_trade_no_key", "T123");
        CacheStore.putFile("list_key", list);

        assertEquals("T123", CacheStore.get("pay_xmb_trade_no_key"));
        // ArrayList compares by contents, so this passes whether the cache returns the stored list
        // or a copy read from disk.
        assertEquals(list, CacheStore.getObjectFromFile("list_key"));
    }

    @Test
    public void valuePutWithSecondsExpires() throws Exception {
        CacheStore.put("timed_key", "value", 1);
        assertEquals("value", CacheStore.getObjectFromFile("timed_key"));

        // Waits 200 milliseconds past the one-second lifetime, so the expiry check is not made
        // right on the boundary.
        Thread.sleep(1200);
        assertNull(CacheStore.getObjectFromFile("timed_key"));
    }
}
