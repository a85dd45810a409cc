// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: two half-transparent circles that grow and shrink in turn.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class FullReadabilityGate extends SpinnerSprite {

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
