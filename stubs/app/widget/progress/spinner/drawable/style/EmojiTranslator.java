// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: five bars that stretch one after another like a wave.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class EmojiTranslator extends SpinnerSprite {

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float size = Math.min(bounds.width(), bounds.height());
        float barWidth = size / 8f;
        float left = bounds.exactCenterX() - size / 2f + barWidth / 2f;
        for (int i = 0; i < 5; i++) {
            float half = size / 2f * (0.4f + 0.6f * wave(phase(fraction, i * 0.1f)));
            float x = left + i * barWidth * 1.75f;
            canvas.drawRect(x, bounds.exactCenterY() - half, x + barWidth, bounds.exactCenterY() + half, paint);
        }
    }
}
