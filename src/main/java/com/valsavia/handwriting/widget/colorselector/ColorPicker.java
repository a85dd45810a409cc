/*
 * A square view that draws a hue sweep overlaid with a white radial fade, so white sits at the
 * centre and full colour at the rim. onMeasure fixes the side, onSizeChanged builds both shaders
 * around the centre for that side, and onDraw paints them with the marker. Until the first size
 * change the paints have no shader. Each touch goes through pickColor, which moves the shared
 * marker fields and returns the colour; onTouchEvent then redraws and tells the listener.
 * Brightness is always full, so dark colours cannot be picked.
 */
package com.valsavia.handwriting.widget.colorselector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: the angle gives the hue and the distance from the centre the saturation, at full
 * brightness. Touching or dragging on it reports the colour under the finger.
 */
public class ColorPicker extends View {

    public Paint wheelPaint;
    public Paint saturationPaint;
    public Paint markerPaint;
    public float markerX = -1;
    public float markerY = -1;
    public ColorPickerListener listener;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorSelectListener(ColorPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square of 60% of the screen width, or less when the parent offers less.
        int side = getResources().getDisplayMetrics().widthPixels * 6 / 10;
        // Example: with a screen 1080 px wide, the side is 648; if the parent limits the height to
        // AT_MOST 500, the view becomes 500 x 500.
        side = Math.min(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        float radius = getRadius();
        // RadialGradient rejects a radius of 0 or less, so a view narrower than six marker stroke
        // widths keeps its old shaders.
        if (radius <= 0) {
            return;
        }
        // Starts and ends on red so the sweep meets itself seamlessly; with null positions, each
        // of the six steps spans 60 degrees, running red, magenta, blue, cyan, green, yellow.
        int[] hues = new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
        wheelPaint.setShader(new SweepGradient(cx, cy, hues, null));
        // White at the centre fading to fully transparent white at the rim, so the wheel's colour
        // shows through more and more with distance, which is the saturation.
        saturationPaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    public final float getRadius() {
        // The margin equals the marker's radius. Example: density 2 gives a stroke of 6, so a 648
        // px view has radius 324 - 18 = 306.
        return Math.min(getWidth(), getHeight()) / 2f - markerPaint.getStrokeWidth() * 3;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getRadius();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, wheelPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, saturationPaint);
        // The marker starts at -1 and so stays hidden until the first touch; after that it always
        // lies inside the wheel.
        if (markerX >= 0) {
            canvas.drawCircle(markerX, markerY, markerPaint.getStrokeWidth() * 3, markerPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    // Down and move stop a scrolling parent from taking over the drag; up releases
                    // that hold again.
                    getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                }
                int color = pickColor(event.getX(), event.getY());
                invalidate();
                if (listener != null) {
                    listener.onColorSelect(color);
                }
                // Consuming the down event keeps the move and up events coming; the listener is
                // told on each of them, so a drag reports many colours.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the marker to the touched point, kept inside the wheel, and returns its colour.
     */
    public final int pickColor(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = getRadius();
        double dx = x - cx;
        double dy = y - cy;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius) {
            // Pulls a touch outside the wheel back onto the rim along the same direction. Example:
            // radius 306, dx 400 and dy 300 give distance 500, which scales to dx 244.8 and dy
            // 183.6.
            dx = dx * radius / distance;
            dy = dy * radius / distance;
            distance = radius;
        }
        markerX = (float) (cx + dx);
        markerY = (float) (cy + dy);
        // The sweep runs clockwise from red at 3 o'clock through magenta and blue, so the hue
        // counts the other way round.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // Example: a touch straight above the centre has angle -90, which becomes 270 and then hue
        // 90; angle 0 gives 360, which the modulo brings back to hue 0.
        float hue = (360f - (angle < 0 ? angle + 360f : angle)) % 360f;
        // The guard avoids dividing by zero; a touch at the centre has saturation 0 and so picks
        // white.
        float saturation = radius <= 0 ? 0 : (float) (distance / radius);
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    public interface ColorPickerListener {
        void onColorSelect(int color);
    }
}
