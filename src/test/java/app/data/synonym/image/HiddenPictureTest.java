/*
 * Builds two 100 by 80 greyscale pictures, saves them as PNG, merges them with Logger.mergeBitmaps
 * and reads back what the result shows when composed over white and over black. Four sample
 * points, one per quadrant, cover every mix of a white or black front with a black or grey behind.
 * A second test merges pictures of different sizes.
 */
package app.data.synonym.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.data.synonym.article.Logger;

/**
 * The hidden picture: the merged image shows the front picture over white and the behind picture
 * over black.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenPictureTest {

    @Test
    public void mergedPictureShowsFrontOnWhiteAndBehindOnBlack() throws Exception {
        // Front: white left half, black right half. Behind: black top half, grey bottom half.
        Bitmap front = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Bitmap behind = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 100; x++) {
                front.setPixel(x, y, x < 50 ? Color.WHITE : Color.BLACK);
                behind.setPixel(x, y, y < 40 ? Color.BLACK : Color.rgb(200, 200, 200));
            }
        }
        Bitmap merged = Logger.mergeBitmaps(save(front), save(behind));

        assertNotNull(merged);
        assertEquals(100, merged.getWidth());
        assertEquals(80, merged.getHeight());
        // One point per quadrant: the front is white or black by column, the behind is black or
        // grey by row.
        int[][] points = {{10, 10}, {90, 10}, {10, 70}, {90, 70}};
        for (int[] p : points) {
            int pixel = merged.getPixel(p[0], p[1]);
            // Only the red channel is read, since every pixel here is grey with equal channels.
            int frontGray = Color.red(front.getPixel(p[0], p[1]));
            int behindGray = Color.red(behind.getPixel(p[0], p[1]));
            // The front keeps its light half of the scale, the behind its dark half.
            assertClose(128 + frontGray / 2, over(pixel, 255));
            assertClose(behindGray / 2, over(pixel, 0));
        }
    }

    @Test
    public void picturesOfDifferentSizesAreMergedAtTheSmallerSize() throws Exception {
        Bitmap big = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.WHITE);
        Bitmap small = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        small.eraseColor(Color.GRAY);

        Bitmap merged = Logger.mergeBitmaps(save(big), save(small));

        // The result takes the smaller picture's size.
        assertEquals(50, merged.getWidth());
        assertEquals(40, merged.getHeight());
        assertClose(255, over(merged.getPixel(25, 20), 255));
        assertClose(Color.red(Color.GRAY) / 2, over(merged.getPixel(25, 20), 0));
    }

    /**
     * Composes the red channel over a grey level using the pixel's alpha: at alpha 128, red 100
     * over white gives 100 × 0.502 + 255 × 0.498, about 177.
     */
    private static int over(int pixel, int background) {
        float a = Color.alpha(pixel) / 255f;
        return Math.round(Color.red(pixel) * a + background * (1 - a));
    }

    private static void assertClose(int expected, int actual) {
        // Two levels of slack absorb rounding in the alpha division and in this composing.
        assertTrue("expected " + expected + " but was " + actual, Math.abs(expected - actual) <= 2);
    }

    private static String save(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("hidden", ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }
}
