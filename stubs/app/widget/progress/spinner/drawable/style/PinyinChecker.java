// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: a disc that flips about its horizontal axis.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class PinyinChecker extends SpinnerSprite {

    private final RectF oval = new RectF();

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float radius = Math.min(bounds.width(), bounds.height()) * 0.4f;
        float scaleY = (float) Math.abs(Math.cos(fraction * 2 * Math.PI));
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius * scaleY,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius * scaleY);
        canvas.drawOval(oval, paint);
    }
}
