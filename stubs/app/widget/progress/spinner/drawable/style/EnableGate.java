// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: a square that flips about its vertical axis.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class EnableGate extends SpinnerSprite {

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float half = Math.min(bounds.width(), bounds.height()) * 0.4f;
        float scaleX = (float) Math.abs(Math.cos(fraction * 2 * Math.PI));
        canvas.drawRect(bounds.exactCenterX() - half * scaleX, bounds.exactCenterY() - half,
                bounds.exactCenterX() + half * scaleX, bounds.exactCenterY() + half, paint);
    }
}
