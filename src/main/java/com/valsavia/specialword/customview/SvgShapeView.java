/*
 * Shows the image's drawable clipped to the shape of a mask drawable. getTargetBitmap draws the
 * drawable at the view's size into a bitmap, then draws the mask bitmap from getMaskBitmap over it
 * with DST_IN, which keeps the image only where the mask is opaque. Both bitmaps are held through
 * weak references and rebuilt when they have been collected or recycled. invalidate drops both, so
 * the next draw or getBitmap call rebuilds them for the current drawable, mask and size.
 */
package com.valsavia.specialword.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ai.aiwenzhangshengchen.R;

import java.lang.ref.WeakReference;

public class SvgShapeView extends AppCompatImageView {
    public Context context;
    public int maskResId = R.drawable.e7;
    /**
     * Held weakly so the garbage collector may free it; getMaskBitmap then builds it again.
     */
    public WeakReference<Bitmap> maskRef;
    public Paint paint;
    public PorterDuffXfermode xfermode;
    public WeakReference<Bitmap> targetRef;

    public SvgShapeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SvgShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SvgShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private Bitmap getMaskBitmap() {
        if (maskRef == null || maskRef.get() == null || maskRef.get().isRecycled()) {
            Drawable drawable = ContextCompat.getDrawable(context, maskResId);
            if (drawable == null) {
                return null;
            }
            // The mask is stretched to the view's current size; with a zero width or height
            // createBitmap throws.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            maskRef = new WeakReference<>(bitmap);
        }
        return maskRef.get();
    }


    private Bitmap getTargetBitmap() {
        if(targetRef == null || targetRef.get() == null || targetRef.get().isRecycled()){
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0,0,getWidth(),getHeight());
            drawable.draw(canvas);
            // Because the shared paint is reset, the anti-alias flag from init is cleared here.
            // DST_IN then scales each pixel of the drawn image by the mask's alpha.
            paint.reset();
            paint.setFilterBitmap(false);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(getMaskBitmap(),0,0,paint);
            targetRef = new WeakReference<>(bitmap);
        }
        return targetRef.get();
    }


    public Bitmap getBitmap() {
        return getTargetBitmap();
    }

    @Override
    public void invalidate() {
        // Every invalidate, including the one from onSizeChanged, drops both caches, so the
        // composite is rebuilt on the next draw.
        targetRef = null;
        maskRef = null;
        super.invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize does not go through invalidate, so the caches of the old size are dropped here.
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            //透明层
            int saveCount = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            try {
                Bitmap bitmap = getTargetBitmap();
                if (bitmap!=null){
                    // getTargetBitmap leaves DST_IN on the shared paint; it is cleared here so the
                    // composite is drawn normally instead of masking the canvas.
                    paint.setXfermode(null);
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                }

            } catch (Exception e) {
                // A failure while building the bitmaps skips this frame's image and only requests
                // a garbage collection.
                System.gc();
            } finally {
                canvas.restoreToCount(saveCount);
            }
        } else {
            super.onDraw(canvas);
        }

    }


    public final void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public void setMaskResId(Integer res) {
        maskResId = res;
        // postInvalidate schedules the redraw and may be called from any thread; the new mask is
        // used once the cached mask bitmap is rebuilt.
        postInvalidate();
    }
}
