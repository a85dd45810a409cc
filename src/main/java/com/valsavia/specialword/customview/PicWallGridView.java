/*
 * Draws a grid of separator lines that split the view's width into square cells, using one of
 * eight layouts picked by an integer type from 0 to 7. onMeasure works out cellSize and
 * contentHeight from the measured width and the type, and uses contentHeight as the view's height.
 * onLayout then rebuilds the line segments from those shared fields and reports the height to an
 * optional listener. onDraw strokes the segments, plus a border when highlighted. The lifecycle
 * order of measure, then layout, then draw is what keeps the three fields consistent.
 * setTypeAndHighlight switches the layout and colours and asks for a new pass.
 */
package com.valsavia.specialword.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.common.ACache.Utils2.DensityUtil;

public class PicWallGridView extends View {

    /**
     * Strokes every grid segment; borderPaint is twice as wide and outlines the whole view only
     * when highlighted, and both are created in initPaints.
     */
    public Paint linePaint;
    public Paint borderPaint;

    /**
     * Height in whole pixels, truncated in onMeasure; it is the measured height, the bottom end of
     * most vertical lines, and the value sent to the listener.
     */
    public int contentHeight;

    /**
     * Each entry is {startX, startY, stopX, stopY}; the list is emptied and refilled on every
     * layout pass.
     */
    public List<float[]> lines;

    /**
     * 线宽px
     */
    public float strokeWidth;
    /**
     * 方格大小px
     */
    public float cellSize;
    /**
     * 方格类型
     */
    public int type = 0;
    public boolean highlighted;

    /**
     * Called at the end of every onLayout with contentHeight, even when the height did not change;
     * null means no notification.
     */
    public OnHeightChangedListener listener;

    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }

    public PicWallGridView(Context context) {
        super(context);
        initPaints();
    }

    public PicWallGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PicWallGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public int getType() {
        return type;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Segments come from the last onLayout, so before the first layout the list is empty and
        // nothing is drawn.
        for (float[] line : lines) {
            canvas.drawLine(line[0], line[1], line[2], line[3], linePaint);
        }
        if (highlighted) {
            // A new RectF is allocated on every draw, which is why the DrawAllocation lint warning
            // is suppressed.
            canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), borderPaint);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The width comes from the preceding measure pass, not from left and right, so it matches
        // the cellSize computed there.
        float suggestWidth = getMeasuredWidth();
        // Without clearing, segments would pile up over repeated layouts.
        lines.clear();
        //根据type画线
        switch (type) {
            case 0:
                //竖直中间线
                float Type0middleX = suggestWidth * 0.5f;
                lines.add(new float[]{Type0middleX, 0, Type0middleX, cellSize});
                break;
            case 1:
                //竖直左侧线
                float Type1LeftVX = cellSize * 2 + strokeWidth * 0.5f;
                lines.add(new float[]{Type1LeftVX, 0, Type1LeftVX, contentHeight});
                //中间右侧横线
                float Type1RightY = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type1LeftVX, Type1RightY, suggestWidth, Type1RightY});
                break;
            case 2:
                //上方横线
                float Type2TopY = cellSize * 2 + strokeWidth * 0.5f;
                lines.add(new float[]{0, Type2TopY, suggestWidth, Type2TopY});
                //左侧竖线
                float Type2LeftVX = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type2LeftVX, Type2TopY, Type2LeftVX, contentHeight});
                //右侧竖线
                float Type2RightVX = cellSize * 2 + strokeWidth + strokeWidth * 0.5f;
                lines.add(new float[]{Type2RightVX, Type2TopY, Type2RightVX, contentHeight});
                break;
            case 3:
                //上方竖线
                float Type3TopVX = suggestWidth * 0.5f;
                // The top line stops at 1.5 cells, where the middle horizontal line begins.
                lines.add(new float[]{Type3TopVX, 0, Type3TopVX, cellSize * 1.5f});
                //中间横线
                float Type3MiddleY = cellSize * 1.5f + strokeWidth * 0.5f;
                lines.add(new float[]{0, Type3MiddleY, suggestWidth, Type3MiddleY});
                //左侧竖线
                float Type3LeftVX = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type3LeftVX, Type3MiddleY, Type3LeftVX, contentHeight});
                //右侧竖线
                float Type3RightVX = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{Type3RightVX, Type3MiddleY, Type3RightVX, contentHeight});
                break;
            case 4:
                //左侧竖线
                float Type4LeftVX = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{Type4LeftVX, 0, Type4LeftVX, contentHeight});
                //右侧上方横线
                float Type4RightY = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type4LeftVX, Type4RightY, suggestWidth, Type4RightY});
                //左侧下方横线
                float Type4LeftY = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{0, Type4LeftY, suggestWidth, Type4LeftY});
                //下方中间竖线
                float Type4DownVX = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type4DownVX, cellSize * 2 + strokeWidth * 1.5f, Type4DownVX, contentHeight});
                break;
            case 5:
                //上方横线
                float Type5TopY = cellSize * 2 + strokeWidth * 0.5f;
                lines.add(new float[]{0, Type5TopY, suggestWidth, Type5TopY});
                //左侧竖线
                float Type5LeftVX = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type5LeftVX, Type5TopY, Type5LeftVX, contentHeight});
                //右侧竖线
                float Type5RightVX = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{Type5RightVX, cellSize * 2 + strokeWidth * 0.5f, Type5RightVX, contentHeight});
                //下方横线
                float Type5DownY = cellSize * 3 + strokeWidth * 1.5f;
                lines.add(new float[]{0, Type5DownY, suggestWidth, Type5DownY});
                break;
            case 6:
                //上方竖线
                float Type6TopVX = suggestWidth * 0.5f;
                lines.add(new float[]{Type6TopVX, 0, Type6TopVX, cellSize * 1.5f});
                //中间横线
                float Type6MiddleY = cellSize * 1.5f + strokeWidth * 0.5f;
                lines.add(new float[]{0, Type6MiddleY, suggestWidth, Type6MiddleY});
                //左侧竖线
                float Type6LeftVX = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type6LeftVX, Type6MiddleY, Type6LeftVX, contentHeight});
                //右侧竖线
                float Type6RightVX = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{Type6RightVX, Type6MiddleY, Type6RightVX, contentHeight});
                //底部横线
                float Type6BottomY = cellSize * 2.5f + strokeWidth * 1.5f;
                lines.add(new float[]{0, Type6BottomY, suggestWidth, Type6BottomY});
                break;
            case 7:
                //左侧竖线
                float Type7LeftVX = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{Type7LeftVX, 0, Type7LeftVX, contentHeight});
                //右侧上方横线
                float Type7RightY = cellSize + strokeWidth * 0.5f;
                lines.add(new float[]{Type7LeftVX, Type7RightY, suggestWidth, Type7RightY});
                //左侧下方横线
                float Type7LeftY = cellSize * 2 + strokeWidth * 1.5f;
                lines.add(new float[]{0, Type7LeftY, suggestWidth, Type7LeftY});
                //下方中间竖线
                float Type7DownVX = cellSize + strokeWidth * 0.75f;
                lines.add(new float[]{Type7DownVX, cellSize * 2 + strokeWidth * 1.5f, Type7DownVX, contentHeight});
                //再下方横线
                float Type7OtherY = cellSize * 3 + strokeWidth * 2.5f;
                lines.add(new float[]{0, Type7OtherY, suggestWidth, Type7OtherY});
                break;
        }
        if (listener != null) {
            listener.onHeightChanged(contentHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width honours the parent's spec through measureDimension, but heightMeasureSpec is
        // ignored: the height is always the contentHeight derived from the width.
        int suggestWidth = measureDimension(widthMeasureSpec);
        switch (type) {
            case 0:
                // Each cellSize is the width left after the strokes between columns, divided by
                // the column count.
                cellSize = (suggestWidth - strokeWidth) * 0.5f;
                // intValue truncates toward zero, so 100.67 becomes 100.
                contentHeight = Float.valueOf(cellSize).intValue();
                break;
            case 1:
                cellSize = (suggestWidth - strokeWidth) / 3.f;
                contentHeight = Float.valueOf(cellSize * 2 + strokeWidth).intValue();
                break;
            case 2:
                cellSize = (suggestWidth - strokeWidth * 2) / 3.f;
                contentHeight = Float.valueOf(cellSize * 3 + strokeWidth).intValue();
                break;
            case 3:
                cellSize = (suggestWidth - strokeWidth * 2) / 3.f;
                contentHeight = Float.valueOf(cellSize * 2.5f + strokeWidth).intValue();
                break;
            case 4:
                cellSize = (suggestWidth - strokeWidth * 2) / 3.f;
                contentHeight = Float.valueOf(cellSize * 3 + strokeWidth * 2).intValue();
                break;
            case 5:
                cellSize = (suggestWidth - strokeWidth * 2) / 3.f;
                contentHeight = Float.valueOf(cellSize * 4 + strokeWidth * 2).intValue();
                break;
            case 6:
                cellSize = (suggestWidth - strokeWidth * 2) / 3.f;
                contentHeight = Float.valueOf(cellSize * 3.5f + strokeWidth * 2).intValue();
                break;
            case 7:
                cellSize = (suggestWidth - strokeWidth * 2) / 3.f;
                contentHeight = Float.valueOf(cellSize * 4 + strokeWidth * 3).intValue();
                break;
        }
        // This overrides the size set by super.onMeasure.
        setMeasuredDimension(suggestWidth, contentHeight);
    }

    public void setListener(OnHeightChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Determines the width of this view
     *
     * @return The width of the view, honoring constraints from measureSpec
     */
    public final int measureDimension(int measureSpec) {
        int result = 0;
        // Fallback width, converted from 50 dp to pixels.
        int minWidth = DensityUtil.dp2px(50.0f);
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // Gives the smaller of the two values; with AT_MOST 1080 and a minWidth of 150 px,
                // the result is 150.
                result = Math.min(minWidth, specSize);
                break;
            case MeasureSpec.EXACTLY:
                // An exact size, such as a fixed dimension, is taken as is.
                result = specSize;
                break;
        }

        return result;

    }

    public final void initPaints() {
        // cellSize depends on strokeWidth, so it must be set before the first measure; every
        // constructor calls this method.
        strokeWidth = DensityUtil.dp2px(2.0f);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(Color.WHITE);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth * 2);
        borderPaint.setColor(Color.WHITE);
        // Created here so that onLayout and onDraw never see a null list.
        lines = new ArrayList<>();
    }

    /**
     * 设置类型和高亮样式
     */
    public void setTypeAndHighlight(Integer type, boolean highlighted) {
        // The Integer is unboxed, so passing null throws a NullPointerException.
        this.type = type;
        this.highlighted = highlighted;
        // Lines and border are white when not highlighted and black when highlighted; the border
        // itself is drawn only in the highlighted case.
        if (!highlighted) {
            linePaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.WHITE);
        } else {
            linePaint.setColor(Color.BLACK);
            borderPaint.setColor(Color.BLACK);
        }
        // Re-measuring picks up the new type, so cellSize, the height and the lines are
        // recomputed on the next layout; the redraw shows the new colours.
        requestLayout();
        invalidate();
    }
}
