// Stand-in for Android-SpinKit's Wave style (com.github.ybq:Android-SpinKit, not served by any
// registry): five bars that stretch one after another like a wave.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Wave extends Sprite {

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float size = Math.min(bounds.width(), bounds.height());
        float barWidth = size / 8f;
        float left = bounds.exactCenterX() - size / 2f + barWidth / 2f;
        for (int i = 0; i < 5; i++) {
            float half = size / 2f * (0.4f + 0.6f * wave(phase(fraction, i * 0.1f)));
            float x = left + i * barWidth * 1.75f;
            canvas.drawRect(x, bounds.exactCenterY() - half, x + barWidth, bounds.exactCenterY() + half, paint);
        }
    }
}
