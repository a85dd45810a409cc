/*
 * Static queries over Environment and the application context; nothing is cached, so each call
 * reads the current state.
 */
package app.core.ACache.Utils2;

import android.os.Environment;

import java.io.File;

import app.common.ACache.Utils2.AppContext;

/**
 * Shared storage state and the directories the app writes to.
 */
public class StorageState {

    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Root of shared storage. */
    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The app's own pictures directory, where exported images are written first. */
    public static String getDir() {
        File dir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is unavailable, so the pictures
        // directory is then placed under internal storage instead.
        if (dir == null) {
            dir = new File(AppContext.getContext().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // mkdirs creates the directory on first use and has no effect when it already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
