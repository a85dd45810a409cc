// Stand-in for Android-SpinKit's RotatingCircle style (com.github.ybq:Android-SpinKit, not served
// by any registry): a disc that flips about its horizontal axis.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class RotatingCircle extends Sprite {

    private final RectF oval = new RectF();

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float radius = Math.min(bounds.width(), bounds.height()) * 0.4f;
        float scaleY = (float) Math.abs(Math.cos(fraction * 2 * Math.PI));
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius * scaleY,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius * scaleY);
        canvas.drawOval(oval, paint);
    }
}
