/*
 * Loads an asset image as a Drawable. It returns null if the asset cannot be opened or decoded,
 * and the finally block closes the stream in every case.
 */
package app.screenshot;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class AssetDrawableLoader {
    public static Drawable load(Context context, String assetPath) {
        Drawable drawable = null;
        if (assetPath.contains("file:///android_asset/"))
            assetPath = assetPath.replace("file:///android_asset/", "");
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath);
            drawable = Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return drawable;
    }
}
