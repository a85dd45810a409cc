/*
 * Hands the file's path to MediaScannerConnection with the application context and no MIME type or
 * callback, so indexing finishes after the call returns.
 */
package app.data.store.media.gallery;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes a saved image file show in the phone's album.
 */
public class CacheStore {

    public static void saveToAlbum(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }
}
