// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served
// by any registry); which one the caller shows here can't be told, so it keeps the name
// LoadingDialog gives it: two arcs, an outer and an inner one, that turn opposite ways.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class AlternateSpinner extends Sprite {

    private final RectF oval = new RectF();

    @Override
    protected long getDuration() {
        return 1500;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = size / 12f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float outer = (size - stroke) / 2f;
        oval.set(bounds.exactCenterX() - outer, bounds.exactCenterY() - outer,
                bounds.exactCenterX() + outer, bounds.exactCenterY() + outer);
        canvas.drawArc(oval, 360f * fraction, 120f, false, paint);
        float inner = outer * 0.55f;
        oval.set(bounds.exactCenterX() - inner, bounds.exactCenterY() - inner,
                bounds.exactCenterX() + inner, bounds.exactCenterY() + inner);
        canvas.drawArc(oval, -360f * fraction, 120f, false, paint);
    }
}
