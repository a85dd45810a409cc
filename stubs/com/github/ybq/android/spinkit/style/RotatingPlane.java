// Stand-in for Android-SpinKit's RotatingPlane style (com.github.ybq:Android-SpinKit, not served by
// any registry): a square that flips about its vertical axis.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class RotatingPlane extends Sprite {

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float half = Math.min(bounds.width(), bounds.height()) * 0.4f;
        float scaleX = (float) Math.abs(Math.cos(fraction * 2 * Math.PI));
        canvas.drawRect(bounds.exactCenterX() - half * scaleX, bounds.exactCenterY() - half,
                bounds.exactCenterX() + half * scaleX, bounds.exactCenterY() + half, paint);
    }
}
