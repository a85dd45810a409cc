/*
 * Checks password encryption by encrypting the same text twice and reading both results back.
 * Checks day counting by moving the default time zone across a spring-forward change.
 */
package app.cache.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/** The device layer's rules: password encryption reads back its own text; whole days across DST. */
@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    @Test
    public void encryptedTextIsReadBackAndNeverRepeats() throws Exception {
        String text = "0123456789abcdef0123456789abcdef";
        String first = CryptoUtils.encryptToHex("pass", text);
        String second = CryptoUtils.encryptToHex("pass", text);

        assertEquals(text, CryptoUtils.decryptHex("pass", first));
        assertEquals(text, CryptoUtils.decryptHex("pass", second));
        assertNotEquals(first, second);
        // two equal 16-byte blocks of plain text give two different blocks of cipher text (after
        // the 16-byte salt and 12-byte IV)
        int body = (16 + 12) * 2;
        // body is 56 hex characters, so the two cipher blocks compared are characters 56 to 88 and
        // 88 to 120.
        assertFalse(first.substring(body, body + 32).equals(first.substring(body + 32, body + 64)));
    }

    @Test
    public void daysAcrossDaylightSavingAreWhole() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Clocks move forward one hour between these two timestamps, so they lie 71 hours
            // apart. Truncating elapsed hours would give 2, so the expected 3 holds only if whole
            // calendar days are counted.
            assertEquals(3, QueryBuilder.daysBetweenTimestamps("2024/03/12 10:00:00.000", "2024/03/09 10:00:00.000"));
        } finally {
            // The default zone is process-wide, so it is put back even when the assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
