package app.data.synonym.article;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.luck.picture.lib.photoview.PhotoView;
import com.valsavia.specialword.customview.SpliceOverlayView;
import com.valsavia.specialword.customview.SvgShapeView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns null when the view has no height yet. RGB_565 has no alpha and uses two bytes per
     * pixel, half the memory of ARGB_8888.
     */
    public static Bitmap captureView(View view) throws OutOfMemoryError {
        if (view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Only OutOfMemoryError triggers a retry. Each retry uses a larger sample size and a smaller
     * ratio: (1, 1f), (2, 0.5f), (3, 0.4f), (4, 0.3f) and so on, until the ratio drops to about
     * 0.1. A null decode result is returned at once with no retry. The PhotoView scale is passed
     * on as the zoom argument.
     */
    public static Bitmap decodeScaled(boolean square, String originalPath, float scale, RectF displayRect) {
        Bitmap bitmap = null;
        int sampleSize = 1; // 初始化采样率
        float ratio = 1f;
        while (ratio > 0.1) {
            try {
                bitmap = square ? decodeSquare(sampleSize, ratio, originalPath, scale, displayRect) : decodeCropped(sampleSize, ratio, originalPath, scale, displayRect);
                return bitmap;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } finally {
                sampleSize++;
                if (ratio == 1) {
                    ratio = 0.5f;
                } else {
                    ratio -= 0.1f;
                }
            }
        }
        recycleBitmaps(bitmap);
        return null;
    }

    /**
     * Skips null and already recycled entries, so a bitmap listed twice is recycled once.
     */
    public static void recycleBitmaps(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        }
    }

    /**
     * 从文件中解码Bitmap，适用于大图、长图，尽量避免OOM
     */
    public static Bitmap decodeSampled(String originalPath, int minSampleSize) {
        // Tries sample sizes from minSampleSize up to 19. The decoder rounds each size down to a
        // power of two, so several sizes give the same result. A missing file also moves on to the
        // next size and finally yields null.
        for (int sampleSize = minSampleSize; sampleSize < 20; sampleSize++) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(originalPath));
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = sampleSize;
                return BitmapFactory.decodeStream(fis, null, opts);
            } catch (OutOfMemoryError | FileNotFoundException e) {
                e.printStackTrace();

            } finally {
                // Closes the stream after every attempt, including the one whose result is
                // returned.
                closeQuietly(fis);
            }
        }
        return null;
    }

    /**
     * Square crop matching the current PhotoView zoom. When decoding gives null, captureWithRetry
     * on the view is used instead.
     */
    public static Bitmap getPhotoViewBitmap(String path, PhotoView photoView) {
        Bitmap bitmap = decodeScaled(true, path, photoView.getScale(), photoView.getDisplayRect());
        if (bitmap == null) {
            bitmap = ImageUtils.getInstance().captureWithRetry(photoView);
        }
        return bitmap;
    }

    /**
     * Crops a square whose side is the longer bitmap side divided by zoom. Example: a 2000x1000
     * bitmap with zoom 2 gives side 1000. A displayRect 4000 wide gives d 2, so a left of -600
     * starts the crop at x 300.
     */
    public static Bitmap decodeSquare(int sampleSize, float scale, String originalPath, float zoom, RectF displayRect) throws OutOfMemoryError {
        Bitmap originalBitmap = decodeSampled(originalPath, sampleSize);
        Bitmap scaledBitmap = scaleBitmap(originalBitmap, scale);
        if (scaledBitmap == null) return null;
        int actualWidth = scaledBitmap.getWidth();
        int actualHeight = scaledBitmap.getHeight();
        int deltax = 0;
        int deltay = 0;
        int side = Float.valueOf(Math.max(actualHeight, actualWidth) / zoom).intValue();
        float d = Math.max(displayRect.width(), displayRect.height()) / Math.max(actualHeight, actualWidth);
        if (displayRect.left < 0) {
            deltax = Float.valueOf(Math.abs(displayRect.left) / d).intValue();
        }
        if (displayRect.top < 0) {
            deltay = Float.valueOf(Math.abs(displayRect.top) / d).intValue();
        }
        // Every crop region must lie inside scaledBitmap, or createBitmap throws
        // IllegalArgumentException.
        Bitmap bm;
        // For a bitmap narrower than the square, crop the full width at side tall and centre it on
        // a black side x side canvas.
        if (actualWidth < side) {
            Bitmap bit = Bitmap.createBitmap(scaledBitmap, deltax, deltay, actualWidth, side);
            bm = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawColor(Color.parseColor("#000000"));
            canvas.drawBitmap(bit, (side - actualWidth) / 2, 0, null);
            recycleBitmaps(bit);
        } else if (actualHeight < side) {
            Bitmap bit = Bitmap.createBitmap(scaledBitmap, deltax, deltay, side, actualHeight);
            bm = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawColor(Color.parseColor("#000000"));
            canvas.drawBitmap(bit, 0, (side - actualHeight) / 2, null);
            recycleBitmaps(bit);
        } else {
            bm = Bitmap.createBitmap(scaledBitmap, deltax, deltay, side, side);
        }
        return bm;
    }

    public static void closeQuietly(FileInputStream closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Bitmap getPhotoViewBitmapScaled(String originalPath, PhotoView photoView) {
        // Same as getPhotoViewBitmap, but with the non-square crop.
        Bitmap bitmap = decodeScaled(false, originalPath, photoView.getScale(), photoView.getDisplayRect());
        if (bitmap == null) {
            bitmap = ImageUtils.getInstance().captureWithRetry(photoView);
        }
        return bitmap;
    }

    /**
     * Only OutOfMemoryError triggers a retry, with scale 1, then 0.5, 0.4 and down to about 0.1. A
     * null capture is returned at once. Each attempt blocks the calling thread for about 200 ms.
     * An interrupt during the sleeps is logged and its flag cleared.
     */
    public static Bitmap captureViewScaled(View originalView) {
        float scale = 1f;
        while (scale >= 0.1) {
            try {
                Bitmap bitmap = captureView(originalView);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Bitmap scaledBitmap = scaleBitmap(bitmap, scale);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return scaledBitmap;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } finally {
                if (scale == 1) {
                    scale = 0.5f;
                } else {
                    scale -= 0.1f;
                }
            }
        }
        return null;
    }

    /**
     * Scale 1 returns the same instance. Any other scale recycles the input, so callers must use
     * only the returned bitmap afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap originalBitmap, float scale) throws OutOfMemoryError {
        if (originalBitmap == null) return null;
        if (scale == 1f) {
            return originalBitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale); // 缩放比例
        Bitmap newBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        recycleBitmaps(originalBitmap);
        return newBitmap;
    }

    /**
     * Uses the bitmap the view already holds, and captures the view only when it has none.
     */
    public static Bitmap getSvgBitmap(SvgShapeView svgShapeView) {
        Bitmap bitmap = svgShapeView.getBitmap();
        if (bitmap == null) {
            bitmap = BitmapUtils.captureViewScaled(svgShapeView);
        }
        return bitmap;
    }

    public static Bitmap captureSpliceView(SpliceOverlayView spliceOverlayView) {
        return captureViewScaled(spliceOverlayView);

    }

    /**
     * Crop size is the bitmap size divided by zoom. Example: a 1200x1600 bitmap with zoom 2 gives
     * a 600x800 region.
     */
    public static Bitmap decodeCropped(int sampleSize, float scale, String originalPath, float zoom, RectF displayRect) throws OutOfMemoryError {
        Bitmap originalBitmap = decodeSampled(originalPath, sampleSize);
        Bitmap scaledBitmap = scaleBitmap(originalBitmap, scale);
        if (scaledBitmap == null) return null;
        int actualWidth = scaledBitmap.getWidth();
        int actualHeight = scaledBitmap.getHeight();
        int cropWidth = Float.valueOf(actualWidth / zoom).intValue();
        int cropHeight = Float.valueOf(actualHeight / zoom).intValue();
        int deltax = 0;
        int deltay = 0;
        // d converts display pixels into bitmap pixels, so an off-screen displayRect offset
        // becomes the crop origin.
        float d = Math.max(displayRect.width(), displayRect.height()) / Math.max(actualHeight, actualWidth);
        if (displayRect.left < 0) {
            deltax = Float.valueOf(Math.abs(displayRect.left) / d).intValue();
        }
        if (displayRect.top < 0) {
            deltay = Float.valueOf(Math.abs(displayRect.top) / d).intValue();
        }
        return Bitmap.createBitmap(scaledBitmap, deltax, deltay, cropWidth, cropHeight);
    }
}
