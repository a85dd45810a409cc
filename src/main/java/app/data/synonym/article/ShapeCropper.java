/*
 * Cuts one bitmap into a list of tiles, using one of a fixed set of layouts chosen by an integer
 * shape code. split is the entry point: it maps codes 0–7 to the layout methods and sends any
 * other code to the even 3×3 grid. It turns a null bitmap, or an IllegalArgumentException from
 * Bitmap.createBitmap, into a null result. Apart from the halves and the even grid, every layout
 * measures square tiles from a third of the width, and the lowest tiles take whatever height
 * remains. A bitmap too short for the squares above therefore fails.
 */
package app.data.synonym.article;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片裁切
 */
public class ShapeCropper {

    /**
     * 按比例裁切
     */
    public static List<Bitmap> split(Bitmap bm, int shape) {
        // A null bitmap yields null, the same as a layout that fails, so a caller cannot tell the
        // two apart.
        if (bm == null) {
            return null;
        }
        // createBitmap throws IllegalArgumentException when a tile's width or height is not
        // positive or runs past the source. That error is printed and null is returned rather than
        // a partial list.
        try {
            List<Bitmap> bitmaps = null;
            switch (shape) {
                case 0:
                    bitmaps = splitHalves(bm);
                    break;
                case 1:
                    bitmaps = splitThree(bm);
                    break;
                case 2:
                    bitmaps = splitFour(bm);
                    break;
                case 3:
                    bitmaps = splitFive(bm);
                    break;
                case 4:
                    bitmaps = splitSix(bm);
                    break;
                case 5:
                    bitmaps = splitSeven(bm);
                    break;
                case 6:
                    bitmaps = splitEight(bm);
                    break;
                case 7:
                    bitmaps = splitNineUneven(bm);
                    break;
                // Any code outside 0–7, including negatives, falls through to the even 3×3 grid.
                default:
                    bitmaps = splitNine(bm);
                    break;
            }
            return bitmaps;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Three tiles: a left block two thirds wide at full height, plus the right third split into a
     * square on top and the rest below. With 300×500, widthSize is 100, giving 200×500 at (0,0),
     * 100×100 at (200,0) and 100×400 at (200,100). A height of 100 or less makes the last tile
     * empty or out of range, so it fails.
     */
    public static List<Bitmap> splitThree(Bitmap bitmap) throws IllegalArgumentException {
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int widthSize2 = 2 * widthSize;

        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize2, height));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, 0, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize, widthSize, height - widthSize));
        return list;
    }

    /**
     * Five tiles: two squares of widthSize * 3 / 2 across the top, then three widthSize-wide tiles
     * filling the rest of the height. For width 300 that is two 150×150 squares and three 100-wide
     * tiles from y=150. For width 303, widthSize is 101 and the squares are 151, so the top row
     * covers 302 px while the bottom row covers 303.
     */
    public static List<Bitmap> splitFive(Bitmap bitmap) throws IllegalArgumentException {
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;

        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize * 3 / 2, widthSize * 3 / 2));
        list.add(Bitmap.createBitmap(bitmap, widthSize * 3 / 2, 0, widthSize * 3 / 2, widthSize * 3 / 2));

        list.add(Bitmap.createBitmap(bitmap, 0, widthSize * 3 / 2, widthSize, height - widthSize * 3 / 2));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize * 3 / 2, widthSize, height - widthSize * 3 / 2));
        list.add(Bitmap.createBitmap(bitmap, widthSize * 2, widthSize * 3 / 2, widthSize, height - widthSize * 3 / 2));
        return list;
    }

    /**
     * 按比例裁切
     */
    public static List<Bitmap> splitSeven(Bitmap bitmap) throws IllegalArgumentException {
        // Seven tiles: a block three units wide and two tall, a row of three unit squares, then
        // three tiles down to the bottom. With width 300 the rows start at y=0, 200 and 300. The
        // height must exceed 300, or the last row's height is zero or negative and split returns
        // null.
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int widthSize2 = 2 * widthSize;
        final int widthSize3 = 3 * widthSize;

        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize3, widthSize2));

        list.add(Bitmap.createBitmap(bitmap, 0, widthSize2, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize2, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize2, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, 0, widthSize3, widthSize, height - widthSize3));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize3, widthSize, height - widthSize3));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize3, widthSize, height - widthSize3));
        return list;
    }

    /**
     * 按比例裁切
     */
    public static List<Bitmap> splitSix(Bitmap bitmap) throws IllegalArgumentException {
        // Six tiles: a two-unit square at top left with two unit squares stacked to its right,
        // then three tiles from y = widthSize2 to the bottom. For 300×500, each tile in that
        // bottom row is 100×300.
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int widthSize2 = 2 * widthSize;

        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize2, widthSize2));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, 0, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, 0, widthSize2, widthSize, height - widthSize2));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize2, widthSize, height - widthSize2));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize2, widthSize, height - widthSize2));
        return list;
    }

    /**
     * 按比例裁切
     */
    public static List<Bitmap> splitEight(Bitmap bitmap) throws IllegalArgumentException {
        // Eight tiles: two squares of 3 * widthSize / 2 on top, a row of three unit squares, then
        // three tiles from 5 * widthSize / 2 to the bottom. For width 300 the squares are 150×150,
        // the middle row starts at y=150, and the bottom row starts at y=250 with height height -
        // 250.
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int widthSize2 = 2 * widthSize;

        list.add(Bitmap.createBitmap(bitmap, 0, 0, 3 * widthSize / 2, 3 * widthSize / 2));
        list.add(Bitmap.createBitmap(bitmap, 3 * widthSize / 2, 0,  3 * widthSize / 2, 3 * widthSize / 2));

        list.add(Bitmap.createBitmap(bitmap, 0, 3 * widthSize / 2,  widthSize,  widthSize));
        list.add(Bitmap.createBitmap(bitmap,  widthSize,  3 * widthSize / 2,  widthSize,  widthSize));
        list.add(Bitmap.createBitmap(bitmap,  widthSize2,  3 * widthSize / 2,  widthSize,  widthSize));

        list.add(Bitmap.createBitmap(bitmap,0, 5 * widthSize / 2, widthSize,  height - 5 * widthSize / 2));
        list.add(Bitmap.createBitmap(bitmap, widthSize, 5 * widthSize / 2, widthSize,  height - 5 * widthSize / 2));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, 5 * widthSize / 2, widthSize,  height - 5 * widthSize / 2));
        return list;
    }

    /**
     * The only layout that also divides the height: a 3×3 grid of width/3 by height/3 tiles.
     * Remainders are dropped, so for 301×302 the tiles are 100×100 and the last pixel column and
     * last two pixel rows are left out.
     */
    public static List<Bitmap> splitNine(Bitmap bitmap) {
        List<Bitmap> list = new ArrayList<>(9);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int heightSize = height / 3;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                list.add(Bitmap.createBitmap(bitmap, column * widthSize, row * heightSize, widthSize, heightSize));
            }
        }
        return list;
    }

    /**
     * 按比例裁切
     */
    public static List<Bitmap> splitNineUneven(Bitmap bitmap) throws IllegalArgumentException {
        // Nine tiles: the same top part as splitSix, a full row of three unit squares at y =
        // widthSize2, and three tiles from widthSize3 to the bottom. For width 300 the height must
        // exceed 300, or the last row fails.
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int widthSize2 = 2 * widthSize;
        final int widthSize3 = 3 * widthSize;

        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize2, widthSize2));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, 0, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, 0, widthSize2, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize2, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize2, widthSize, widthSize));
        list.add(Bitmap.createBitmap(bitmap, 0, widthSize3, widthSize, height - widthSize3));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize3, widthSize, height - widthSize3));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize3, widthSize, height - widthSize3));
        return list;
    }

    /**
     * Four tiles: a block two units tall above three equal-width tiles that take the remaining
     * height. For 300×500 these are 300×200 and three tiles of 100×300.
     */
    public static List<Bitmap> splitFour(Bitmap bitmap) throws IllegalArgumentException {
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 3;
        final int widthSize2 = 2 * widthSize;

        // widthSize * 3 is the floored width, not the bitmap's full width, so this block lines up
        // with the tiles below.
        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize * 3, widthSize2));
        list.add(Bitmap.createBitmap(bitmap, 0, widthSize2, widthSize, height - widthSize2));
        list.add(Bitmap.createBitmap(bitmap, widthSize, widthSize2, widthSize, height - widthSize2));
        list.add(Bitmap.createBitmap(bitmap, widthSize2, widthSize2, widthSize, height - widthSize2));
        return list;
    }

    /**
     * Two side-by-side halves at full height, each width / 2 wide. For an odd width such as 301,
     * both halves are 150 wide and the last pixel column is left out. A bitmap 1 px wide gives a
     * width of 0 and fails.
     */
    public static List<Bitmap> splitHalves(Bitmap bitmap) throws IllegalArgumentException {
        List<Bitmap> list = new ArrayList<>(2);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int widthSize = width / 2;
        list.add(Bitmap.createBitmap(bitmap, 0, 0, widthSize, height));
        list.add(Bitmap.createBitmap(bitmap, widthSize, 0, widthSize, height));
        return list;
    }

}
