package app.data.synonym.article;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.common.ACache.Utils2.ScreenUtil;
import app.data.synonym.image.ImageProcessor;

public class Logger {

  /**
   * Makes a mutable ARGB_8888 copy, shrunk to half the screen width with the aspect ratio kept.
   * Example: on a 1080 px screen, a 2160x1440 image becomes 540x360. Narrower images are returned
   * unchanged. Returns null when the file can't be decoded.
   */
  public static Bitmap decodeHalfWidth(String path) {
    Bitmap decoded = BitmapFactory.decodeFile(path);
    if (decoded == null) return null;
    Bitmap bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
    int targetWidth = ScreenUtil.getScreenWidth() / 2; // 目标宽度
    return bitmap.getWidth() > targetWidth ?
        ImageProcessor.resize(bitmap, targetWidth, (int) ((float) targetWidth / bitmap.getWidth() * bitmap.getHeight())) : bitmap;
  }

  public static Bitmap mergeBitmaps(String frontPath, String behindPath) {
    Bitmap bitmap1 = decodeHalfWidth(frontPath);
    Bitmap bitmap2 = decodeHalfWidth(behindPath);
    if (bitmap1 == null || bitmap2 == null) return null;
    // The larger bitmap by byte count is resized to the other's dimensions. Equal byte counts
    // leave both as decoded.
    if (bitmap1.getByteCount() > bitmap2.getByteCount()) {
      bitmap1 = ImageProcessor.resize(bitmap1, bitmap2.getWidth(), bitmap2.getHeight());
    } else if (bitmap1.getByteCount() < bitmap2.getByteCount()) {
      bitmap2 = ImageProcessor.resize(bitmap2, bitmap1.getWidth(), bitmap1.getHeight());
    }
    return ImageProcessor.combine(bitmap1, bitmap2);
  }
}
