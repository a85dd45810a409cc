/*
 * Lays out a list of bitmaps as an overlapping vertical stack and draws it, passing touch input to
 * a fling helper. setBitmaps wraps each bitmap in a filtered drawable and calls computeLayout.
 * computeLayout fills srcRects and destRects with one pair per bitmap and sets width and height,
 * which onMeasure reports as the view's size. onDraw paints the pairs from the last bitmap to the
 * first, so each earlier image covers the upper part of the next one and only a strip at its
 * bottom stays visible. setSubTitleRatio changes that strip's share and recomputes the layout.
 */
package com.valsavia.specialword.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.listener.IntPair;
import ui.widget.fling.ViewFlingHelper;
import app.common.ACache.Utils2.ScreenUtil;

public class SpliceOverlayView extends View {
    public Paint paint;
    public ArrayList<BitmapDrawable> bitmaps;
    public int width;
    public int height;
    /**
     * Share of each later image's height that the stack grows by; 0.2 leaves the bottom fifth of
     * each later image visible below the one above it.
     */
    public float subTitleRatio = 0.2f;
    public ArrayList<Rect> srcRects = new ArrayList<>();
    public ArrayList<RectF> destRects = new ArrayList<>();
    public ViewFlingHelper helper;

    public SpliceOverlayView(Context context) {
        super(context);
        bitmaps = new ArrayList<>();
        init(context);
    }


    /**
     * Returns the internal list itself, not a copy, so changes made through it reach the next draw
     * without a new layout.
     */
    public List getBitmaps() {
        return bitmaps;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (destRects.size() == 0) {
            return;
        }
        try {
            //从底层开始绘制向上层
            for (int i = bitmaps.size() - 1; i >= 0; i--) {

                // Draws only indexes that have both rectangles, so a bitmap added to the list
                // without a new layout is left out.
                if (destRects.size() > i && srcRects.size() > i) {
                    canvas.drawBitmap(bitmaps.get(i).getBitmap(), srcRects.get(i),
                            destRects.get(i), paint);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片过大,显示失败");
        }
    }

    public SpliceOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bitmaps = new ArrayList<>();
        init(context);
    }

    public SpliceOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmaps = new ArrayList<>();
        init(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints and uses the size from computeLayout; before any
        // bitmaps are set both values are 0.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (helper == null) {
            return super.onTouchEvent(event);
        }
        return helper.onTouchEvent(event);
    }

    public void setSubTitleRatio(float ratio) {
        // With no bitmaps the ratio is not stored, so a later setBitmaps still uses the old value.
        if (bitmaps.size() == 0) {
            return;
        }
        subTitleRatio = ratio;
        computeLayout(bitmaps);
        requestLayout();

    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps.clear();
        ArrayList<BitmapDrawable> bitmapDrawables = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            bitmapDrawable.setAntiAlias(true);
            bitmapDrawable.setFilterBitmap(true);
            bitmapDrawables.add(bitmapDrawable);
        }
        this.bitmaps.addAll(bitmapDrawables);
        computeLayout(bitmapDrawables);
        requestLayout();
        // requestLayout re-measures with the new size, and invalidate redraws even when that size
        // is unchanged.
        invalidate();
    }

    public final void init(final Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The pair is read on each call, so the helper always sees the height and width from the
        // latest layout, not the values at creation (both 0 here).
        helper = ViewFlingHelper.create(context, this, new IntPair() {
            @Override
            public int getFirst() {
                return height;
            }

            @Override
            public int getSecond() {
                return width;
            }

        }, 3);

    }

    // 后续图片按第一张的宽高比从底部裁剪，并按 subTitleRatio 向下叠加
    public void computeLayout(ArrayList<BitmapDrawable> bitmaps) {
        // Both lists are rebuilt from scratch, keeping one source and one destination rectangle
        // per bitmap at the same index.
        srcRects.clear();
        destRects.clear();
        float minWidth = ScreenUtil.getScreenWidth() * 0.8f;

        width = Float.valueOf(minWidth).intValue();
        float ratio = 0;
        float imgHeight = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            BitmapDrawable bitmapDrawable = bitmaps.get(i);
            int srcBottom = bitmapDrawable.getIntrinsicHeight();
            int srcRight = bitmapDrawable.getIntrinsicWidth();
            float srcRatio = (float) srcBottom / (float) srcRight;
            int srcBitmapRight = bitmapDrawable.getIntrinsicWidth();
            int srcBitmapBottom = bitmapDrawable.getIntrinsicHeight();
            int srcTop = 0;
            if (i != 0) {
                // A later image that is taller than the first, relative to its width, keeps only
                // its bottom part: with ratio 0.5, a 1000x800 image gives srcTop 800 - 500 = 300.
                // A flatter image keeps srcTop 0 and is scaled whole into the rectangle.
                if (ratio < srcRatio) {
                    srcTop = srcBottom - Float.valueOf(srcRight * ratio).intValue();
                } else {
                    srcTop = 0;
                }
            } else {
                ratio = srcRatio;
            }
            srcRects.add(new Rect(0, srcTop, srcBitmapRight, srcBitmapBottom));
            // Every rectangle uses the first image's ratio, so all of them share one height.
            float dstHeight = minWidth * ratio;
            if (i == 0) {
                imgHeight = dstHeight;
            } else {
                imgHeight += subTitleRatio * dstHeight;
            }
            float dstBottom = imgHeight;
            // Example with an 800 px width: a first 1000x500 image gives dest 0..400; the next
            // image gives bottom 400 + 0.2 * 400 = 480 and top 80.
            float dstTop = dstBottom - dstHeight;
            float dstLeft = 0;
            float dstRight = minWidth;
            destRects.add(new RectF(dstLeft, dstTop, dstRight, dstBottom));
            // After the loop this holds the bottom of the last rectangle, which is the full stack
            // height.
            height = Float.valueOf(dstBottom).intValue();
        }
    }

}
