/*
 * Renders an Android View into a Bitmap and shrinks it. captureWithRetry combines captureView and
 * scaleBitmap, retrying at smaller scales when an allocation throws OutOfMemoryError, and
 * getInstance returns the one shared object through which it is called.
 */
package app.data.synonym.article;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class ImageUtils {

    /**
     * RGB_565 uses two bytes per pixel and keeps no alpha channel, so captures carry no
     * transparency.
     */
    public static final Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    public static ImageUtils instance;

    /**
     * Returns null for a null input; otherwise builds a new bitmap from the whole source through a
     * uniform scale matrix with filtering on, e.g. 1000x600 at 0.5 gives 500x300.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) throws OutOfMemoryError {
        Bitmap scaledBitmap = null;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }

        return scaledBitmap;
    }

    /**
     * Returns null when the view has no positive height yet; otherwise allocates a bitmap of the
     * view's current size and draws the view into it.
     */
    public static Bitmap captureView(View virtualView) throws OutOfMemoryError {
        Bitmap bmp = null;
        if (virtualView.getHeight() > 0) {
            bmp = Bitmap.createBitmap(virtualView.getWidth(), virtualView.getHeight(), bitmapConfig);
            Canvas canvas = new Canvas(bmp);
            virtualView.draw(canvas);
        }

        return bmp;
    }

    public static ImageUtils getInstance() {
        if (instance == null) {
            synchronized (ImageUtils.class) {
                if (instance == null)
                    instance = InstanceHolder.INSTANCE;
            }
        }
        return instance;
    }


    // Retries with smaller scales whenever the capture runs out of memory.
    public Bitmap captureWithRetry(final View virtualView) {
        // Scale runs 1, then 0.5, then steps down by 0.1 while it stays at least 0.1; each attempt
        // captures the full-size view again and only the copy is scaled.
        float scale = 1;
        Bitmap scaledBitmap;
        while (scale >= 0.1) {
            scaledBitmap = null;
            try {
                final Bitmap bmp = captureView(virtualView);
                // The collection requests and 100 ms sleeps block the calling thread on every
                // attempt.
                System.gc();
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }

                scaledBitmap = scaleBitmap(bmp, scale);
                Runtime.getRuntime().gc();
                System.gc();

                try {
                    Thread.sleep(100L);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }

                // A null capture from a zero-height view also returns here as null, without
                // further tries.
                return scaledBitmap;
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            } finally {
                if (scale == 1) {
                    scale = 0.5f;
                } else {
                    scale -= 0.1f;
                }
            }
        }

        // Reached only after every scale down to about 0.1 ran out of memory.
        return null;
    }

    public static class InstanceHolder {
        public static final ImageUtils INSTANCE = new ImageUtils();
    }
}
