/*
 * Writes an empty file into the app's cache folder, asks installApk to install it, and inspects
 * the intent that Robolectric recorded as started.
 */
package app.cache.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** An update's APK goes to the installer through the file provider, readable by it. */
@RunWith(RobolectricTestRunner.class)
public class EnableGateTest {

    @Test
    public void installApkHandsTheInstallerAContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "update.apk");
        new FileOutputStream(apk).close();

        EnableGate.installApk(app, apk);

        Intent intent = shadowOf(app).getNextStartedActivity();
        // A content scheme instead of a file path, the package-archive type and the read grant
        // together let another app open the file. The flag is tested by mask because other flags
        // may also be set.
        assertEquals("content", intent.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
