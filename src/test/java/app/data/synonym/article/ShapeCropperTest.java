/*
 * Cuts one blank 900 by 1200 picture with each of the nine layouts and with splitNine. Each result
 * is flattened to width and height pairs and compared in order.
 */
package app.data.synonym.article;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The photo-wall layouts and the nine grid cut a 900x1200 picture into their pieces. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeCropperTest {

    @Test
    public void eachLayoutGivesItsPieceCountAndSizes() {
        Bitmap picture = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888);
        // Each row lists width then height for each piece, in returned order. Row 1, for example,
        // is a 600 by 1200 piece beside a 300-wide column split into 300 and 900 high.
        int[][] expected = {
                {450, 1200, 450, 1200},
                {600, 1200, 300, 300, 300, 900},
                {900, 600, 300, 600, 300, 600, 300, 600},
                {450, 450, 450, 450, 300, 750, 300, 750, 300, 750},
                {600, 600, 300, 300, 300, 300, 300, 600, 300, 600, 300, 600},
                {900, 600, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300},
                {450, 450, 450, 450, 300, 300, 300, 300, 300, 300, 300, 450, 300, 450, 300, 450},
                {600, 600, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300},
                {300, 400, 300, 400, 300, 400, 300, 400, 300, 400, 300, 400, 300, 400, 300, 400, 300, 400},
        };
        for (int type = 0; type < expected.length; type++) {
            assertArrayEquals("layout " + type, expected[type], sizes(ShapeCropper.split(picture, type)));
        }
        // The nine grid must equal layout 8: 900 and 1200 divided by three give nine pieces of 300
        // by 400.
        assertArrayEquals(expected[8], sizes(ShapeCropper.splitNine(picture)));
    }

    @Test
    public void aPictureTooShortForTheLayoutGivesNoPieces() {
        // Layout 5 needs its 600-high top piece plus two 300-high rows, 1200 in all, so a 900-high
        // picture gives null. A null picture gives null too.
        assertNull(ShapeCropper.split(Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888), 5));
        assertNull(ShapeCropper.split(null, 0));
    }

    private static int[] sizes(List<Bitmap> pieces) {
        // Two ints per piece, so the comparison also fails on a wrong piece count.
        int[] sizes = new int[pieces.size() * 2];
        for (int i = 0; i < pieces.size(); i++) {
            sizes[2 * i] = pieces.get(i).getWidth();
            sizes[2 * i + 1] = pieces.get(i).getHeight();
        }
        return sizes;
    }
}
