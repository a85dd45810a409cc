/*
 * Pure static bitmap helpers with no shared state: resize returns a bitmap of the requested size,
 * and combine builds a new ARGB_8888 bitmap from two inputs pixel by pixel, using gray to reduce
 * each colour to one brightness. Neither method changes its input bitmaps.
 */
package app.data.synonym.image;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmap steps of the hidden-picture screen.
 */
public class ImageProcessor {

    /**
     * Scales to exactly width x height (at least 1 x 1), with filtering.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // Sizes of 0 or less are raised to 1 because createScaledBitmap rejects them; the aspect
        // ratio is not kept.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * Merges two pictures into one grey picture with transparency: on a white background it shows
     * front, on a black background it shows behind. Both are turned to grey; front is lifted to
     * the light half (128..255) and behind pressed into the dark half (0..127), so that
     * alpha = 255 - (front - behind) and grey = 255 * behind / alpha give back front over white
     * and behind over black. The result has the smaller of the two widths and heights.
     */
    public static Bitmap combine(Bitmap front, Bitmap behind) {
        int width = Math.min(front.getWidth(), behind.getWidth());
        int height = Math.min(front.getHeight(), behind.getHeight());
        int[] frontPixels = new int[width * height];
        int[] behindPixels = new int[width * height];
        // Reading with stride width takes only the top-left width x height block of each picture,
        // so the larger picture is cropped, not scaled.
        front.getPixels(frontPixels, 0, width, 0, 0, width, height);
        behind.getPixels(behindPixels, 0, width, 0, 0, width, height);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Example: front grey 200 gives light 228 and behind grey 100 gives dark 50, so alpha
            // is 77 and value is round(255 * 50 / 77) = 166; over white this gives about 228, and
            // over black about 50.
            int light = 128 + gray(frontPixels[i]) / 2;
            int dark = gray(behindPixels[i]) / 2;
            int alpha = 255 - (light - dark);
            // alpha is 0 only when light is 255 and dark is 0; the pixel is then fully clear, and
            // the guard avoids dividing by zero.
            int value = alpha == 0 ? 0 : Math.min(255, Math.round(255f * dark / alpha));
            pixels[i] = Color.argb(alpha, value, value, value);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int gray(int color) {
        // Integer luma with weights summing to 1000, so white maps to 255 and black to 0; the
        // input's alpha is ignored.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
