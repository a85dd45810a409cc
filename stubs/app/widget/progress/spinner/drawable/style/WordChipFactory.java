// Stand-in for one of Android-SpinKit's sprite styles (com.github.ybq:Android-SpinKit, not served by
// any registry), under the name LoadingDialog imports: twelve dots on a ring that fade in turn.
package app.widget.progress.spinner.drawable.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.widget.progress.spinner.drawable.sprite.SpinnerSprite;

public class WordChipFactory extends SpinnerSprite {

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction) {
        float ring = Math.min(bounds.width(), bounds.height()) / 2f;
        float radius = ring / 7f;
        for (int i = 0; i < 12; i++) {
            double angle = 2 * Math.PI * i / 12;
            setOpacity(1f - phase(fraction, i / 12f));
            canvas.drawCircle(bounds.exactCenterX() + (float) ((ring - radius) * Math.sin(angle)),
                    bounds.exactCenterY() - (float) ((ring - radius) * Math.cos(angle)), radius, paint);
        }
    }
}
