// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: two arcs, an outer and an inner one, that turn opposite ways.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;
import android.graphics.RectF;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class AlternateSpinner extends SpinnerSprite {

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
