/*
 * Reads one fact about the installed app from its own package file.
 */
package common.support.core.app;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Build facts of the installed app.
 */
public class BuildInfo {

    /** The time the installed APK was written, as yyyy/MM/dd HH:mm:ss. */
    public static String getBuildDate(Context context) {
        // File.lastModified gives 0 when the file is missing, which then formats as the epoch. The
        // formatted time is in the default time zone.
        long time = new File(context.getApplicationInfo().sourceDir).lastModified();
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
