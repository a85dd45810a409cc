/*
 * Clips a view's drawing to a rounded rectangle of the size passed to setSize. A white rounded
 * rect acts as the mask, and an SRC_IN layer keeps only the later content that falls inside it.
 */
package app.common.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import app.common.ACache.Utils2.DensityUtil;

public class EnableGate {
    public final Paint clipPaint = new Paint();
    public final Paint bgPaint = new Paint();
    public final RectF rect = new RectF();
    public Context context;

    public float radius = 10;

    public EnableGate(View itemView, Context context, float radiusInDp) {
        this.context = context;
        this.radius = radiusInDp;
        initPaints();
    }

    public void draw(Canvas canvas) {// clips later drawing to a rounded rectangle
        // Both saved layers stay open; the caller draws its content and then restores both, which
        // composites that content through the mask.
        canvas.saveLayer(rect, bgPaint, Canvas.ALL_SAVE_FLAG);
        // radius is in dp and is converted to pixels on every draw.
        int skewedRadius = DensityUtil.dpToPx(radius);
        canvas.drawRoundRect(rect, skewedRadius, skewedRadius, bgPaint);
        canvas.saveLayer(rect, clipPaint, Canvas.ALL_SAVE_FLAG);
    }

    public void setSize(int width, int height) {
        // Must be called before draw, since the rect starts out empty.
        rect.set(0, 0, width, height);
    }

    public final void initPaints() {
        clipPaint.setAntiAlias(true);
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.WHITE);
    }
}
