/*
 * Drives the five image tools on the home tab, from their menu entries to the files they export:
 * nine-grid cut, picture wall, shape cut, subtitle splice and hidden picture. picture writes
 * gradient PNGs, which are handed back through PictureSelectionConfig.listener as if chosen in the
 * picker; pickInDialog does this after tapping the pick dialog's gallery button. awaitFiles waits
 * until a folder holds exactly the expected count and each file is among the media scanner's saved
 * paths, and awaitPieces decodes them. setUp resets the app, grants camera and storage permissions
 * and empties DaoManager's folders, so the counts see only this test's files.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.customview.PicWallGridView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.base.config.DaoManager;
import app.data.synonym.article.Logger;

/**
 * The home tab's image tools, each opened from its menu entry: the picker's result is handed in
 * as PictureSelector hands it back, the export writes under DaoManager's folders and announces the
 * files to the media store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        // Granted before any screen opens, so the tools' permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The folders are fixed when DaoManager is first loaded, so earlier tests' files are there.
        File[] dirs = new File(DaoManager.ROOT_DIR).listFiles();
        // One level deep: the files inside each folder under ROOT_DIR are deleted and the folders
        // kept. listFiles gives null for a missing folder, hence the empty array.
        for (File dir : dirs == null ? new File[0] : dirs) {
            for (File file : dir.isDirectory() ? dir.listFiles() : new File[0]) {
                file.delete();
            }
        }
    }

    @Test
    public void ninePicShowsThePickedImageAndExportsNinePieces() throws Exception {
        // open also checks the background colour that the entry passes in the intent.
        NinePicActivity activity = open(NinePicActivity.class, "九宫格切图", "#FFCECE");
        activity.binding.tvImport.performClick();
        pickInDialog(picture(600, 600));
        // The nine-grid tool asks the picker to crop.
        assertTrue(PictureSelectionConfig.getInstance().enableCrop);
        assertTrue(HomeMenu.await(() -> activity.binding.imageView.getDrawable() != null));

        activity.binding.tvExport.performClick();
        // A 600x600 picture cut three by three gives nine 200x200 pieces.
        List<Bitmap> pieces = awaitPieces(DaoManager.JIUGONG_DIR, 9);
        for (Bitmap piece : pieces) {
            assertEquals(200, piece.getWidth());
            assertEquals(200, piece.getHeight());
        }
    }

    @Test
    public void picWallCropsToTheChosenLayoutAndExportsItsPieces() throws Exception {
        PicWallActivity activity = open(PicWallActivity.class, "QQ照片墙", "#ffd2bd");
        RecyclerView strip = laidOut(activity.binding.recyclerView);
        // Item 5 of the strip selects layout 5, moves the selection mark to its item and hides the
        // mark of the first item.
        strip.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, activity.binding.gridView.getType());
        assertEquals(View.VISIBLE, activity.binding.selectV6.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.selectV1.getVisibility());

        activity.binding.tvImport.performClick();
        pickInDialog(picture(600, 800));
        // Layout 5 makes the picker crop at 3:4, which the 600x800 picture already has.
        assertEquals(3, PictureSelectionConfig.getInstance().aspect_ratio_x);
        assertEquals(4, PictureSelectionConfig.getInstance().aspect_ratio_y);
        // The picture replaces the placeholder in the PhotoView under the grid.
        assertTrue(HomeMenu.await(() -> activity.binding.imageView.getDrawable().getIntrinsicWidth() > 40));

        activity.binding.tvExport.performClick();
        // Layout 5: a block two thirds tall, then two rows of three.
        List<Bitmap> pieces = awaitPieces(DaoManager.PHOTO_WALL_DIR, 7);
        int big = 0;
        for (Bitmap piece : pieces) {
            // The block is counted by its 600x400 size, and every other piece must be a 200x200
            // square. 400 + 2 × 200 = 800 matches the picture's height, and the six squares plus
            // the block make the seven files.
            big += piece.getWidth() == 600 && piece.getHeight() == 400 ? 1 : 0;
            assertTrue(piece.getWidth() == 600 || piece.getWidth() == 200 && piece.getHeight() == 200);
        }
        assertEquals(1, big);
    }

    @Test
    public void picWallExportsTheLayoutPictureAfterAnotherLayoutWasShown() throws Exception {
        PicWallActivity activity = open(PicWallActivity.class, "QQ照片墙", "#ffd2bd");
        RecyclerView strip = laidOut(activity.binding.recyclerView);
        activity.binding.tvImport.performClick();
        pickInDialog(picture(400, 200));
        // Layout 2 is shown with a new 300x300 picture picked in between. Going back to layout 0
        // must bring back its 400x200 picture, which the wait detects by width exceeding height.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.binding.tvImport.performClick();
        pickInDialog(picture(300, 300));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.imageView.getDrawable().getIntrinsicWidth()
                > activity.binding.imageView.getDrawable().getIntrinsicHeight()));

        activity.binding.tvExport.performClick();
        // Layout 0: the left and the right half of the 400x200 picture, with its colours.
        List<Integer> reds = new ArrayList<>();
        for (Bitmap piece : awaitPieces(DaoManager.PHOTO_WALL_DIR, 2)) {
            // picture sets red from x and green from y, so a piece's centre shows where it was
            // cut. The left half's centre is at x 100 of 400 (red 100 × 255 / 400 = 63), the right
            // half's at x 300 (red 191), and both are at y 100 of 200 (green 127). The tolerance
            // of 20 allows for scaling.
            int centre = piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2);
            assertEquals(127, Color.green(centre), 20);
            reds.add(Color.red(centre));
        }
        // Sorted because the order of the files in the folder is not fixed.
        reds.sort(null);
        assertEquals(63, reds.get(0), 20);
        assertEquals(191, reds.get(1), 20);
    }

    @Test
    public void picWallStripDrawsEachLayoutInAReusedItem() throws Exception {
        PicWallActivity activity = open(PicWallActivity.class, "QQ照片墙", "#ffd2bd");
        RecyclerView strip = laidOut(activity.binding.recyclerView);
        int item = strip.getChildAt(0).getWidth();
        // The strip is narrowed to two items' width, so most layouts are off screen and their
        // items get reused.
        strip.measure(View.MeasureSpec.makeMeasureSpec(item * 2, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, item * 2, 4000);
        // Scrolling to the end binds the last layouts to the items of the first.
        strip.scrollBy(item * 6, 0);
        PicWallGridView grid = strip.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.jy);
        assertEquals(7, grid.getType());
        assertEquals(5, grid.lines.size());
    }

    @Test
    public void shapePicExportsTheMaskedImageAsPieces() throws Exception {
        ShapePicActivity activity = open(ShapePicActivity.class, "图形切图", "#bdf3ff");
        // The shape list loads in the background, and all 27 shapes are expected.
        assertTrue(HomeMenu.await(() -> activity.shapeDelegate.getData().size() == 27));

        RecyclerView shapes = laidOut(activity.binding.recyclerView);
        shapes.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Item 3 sets its mask drawable on the shape view.
        assertEquals(R.drawable.fl, activity.binding.svgShapeView.maskResId);

        activity.binding.tvImport.performClick();
        pickInDialog(picture(600, 600));
        assertTrue(HomeMenu.await(() -> activity.imagePath != null));
        activity.binding.tvExport.performClick();
        // The pieces follow the view's size, not the picture's: three by three squares, each a
        // third of the view's width.
        int side = activity.binding.svgShapeView.getWidth() / 3;
        for (Bitmap piece : awaitPieces(DaoManager.SHAPE_DIR, 9)) {
            assertEquals(side, piece.getWidth());
            assertEquals(side, piece.getHeight());
        }
    }

    @Test
    public void moviePicSplicesTheSubtitleStripsAtTheSeekBarHeight() throws Exception {
        MoviePicActivity activity = open(MoviePicActivity.class, "台词拼接", "#FDD7AA");
        assertNotNull(activity.binding.iv.getDrawable());
        // The same 850 ms wait as in pickInDialog, for the picker's 800 ms guard.
        Thread.sleep(850);
        activity.binding.tvImport.performClick();
        HomeMenu.idle();
        // This tool opens the picker directly, for up to ten pictures, so the result goes straight
        // to the listener without the dialog.
        assertEquals(10, PictureSelectionConfig.getInstance().maxSelectNum);
        List<LocalMedia> picked = Arrays.asList(media(picture(300, 200)), media(picture(300, 200)));
        PictureSelectionConfig.listener.onResult(picked);
        assertTrue(HomeMenu.await(() -> activity.binding.spliceView.getBitmaps().size() == 2));
        assertEquals(View.GONE, activity.binding.iv.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.seekBar.getVisibility());

        // Each picture is shown 0.8 screen wide; the second adds its lowest strip of the set height.
        float slice = activity.binding.spliceView.width * 200f / 300f;
        assertEquals((int) (slice * 1.2f), activity.binding.spliceView.height);
        activity.binding.seekBar.seekBar.setProgress(50);
        assertEquals((int) (slice * 1.5f), activity.binding.spliceView.height);

        // Runs the pending work before the export is tapped.
        HomeMenu.idle();
        activity.binding.tvExport.performClick();
        Bitmap spliced = awaitPieces(DaoManager.LINES_DIR, 1).get(0);
        // One file in LINES_DIR, with exactly the splice view's width and height.
        assertEquals(activity.binding.spliceView.width, spliced.getWidth());
        assertEquals(activity.binding.spliceView.height, spliced.getHeight());
    }

    @Test
    public void moviePicRedrawsANewSetOfTheSameSize() throws Exception {
        MoviePicActivity activity = open(MoviePicActivity.class, "台词拼接", "#FDD7AA");
        Thread.sleep(850);
        activity.binding.tvImport.performClick();
        HomeMenu.idle();
        PictureSelectionConfig.listener.onResult(Arrays.asList(media(picture(300, 200)), media(picture(300, 200))));
        assertTrue(HomeMenu.await(() -> activity.binding.spliceView.getBitmaps().size() == 2));
        // Keeps the first bitmap, to check that a second pick of the same sizes builds new bitmaps
        // and redraws the view even though its size stays the same.
        Object first = activity.binding.spliceView.getBitmaps().get(0);
        shadowOf(activity.binding.spliceView).clearWasInvalidated();
        PictureSelectionConfig.listener.onResult(Arrays.asList(media(picture(300, 200)), media(picture(300, 200))));
        assertTrue(HomeMenu.await(() -> activity.binding.spliceView.getBitmaps().get(0) != first));
        assertTrue(shadowOf(activity.binding.spliceView).wasInvalidated());
    }

    @Test
    public void hidePicMergesPreviewsTogglesBackgroundAndExportsPng() throws Exception {
        HidePicActivity activity = open(HidePicActivity.class, "QQ隐藏图", "#E6E6FA");
        // Export stays off until a merged picture exists, and tapping import with no pictures
        // keeps the preview hidden.
        assertFalse(activity.binding.tvExport.isEnabled());
        activity.binding.tvImport.performClick();
        HomeMenu.idle();
        assertEquals(View.GONE, activity.binding.imageView.getVisibility());

        activity.binding.clFront.performClick();
        pickInDialog(picture(300, 400));
        // This tool takes pictures uncropped.
        assertFalse(PictureSelectionConfig.getInstance().enableCrop);
        activity.binding.clBehind.performClick();
        pickInDialog(picture(300, 400));
        // The behind slot's add icon hides once the slot holds a picture.
        assertEquals(View.GONE, activity.binding.ivBehindAdd.getVisibility());
        activity.binding.tvImport.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.imageView.getVisibility() == View.VISIBLE));
        assertEquals("重新制作", activity.binding.tvImport.getText().toString());
        assertTrue(activity.binding.tvExport.isEnabled());
        // The preview keeps the merged picture once it is laid out and drawn.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            HomeMenu.idle();
        }
        Bitmap shown = ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap();
        // The shown bitmap must match, pixel for pixel, what Logger.mergeBitmaps makes from the
        // two chosen paths.
        assertTrue(shown.sameAs(Logger.mergeBitmaps(activity.frontPath, activity.behindPath)));

        // Each tap on the preview flips its background between black and white.
        activity.binding.imageView.performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) activity.binding.imageView.getBackground()).getColor());
        activity.binding.imageView.performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) activity.binding.imageView.getBackground()).getColor());

        activity.binding.tvExport.performClick();
        File saved = awaitFiles(DaoManager.HIDDEN_DIR, 1).get(0);
        assertTrue(saved.getName().endsWith(".png"));
        // Saved as a PNG with its alpha channel kept.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).hasAlpha());

        // 重新制作 clears both slots, hides the preview, shows the add icon again and turns export
        // off.
        activity.binding.tvImport.performClick();
        assertEquals(View.GONE, activity.binding.imageView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivFrontAdd.getVisibility());
        assertFalse(activity.binding.tvExport.isEnabled());
    }

    @Test
    public void hidePicEndsTheLoadingWhenAPictureIsGoneAndAsksAgainAfterARemake() throws Exception {
        HidePicActivity activity = open(HidePicActivity.class, "QQ隐藏图", "#E6E6FA");
        String front = picture(300, 400);
        activity.binding.clFront.performClick();
        pickInDialog(front);
        activity.binding.clBehind.performClick();
        pickInDialog(picture(300, 400));
        // Deleting the front file after picking makes the merge fail; the loading dialog must
        // still close and the preview stay hidden.
        new File(front).delete();
        activity.binding.tvImport.performClick();
        assertTrue(HomeMenu.await(() -> activity.loadingDialog == null));
        assertEquals(View.GONE, activity.binding.imageView.getVisibility());

        // Only the front is picked again; the behind picture kept from before still pairs with it.
        front = picture(300, 400);
        activity.binding.clFront.performClick();
        pickInDialog(front);
        activity.binding.tvImport.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.imageView.getVisibility() == View.VISIBLE));
        // Deleting the front after the preview shows makes the export fail, and the loading dialog
        // must close again.
        new File(front).delete();
        activity.binding.tvExport.performClick();
        assertTrue(HomeMenu.await(() -> activity.loadingDialog == null));

        // 重新制作 empties both slots, so 查看效果 asks for pictures and merges nothing.
        activity.binding.tvImport.performClick();
        activity.binding.tvImport.performClick();
        assertNull(activity.loadingDialog);
    }

    /** Taps the entry on the home tab and opens the screen it starts with the entry's colour. */
    static <T extends Activity> T open(Class<T> type, String title, String colour) {
        Intent intent = HomeMenu.tap(title);
        // Each entry passes its colour as the background_color extra; a missing extra reads as 0
        // and fails the check.
        assertEquals(Color.parseColor(colour), intent.getIntExtra("background_color", 0));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        HomeMenu.idle();
        return activity;
    }

    /** Lays out every item of a strip, not only those that fit on the test screen. */
    private static RecyclerView laidOut(RecyclerView strip) {
        // Later calls find item holders by position, and those exist only for items that were laid
        // out, so the strip gets 4000 by 4000 exactly.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 4000);
        return strip;
    }

    /** Taps the pick dialog's gallery button; the picker then hands back the picture, cropped. */
    private static void pickInDialog(String path) throws InterruptedException {
        // PictureSelector ignores a second opening within 800 ms.
        Thread.sleep(850);
        HomeMenu.idle();
        // The pick dialog's gallery button starts the picker, which sets
        // PictureSelectionConfig.listener.
        ShadowDialog.getLatestDialog().findViewById(R.id.xm).performClick();
        HomeMenu.idle();
        LocalMedia media = media(path);
        // Marked as cut, with the cut path set to the same file, as the picker reports a cropped
        // result.
        media.setCut(true);
        media.setCutPath(path);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(media)));
        HomeMenu.idle();
    }

    private static LocalMedia media(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        return media;
    }

    /**
     * Writes a width x height PNG to a temp file and returns its path. Red rises from 0 to 255
     * left to right, green top to bottom, and blue stays at 90, so each piece's position shows in
     * its colours: at x 100 of a 400-wide picture, red is 63.
     */
    private static String picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, Color.rgb(x * 255 / width, y * 255 / height, 90));
            }
        }
        File file = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    /** Waits for count files in dir, each announced to the media store. */
    private static List<File> awaitFiles(String dir, int count) throws InterruptedException {
        List<File> files = new ArrayList<>();
        // The list is refilled on each poll, so it holds the last listing even when the wait times
        // out, and the assertion after it reports the count.
        HomeMenu.await(() -> {
            files.clear();
            File[] listed = new File(dir).listFiles();
            for (File file : listed == null ? new File[0] : listed) {
                files.add(file);
            }
            try {
                // The saved paths are copied before containsAll. A RuntimeException while reading
                // them counts as not ready, and the next poll tries again.
                return files.size() == count && new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths())
                        .containsAll(paths(files));
            } catch (RuntimeException busy) {
                return false;
            }
        });
        assertEquals(count, files.size());
        return files;
    }

    private static List<String> paths(List<File> files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static List<Bitmap> awaitPieces(String dir, int count) throws InterruptedException {
        List<Bitmap> pieces = new ArrayList<>();
        // Decodes each file in listing order, which is not sorted.
        for (File file : awaitFiles(dir, count)) {
            pieces.add(BitmapFactory.decodeFile(file.getPath()));
        }
        return pieces;
    }
}
