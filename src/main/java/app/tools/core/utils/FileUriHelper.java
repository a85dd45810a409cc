package app.tools.core.utils;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * content:// Uris for the app's files, to hand them to other apps.
 */
public class FileUriHelper {

    /** Served by utilcode's FileProvider (authority: package name + ".utilcode.fileprovider"). */
    public static Uri getUri(File file) {
        return UriUtils.file2Uri(file);
    }
}
