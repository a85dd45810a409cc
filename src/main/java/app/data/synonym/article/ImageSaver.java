/*
 * Writes bitmaps to app directories as timestamped JPEG or PNG files. Each public save method
 * builds a file name from the current time and, for lists, the piece index, then hands each bitmap
 * to saveAsJpeg or saveAsPng. Those compress it into memory, replace any existing file, write the
 * bytes, ask the media scanner to index the path and finally recycle the bitmap.
 */
package app.data.synonym.article;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import app.core.base.config.DaoManager;
import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.FileHelper;

public class ImageSaver {

    public static boolean saveConcatJpeg(Bitmap bm){
        long currentTimeMillis = System.currentTimeMillis();
        File file=new File(DaoManager.LINES_DIR,"台词拼接_"+currentTimeMillis+".jpg");
        return saveAsJpeg(bm,file);
    }

    public static boolean saveHiddenPng(Bitmap bm){
        long currentTimeMillis = System.currentTimeMillis();
        File file=new File(DaoManager.HIDDEN_DIR,"隐藏图_"+currentTimeMillis+".png");
        return saveAsPng(bm,file);
    }

    public static boolean saveSlicePieces(List<Bitmap> bitmaps) {
        if (bitmaps == null || bitmaps.size() == 0) return false;
        long currentTimeMillis = System.currentTimeMillis();
        boolean saved = true;
        // Pieces are written from the last index down, but each name keeps its list index, and all
        // share one timestamp, so names in a batch differ only by the _i suffix.
        for (int i = bitmaps.size()-1; i >=0; i--) {
            File file=new File(DaoManager.SHAPE_DIR,"图形切图__"+currentTimeMillis+ "_" + i + ".jpg");
            // The &= does not short-circuit, so saveAsJpeg still runs for the remaining pieces
            // after a failure; each successfully saved bitmap is recycled, so callers must not
            // draw it afterwards.
            saved &= saveAsJpeg(bitmaps.get(i),file);
        }
        // True only when every piece was written.
        return saved;
    }

    public static boolean saveGalleryPieces(List<Bitmap> bitmaps){
        if (bitmaps == null || bitmaps.size() == 0) return false;
        long currentTimeMillis = System.currentTimeMillis();
        boolean saved = true;
        for (int i = bitmaps.size()-1; i >=0; i--) {
            File file=new File(DaoManager.PHOTO_WALL_DIR,"照片墙_"+currentTimeMillis+"_" + i + ".jpg");
            saved &= saveAsJpeg(bitmaps.get(i),file);
        }
        return saved;
    }

    public static boolean saveNineGridPieces(List<Bitmap> bitmaps){
        if (bitmaps == null || bitmaps.size() == 0) return false;
        long currentTimeMillis = System.currentTimeMillis();
        boolean saved = true;
        for (int i = bitmaps.size()-1; i >=0; i--) {
            File file=new File(DaoManager.JIUGONG_DIR,"九宫格_"+currentTimeMillis+"_" + i + ".jpg");
            saved &= saveAsJpeg(bitmaps.get(i),file);
        }
        return saved;
    }

    public static boolean saveAsPng(Bitmap bitmap, File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole image is encoded into memory before any file work; PNG is lossless, so the
        // quality value has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        // 创建目录，删除旧文件并创建新文件
        FileHelper.createDir(file.getParent());
        // The old file is deleted so that the new bytes replace it under the same name.
        FileHelper.deleteFile(file);
        if (!FileHelper.createFile(file)) {
            return false;
        }

        // 使用 ByteWriter 写入字节流
        if (!FileHelper.write(file, baos.toByteArray())) {
            return false;
        }

        // 扫描媒体文件
        try {
            // A scanner error is only printed; the method still returns true once the bytes are
            // written.
            MediaScannerConnection.scanFile(
                    AppContext.getContext(),
                    new String[]{file.getAbsolutePath()},
                    null,
                    null
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recycling happens only on the success path; the early false returns leave the bitmap
        // usable.
        recycleAll(bitmap);
        return true;
    }

    public static boolean saveAsJpeg(Bitmap bitmap, File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // 创建目录并删除旧文件
        FileHelper.createDir(file.getParent());
        FileHelper.deleteFile(file);

        // 使用 ByteWriter 写入字节流
        if (!FileHelper.write(file, baos.toByteArray())) {
            return false;
        }

        // 扫描媒体文件
        try {
            MediaScannerConnection.scanFile(
                    AppContext.getContext(),
                    new String[]{file.getAbsolutePath()},
                    null,
                    null
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        recycleAll(bitmap);
        return true;
    }

    // 安全回收的实用方法
    public static void recycleAll(Bitmap... bitmaps) {
        // Null and already-recycled entries are skipped, so passing the same bitmap twice is
        // harmless; System.gc is requested after each recycle.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        }
    }
}
