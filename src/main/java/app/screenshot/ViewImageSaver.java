/*
 * Renders a View into an RGB_565 bitmap and saves it as a JPEG file, retrying at smaller scales
 * when a pass fails. compressAndSave drives the loop: each pass draws the view with
 * drawViewToBitmap, scales it with scaleBitmap and writes it at quality 100. releaseResources then
 * recycles the bitmap and closes the stream before the next pass. When the loop ends without a
 * successful write, the destination file is deleted.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.ACache.Utils2.FileHelper;
import app.common.ACache.Utils2.Logger;

public class ViewImageSaver {

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;

    static {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    public static Boolean saveView(View view, File imageFile) {
        if (view == null) return false;
        return compressAndSave(view, imageFile);
    }

    public static Bitmap scaleBitmap(Bitmap source, float scale) throws OutOfMemoryError {
        if (source == null) return null;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The output size is the source size times scale, so a 1080x1920 source at 0.5 gives
        // 540x960.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static boolean compressAndSave(View view, File destFile) {
        float compressStep = 0.1f;
        float scale = 1f;
        boolean compressed = false;
        // Scale goes from 1 to 0.5 and then drops by 0.1 after each failed pass, which allows
        // about six attempts. Only an OutOfMemoryError, an IOException or a false compress result
        // moves the loop to the next pass.
        while (scale >= 0.1) {
            Bitmap viewBitmap = null;// view镜像图
            OutputStream fos = null;
            try {
                viewBitmap = drawViewToBitmap(view);//可能的OOM
                // The garbage-collection requests and the short sleeps between allocations give
                // the runtime a chance to free memory before the next large bitmap. They add about
                // 300 ms to each pass.
                System.gc();
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                viewBitmap = scaleBitmap(viewBitmap, scale);//可能的OOM
                Runtime.getRuntime().gc();
                System.gc();
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Runtime.getRuntime().gc();
                System.gc();
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // drawViewToBitmap returns null for a view that has no size, so this ends the
                // whole save instead of retrying. The finally block still runs after these early
                // returns.
                if (viewBitmap == null) {
                    Logger.log("bitmap为null--图片保存失败!");
                    return false;
                }
                if (viewBitmap.getWidth() == 0 || viewBitmap.getHeight() == 0) {
                    Logger.log("bitmap宽高获取失败--图片保存失败!");
                    recycleBitmap(viewBitmap);
                    return false;
                }
                if (!FileHelper.createFile(destFile)) {
                    Logger.log("目标文件创建失败--图片保存失败!");
                    recycleBitmap(viewBitmap);
                    return false;
                }
                fos = new BufferedOutputStream(new FileOutputStream(destFile));
                // Quality is fixed at 100, so only the scale reduces the output between passes.
                compressed = viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);//可能的OOM
                if (compressed) {
                    releaseResources(viewBitmap, fos);
                    Logger.log("压缩比：" + scale + "   " + compressed);
                    break;
                }
            } catch (IOException | OutOfMemoryError e) {
                e.printStackTrace();
            } finally {
                releaseResources(viewBitmap, fos);//本次处理完毕，立即释放资源
                if (scale == 1f) {
                    scale = 0.5f;
                } else {
                    scale -= compressStep;
                }
            }
        }
        if (!compressed) FileHelper.deleteFile(destFile);
        return compressed;
    }

    public static Bitmap drawViewToBitmap(View view) throws OutOfMemoryError {
        // A view with zero or negative width or height cannot back a bitmap, so null is returned.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                BITMAP_CONFIG);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static void releaseResources(Bitmap bitmap, OutputStream fos) {
        recycleBitmap(bitmap);
        if (null != fos) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
