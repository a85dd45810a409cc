// Stand-in for the sprite base class of Android-SpinKit (com.github.ybq:Android-SpinKit), which no
// registry serves. An animated Drawable: it redraws itself every frame through scheduleSelf, so
// View.unscheduleDrawable stops its frames; each style in com.github.ybq.android.spinkit.style
// draws one frame of its own shape on the Canvas.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class Sprite extends Drawable implements Animatable, Runnable {

    private static final long FRAME_DELAY = 16;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private int alpha = 255;
    private boolean running;
    private long startTime;

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public int getColor() {
        return color;
    }

    /** Length of one animation cycle in milliseconds. */
    protected long getDuration() {
        return 1200;
    }

    /** Draws one frame; fraction runs from 0 to 1 over each cycle. */
    protected abstract void drawFrame(Canvas canvas, Rect bounds, float fraction);

    /** Sets the paint to the sprite colour at the given opacity (0 to 1). */
    protected final void setOpacity(float opacity) {
        paint.setColor(color);
        paint.setAlpha((int) (Color.alpha(color) * (alpha / 255f) * Math.max(0f, Math.min(1f, opacity))));
    }

    /** The cycle fraction shifted back by delay (both 0 to 1). */
    protected static float phase(float fraction, float delay) {
        return (fraction - delay + 1f) % 1f;
    }

    /** Rises from 0 to 1 over the first half of the cycle and falls back over the second. */
    protected static float wave(float fraction) {
        return fraction < 0.5f ? fraction * 2f : 2f - fraction * 2f;
    }

    @Override
    public void draw(Canvas canvas) {
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
        paint.setStyle(Paint.Style.FILL);
        setOpacity(1f);
        drawFrame(canvas, getBounds(), (elapsed % getDuration()) / (float) getDuration());
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            run();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
