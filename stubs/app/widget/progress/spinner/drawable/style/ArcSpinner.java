// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: an arc that turns round the centre.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;
import android.graphics.RectF;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class ArcSpinner extends SpinnerSprite {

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
