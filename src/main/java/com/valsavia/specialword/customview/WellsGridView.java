/*
 * Draws the two horizontal and two vertical dividing lines of a 3 by 3 grid over a square area.
 * initAttributes reads the cell count, line width and line colour from XML, and onMeasure sizes
 * the view. onLayout turns the measured width into four line rectangles in cells, and onDraw
 * strokes each of them with the line paint. Only a count of 9 produces lines, so any other count
 * leaves the view blank.
 */
package com.valsavia.specialword.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valsavia.specialword.R;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;

public class WellsGridView extends View {
    public Paint paint;
    /**
     * Holds line rectangles, not cells: bars of thickness lineWidth, rebuilt on each layout.
     */
    public ArrayList<RectF> cells;
    public int cellCount;
    public float lineWidth;

    public WellsGridView(Context context) {
        this(context,null);
    }

    public WellsGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WellsGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws nothing until onLayout has filled cells.
        for (RectF rectF:cells){
            canvas.drawRect(rectF,paint);
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the width is used; the vertical lines run down to y = width, so the grid fits a
        // square view and a taller view has empty space below.
        float viewWidth = getMeasuredWidth();
        cells.clear();
        if (cellCount == 9) {
            float eachCellWidth = (viewWidth-lineWidth*2)/3;
            cells.add(new RectF(0,eachCellWidth,viewWidth,eachCellWidth+lineWidth));
            cells.add(new RectF(0,eachCellWidth*2+lineWidth,viewWidth,eachCellWidth*2+lineWidth*2));
            cells.add(new RectF(eachCellWidth,0,eachCellWidth+lineWidth,viewWidth));
            cells.add(new RectF(eachCellWidth*2+lineWidth,0,eachCellWidth*2+lineWidth*2,viewWidth));
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by this call is replaced right after by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 通过measureDimension计算的宽高值决定我们View最终的大小
        int widthSize = measureDimension(widthMeasureSpec);
        int heightSize = measureDimension(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @SuppressLint("Recycle,CustomViewStyleable")
    public final void initAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.WellsGrid);
        // The defaults are 9 cells, a 2 px line and white.
        cellCount = typedArray.getInteger(R.styleable.WellsGrid_wgCellCount,9);
        lineWidth = typedArray.getDimension(R.styleable.WellsGrid_wgLineWidth,2);
        int color = typedArray.getColor(R.styleable.WellsGrid_wgLineColor,Color.parseColor("#FFFFFF"));
        typedArray.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // STROKE outlines each bar with a stroke as wide as the bar, so each drawn line reaches
        // half a stroke beyond the bar's edges.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(color);
        // Every constructor chains to the three-argument one, so cells exists before onLayout or
        // onDraw runs.
        cells = new ArrayList<>();

    }

    public final int measureDimension(int measureSpec){
        // 这是我们视图的默认大小
        int defaultSize = DensityUtil.dp2px(50);
        int result = 0;

        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        switch (specMode){
            // 父组件为我们子组件设置确定的大小，然后我们实际大小就是父组件给的大小
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST://相当于wrap_content
            case MeasureSpec.UNSPECIFIED:
                // wrap_content gives 50dp capped by the parent's limit; an UNSPECIFIED spec has
                // no limit.
                result = specMode == MeasureSpec.UNSPECIFIED ? defaultSize : Math.min(defaultSize, specSize);
                break;
        }
        // For example, a 50dp default under AT_MOST 30dp gives 30dp, while under UNSPECIFIED it
        // gives 50dp.
        return result;

    }
}
