// Stand-in for Android-SpinKit's FadingCircle style (com.github.ybq:Android-SpinKit, not served by
// any registry): twelve dots on a ring that fade in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class FadingCircle extends Sprite {

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float ring = Math.min(bounds.width(), bounds.height()) / 2f;
        float radius = ring / 7f;
        for (int i = 0; i < 12; i++) {
            double angle = 2 * Math.PI * i / 12;
            setOpacity(1f - phase(fraction, i / 12f));
            canvas.drawCircle(bounds.exactCenterX() + (float) ((ring - radius) * Math.sin(angle)),
                    bounds.exactCenterY() - (float) ((ring - radius) * Math.cos(angle)), radius, paint);
        }
    }
}
