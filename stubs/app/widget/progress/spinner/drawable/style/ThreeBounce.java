// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: three dots in a row that swell and shrink one after another.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class ThreeBounce extends SpinnerSprite {

    @Override
    protected long getDuration() {
        return 1400;
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float step = Math.min(bounds.width(), bounds.height()) / 3f;
        for (int i = 0; i < 3; i++) {
            float radius = step / 2f * wave(phase(fraction, i * 0.16f));
            canvas.drawCircle(bounds.exactCenterX() + (i - 1) * step, bounds.exactCenterY(), radius, paint);
        }
    }
}
