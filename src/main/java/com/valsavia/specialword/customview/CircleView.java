/*
 * Draws a filled, anti-aliased circle centered in the view, with its color changed through
 * setColor. Each constructor creates the paint before any drawing happens.
 */
package com.valsavia.specialword.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleView extends View {

    public Paint paint;
    public CircleView(Context context) {
        super(context);
        initPaint();
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画个圆
        canvas.drawCircle(0.5f*getWidth(), 0.5f*getHeight(),0.4f*getWidth(), paint);
    }

    /**
     * 初始化画笔
     */
    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);  //实心
    }

    /**
     * 设置颜色
     * @param color 颜色
     */
    public void setColor(int color){
        if (paint != null) {
            paint.setColor(color);
        }
        // Redraws so the new color appears right away.
        invalidate();
    }
}
