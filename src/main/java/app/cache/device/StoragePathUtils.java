/*
 * Returns a directory path for file storage, or an empty string when none is available.
 */
package app.cache.device;

import android.content.Context;
import android.os.Environment;

import app.common.ACache.Utils2.AppContext;
import app.core.ACache.Utils2.StorageState;

public class StoragePathUtils {

    public static String getStoragePath() {
        return getStoragePath(AppContext.getContext());
    }

    public static String getStoragePath(Context context) {
        Context appContext = context;
        // A null context falls back to the application context.
        if (appContext == null) {
            appContext = AppContext.getContext();
        }
        String path = "";
        try {
            // Legacy mode uses the external storage root only while mounted; otherwise the app's
            // own external files directory, and any exception, such as a null getExternalFilesDir
            // result, leaves the path empty.
            if (EnableGate.isLegacyStorage()) {
                if (StorageState.isMounted()) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
            } else {
                path = appContext.getExternalFilesDir(null).getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

}
