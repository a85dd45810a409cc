/*
 * Loads a whole text asset into a String through the utility library's asset reader, decoding it
 * as UTF-8.
 */
package app.ACache.common.Utils2;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Reads text files shipped in the app's assets.
 */
public class AssetUtil {

    /** The asset's text as UTF-8, or "" when it cannot be read. */
    public static String readAsset(String assetPath) {
        return ResourceUtils.readAssets2String(assetPath, "UTF-8");
    }
}
