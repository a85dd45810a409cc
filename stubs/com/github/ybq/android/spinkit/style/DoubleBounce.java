// Stand-in for Android-SpinKit's DoubleBounce style (com.github.ybq:Android-SpinKit, not served by
// any registry): two half-transparent circles that grow and shrink in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class DoubleBounce extends Sprite {

    @Override
    protected long getDuration() {
        return 2000;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        setOpacity(0.6f);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * wave(fraction), paint);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * wave(phase(fraction, 0.5f)), paint);
    }
}
