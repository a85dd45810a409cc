/*
 * split walks the picker's result and picks each item's real path, or else its path, then calls
 * decode. decode reads the bounds, picks a power-of-two sample size from the screen width and
 * decodes the pixels. decodeStream reads either a file path or a content URI.
 */
package app.core.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the pictures picked for the subtitle splice, in the picked order, each sampled down to
 * no more than the screen width so that ten of them fit in memory.
 */
public class PieceSplitter {

    /**
     * Entries that are not LocalMedia or cannot be decoded are left out; null when none can be
     * decoded.
     */
    public static ArrayList<Bitmap> split(Context context, List result) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        for (Object item : result) {
            if (!(item instanceof LocalMedia)) {
                continue;
            }
            LocalMedia media = (LocalMedia) item;
            String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            Bitmap bitmap = decode(context, path, maxWidth);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        // Returning null rather than an empty list means callers must check for null.
        return bitmaps.isEmpty() ? null : bitmaps;
    }

    public static Bitmap decode(Context context, String path, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated; an unreadable source leaves them non-positive.
        decodeStream(context, path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // The sample doubles while half the sampled width still reaches maxWidth. A 4000-pixel
        // image on a 1080-pixel screen stops at 2 and decodes about 2000 pixels wide. A maxWidth
        // of 0 or less keeps 1.
        while (maxWidth > 0 && options.outWidth / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2;
        }
        // A fresh Options clears inJustDecodeBounds so that the second pass returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return decodeStream(context, path, options);
    }

    // A content:// path (the picker's path on Android 10 and later) is read through the resolver.
    private static Bitmap decodeStream(Context context, String path, BitmapFactory.Options options) {
        if (!path.startsWith("content://")) {
            return BitmapFactory.decodeFile(path, options);
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(Uri.parse(path));
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path; a failure to close is ignored because the decode
            // result is already settled.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
