/*
 * Builds a bare WordAlignTextView with a 20 px text size and a given size and lines per page. It
 * then calls measureLayout directly, without a parent or measure pass, to check line breaking,
 * page counting, clamping and drawing offsets. Pages are counted from 0, so getMaxPage is the last
 * page's index: one page reads 0, two pages read 1.
 */
package com.valsavia.handwriting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Line and page breaking of the handwriting page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordAlignTextViewTest {

    private static WordAlignTextView page(int width, int height, int linesPerPage) {
        WordAlignTextView view = new WordAlignTextView(RuntimeEnvironment.getApplication());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        // setMaxLines serves as the lines-per-page value, so 2 means two lines a page.
        view.setMaxLines(linesPerPage);
        // layout alone gives the view its bounds; measureLayout works from these.
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void linesEndAtNewlinesOrFullCellsAndFullPagesAddNoEmptyPage() {
        WordAlignTextView view = page(200, 1000, 2);
        view.setText("字");
        // Measuring a single character first yields charsPerLine for a 200 px width, so the long
        // text can be sized in whole lines.
        view.measureLayout();
        int perLine = view.charsPerLine;
        StringBuilder text = new StringBuilder("一\n");
        // One short line ending in a newline, then exactly three full lines: the newline stays in
        // its line, and 3 times perLine characters leave nothing over for a fifth line.
        for (int i = 0; i < perLine * 3; i++) text.append('字');
        view.setText(text);
        view.measureLayout();

        assertEquals(4, view.lineList.size());
        assertEquals("一\n", view.lineList.get(0));
        assertEquals(perLine, view.lineList.get(3).length());
        // four lines at two a page are pages 0 and 1
        assertEquals(1, view.getMaxPage());
        // A page past the last is clamped to the last index, 1.
        view.setCurPage(5);
        assertEquals(1, view.getCurPage());
    }

    @Test
    public void aViewAwayFromItsParentsCornerDrawsFromItsOwnTopLeft() {
        WordAlignTextView view = page(200, 1000, 2);
        view.setText("字字字字字字字字字字字字字字字字字字字字");
        view.measureLayout();
        int perLine = view.charsPerLine;
        // The view is moved to 100,500 but keeps its 200x1000 size, so charsPerLine is unchanged.
        // Ink must appear in the first lineHeight rows of a bitmap the view's own size.
        view.layout(100, 500, 300, 1500);
        Bitmap bitmap = Bitmap.createBitmap(200, 1000, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        assertEquals(perLine, view.charsPerLine);
        boolean inked = false;
        // Any pixel with non-zero alpha in the top lineHeight rows counts as ink from the first
        // line.
        for (int y = 0; y < view.lineHeight; y++) for (int x = 0; x < 200; x++) inked |= Color.alpha(bitmap.getPixel(x, y)) > 0;
        assertTrue("the first line is drawn in the view's first line height", inked);
    }

    @Test
    public void emptiedTextDrawsOneEmptyPage() {
        WordAlignTextView view = page(200, 1000, 2);
        view.setText("一\n二\n三\n四\n五");
        view.measureLayout();
        // Emptying after five lines must drop every old line and leave page 0 as the only page.
        view.setText("");
        view.measureLayout();

        assertEquals("", String.join("", view.lineList));
        assertEquals(0, view.getMaxPage());
    }

    @Test
    public void zeroWidthOrZeroLinesPerPageMeasureWithoutFailing() {
        // With zero width and height no line fits, so pageLineCount is 0. Measuring must not throw
        // and still reports page 0.
        WordAlignTextView view = page(0, 0, 18);
        view.setText("手写");
        view.measureLayout();
        assertEquals(0, view.pageLineCount);
        assertEquals(0, view.getMaxPage());

        // The same must hold when the width is usable but the lines per page is 0.
        view = page(200, 1000, 0);
        view.setText("手写");
        view.measureLayout();
        assertEquals(0, view.getMaxPage());
    }
}
