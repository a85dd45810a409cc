/*
 * Saves generated PNGs into temporary files, wraps their paths and one missing path in LocalMedia
 * entries, and checks what PieceSplitter.split decodes from them. The first picture is four screen
 * widths wide to force sampling, and the last is narrower than the screen, so its width must come
 * through unchanged. The missing one sits between them, so order and skipping are checked
 * together.
 */
package app.core.common.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures picked for the subtitle splice come back decoded in the picked order, wide ones
 * sampled down to the screen width, unreadable ones left out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieceSplitterTest {

    @Test
    public void decodesPickedPicturesInOrderAndSkipsUnreadableOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        List<Object> picked = new ArrayList<>();
        picked.add(media(save(screenWidth * 4, 40, Color.RED)));
        picked.add(media("/no/such/picture.png"));
        picked.add(media(save(60, 30, Color.BLUE)));

        ArrayList<Bitmap> bitmaps = PieceSplitter.split(context, picked);

        // Three entries go in and two come out: the missing file is dropped, not kept as a null.
        assertEquals(2, bitmaps.size());
        assertTrue(bitmaps.get(0).getWidth() <= screenWidth);
        // Sampling shrinks the picture but keeps its solid colour, so a corner pixel still tells
        // which picture is which.
        assertEquals(Color.RED, bitmaps.get(0).getPixel(0, 0));
        assertEquals(60, bitmaps.get(1).getWidth());
        assertEquals(Color.BLUE, bitmaps.get(1).getPixel(0, 0));
    }

    @Test
    public void nothingReadableGivesNull() {
        Context context = RuntimeEnvironment.getApplication();
        // When no entry decodes, the result is null, not an empty list.
        assertNull(PieceSplitter.split(context, Arrays.asList(media("/no/such/picture.png"))));
    }

    private static LocalMedia media(String path) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(path);
        // Only the real path is set, which is all split needs to find the file here.
        return media;
    }

    private static String save(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("piece", ".png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the colours read back exactly as they were erased.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }
}
