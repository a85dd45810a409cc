/*
 * Draws a round check box whose whole look comes from one number, progress, between 0 and 1.
 * setChecked stores the new state and then either jumps progress to its end value or runs a
 * ValueAnimator toward it. Each animation step calls invalidate, so onDraw repaints from progress
 * alone. onDraw shares one Paint between the ring, the disc and the tick, and sets style, width,
 * colour and alpha again before each shape.
 */
package com.valsavia.specialword.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

/**
 * A round check box: unchecked it is a ring in the unchecked stroke colour, checked a disc in the
 * checked fill colour with a white tick. A change can grow the disc and draw the tick in. It does
 * not toggle itself; the row that holds it sets the state.
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Length in milliseconds of every animated change, however much distance progress still has to
     * cover.
     */
    public static final long ANIM_DURATION = 250;

    public boolean checked;
    /**
     * Whether setChecked(boolean) animates.
     */
    public boolean animated = true;
    /**
     * 0 shows the unchecked look, 1 the checked look.
     */
    public float progress;
    public int checkedFillColor = Color.parseColor("#FB4846");
    public int uncheckedStrokeColor = Color.parseColor("#DFDFDF");
    public Paint paint;
    public Path tickPath = new Path();
    /**
     * The running animation, or null. setChecked cancels and clears it before anything else, so
     * two animators never write progress at once.
     */
    public ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, animated);
    }

    public void setChecked(boolean checked, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        boolean changed = this.checked != checked;
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (animate && changed) {
            // Starting from the current progress rather than 0 or 1 lets a reversal continue from
            // where the disc is: unchecking at progress 0.4 animates 0.4 to 0 over the full 250
            // ms.
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            // Reached when the state did not change or animation is off. It also snaps a cancelled
            // animation straight to its end value.
            progress = target;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setCheckedFillColor(int color) {
        this.checkedFillColor = color;
        invalidate();
    }

    public void setUncheckedStrokeColor(int color) {
        this.uncheckedStrokeColor = color;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // All sizes scale with the smaller side. For a 48 px square, stroke is 4 and radius 20, so
        // the ring covers 18 to 22 px from the centre, and the full disc radius (20 + 2) * 1 = 22
        // meets its outer edge.
        float stroke = size / 12f;
        float radius = size / 2f - stroke;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The ring keeps the unchecked colour for the whole animation and takes the fill colour
        // only at progress 1.
        paint.setColor(progress < 1f ? uncheckedStrokeColor : checkedFillColor);
        canvas.drawCircle(cx, cy, radius, paint);

        if (progress > 0f) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(checkedFillColor);
            canvas.drawCircle(cx, cy, (radius + stroke / 2f) * progress, paint);

            // The tick runs from the left arm down to its corner and up to the right.
            tickPath.reset();
            tickPath.moveTo(cx - size * 0.22f, cy);
            tickPath.lineTo(cx - size * 0.06f, cy + size * 0.16f);
            tickPath.lineTo(cx + size * 0.24f, cy - size * 0.14f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke * 1.2f);
            // setColor replaces the alpha too, so the alpha is set after it. At progress 0.5 the
            // tick gets alpha (int) 127.5 = 127.
            paint.setColor(Color.WHITE);
            paint.setAlpha((int) (255 * progress));
            canvas.drawPath(tickPath, paint);
            // Restores full alpha because the next draw reuses this Paint.
            paint.setAlpha(255);
        }
    }
}
