// Stand-in for Android-SpinKit's ThreeBounce style (com.github.ybq:Android-SpinKit, not served by
// any registry): three dots in a row that swell and shrink one after another.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ThreeBounce extends Sprite {

    @Override
    protected long getDuration() {
        return 1400;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float step = Math.min(bounds.width(), bounds.height()) / 3f;
        for (int i = 0; i < 3; i++) {
            float radius = step / 2f * wave(phase(fraction, i * 0.16f));
            canvas.drawCircle(bounds.exactCenterX() + (i - 1) * step, bounds.exactCenterY(), radius, paint);
        }
    }
}
