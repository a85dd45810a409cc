// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served
// by any registry); which one the caller shows here can't be told, so it keeps the name
// LoadingDialog gives it: an arc that turns round the centre.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ArcSpinner extends Sprite {

    private final RectF oval = new RectF();

    @Override
    protected long getDuration() {
        return 1000;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = size / 10f;
        float radius = (size - stroke) / 2f;
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 360f * fraction, 270f, false, paint);
    }
}
