// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: a circle that grows from the centre while it fades out.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class PulseDrawable extends SpinnerSprite {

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
