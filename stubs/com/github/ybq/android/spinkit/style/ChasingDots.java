// Stand-in for Android-SpinKit's ChasingDots style (com.github.ybq:Android-SpinKit, not served by
// any registry): two dots that circle the centre, each swelling on its way round.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ChasingDots extends Sprite {

    @Override
    protected long getDuration() {
        return 2000;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float orbit = Math.min(bounds.width(), bounds.height()) / 3.2f;
        for (int i = 0; i < 2; i++) {
            double angle = 2 * Math.PI * (fraction + i * 0.5f);
            float radius = orbit * 0.6f * (0.3f + 0.7f * wave(phase(fraction, i * 0.5f)));
            canvas.drawCircle(bounds.exactCenterX() + (float) (orbit * Math.cos(angle)),
                    bounds.exactCenterY() + (float) (orbit * Math.sin(angle)), radius, paint);
        }
    }
}
