// Stand-in for Android-SpinKit's WanderingCubes style (com.github.ybq:Android-SpinKit, not served
// by any registry): two small squares that chase each other round the corners of a square.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class WanderingCubes extends Sprite {

    @Override
    protected long getDuration() {
        return 1800;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float size = Math.min(bounds.width(), bounds.height());
        float cube = size / 4f;
        float travel = size - cube;
        float left = bounds.exactCenterX() - size / 2f;
        float top = bounds.exactCenterY() - size / 2f;
        for (int i = 0; i < 2; i++) {
            // Four legs per cycle: right, down, left, up.
            float f = phase(fraction, i * 0.5f) * 4f;
            int leg = (int) f;
            float t = f - leg;
            float x = leg == 0 ? t : leg == 1 ? 1f : leg == 2 ? 1f - t : 0f;
            float y = leg == 0 ? 0f : leg == 1 ? t : leg == 2 ? 1f : 1f - t;
            canvas.drawRect(left + x * travel, top + y * travel, left + x * travel + cube, top + y * travel + cube, paint);
        }
    }
}
