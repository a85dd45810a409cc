// Stand-in for Android-SpinKit's Pulse style (com.github.ybq:Android-SpinKit, not served by any
// registry): a circle that grows from the centre while it fades out.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Pulse extends Sprite {

    @Override
    protected long getDuration() {
        return 1000;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        setOpacity(1f - fraction);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2f * fraction, paint);
    }
}
