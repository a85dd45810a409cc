/*
 * Runs saveSlicePieces twice on two 20 by 20 pieces. The first run has a plain file where the
 * shape folder should be and expects failure. The second has the path free and expects success,
 * with exactly two files written.
 */
package app.data.synonym.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import app.core.base.config.DaoManager;

/** Saving pieces reports a failure when the files can't be written. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaverTest {

    @Test
    public void piecesThatCannotBeWrittenReportFailure() throws Exception {
        // Initialises the utility library with the Robolectric application before any saving runs.
        Utils.init(RuntimeEnvironment.getApplication());
        File folder = new File(DaoManager.SHAPE_DIR);
        folder.getParentFile().mkdirs();
        // Empties the folder first, so the count of two below counts only this run's files.
        deleteAll(folder);
        // A plain file where the folder should be blocks every piece.
        assertTrue(folder.createNewFile());
        try {
            assertFalse(ImageSaver.saveSlicePieces(Arrays.asList(piece(), piece())));
        } finally {
            // Deletes the plain file even if the assertion fails, so the folder can be created
            // afterwards.
            folder.delete();
        }
        assertTrue(ImageSaver.saveSlicePieces(Arrays.asList(piece(), piece())));
        assertEquals(2, new File(DaoManager.SHAPE_DIR).list().length);
        deleteAll(folder); // the folder is shared with later tests in this sandbox
    }

    private static Bitmap piece() {
        return Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    }

    private static void deleteAll(File file) {
        // listFiles returns null for a plain file or a missing path, and that is treated as no
        // children.
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteAll(child);
        }
        file.delete();
    }
}
