// Stand-in for happybubble's BubbleDialog (com.xujiaji.happybubble, not served by any registry),
// with the library's member names (addContentView, setClickedView, setPosition, calBar): a Dialog
// that shows a content view in a rounded bubble below an anchor view, with a small arrow pointing
// at the anchor's centre. Hands on to android.app.Dialog; a tap outside the bubble or Back closes it.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class BubbleDialog extends Dialog {

    /**
     * Only BOTTOM exists in this stub, and setPosition ignores its argument. The real BubbleDialog
     * also offers LEFT, TOP and RIGHT and places the bubble on the side it is given.
     */
    public enum Position {
        BOTTOM
    }

    private View contentView;
    private View anchorView;
    private boolean belowStatusBar;

    public BubbleDialog(Context context) {
        // A transparent window over the whole screen below the status bar; the bubble is placed in
        // it at the anchor's position.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /** Sets the view shown inside the bubble. */
    public BubbleDialog addContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** Sets the view the bubble points at. */
    public BubbleDialog setClickedView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /** Sets on which side of the anchor the bubble shows. */
    public BubbleDialog setPosition(Position position) {
        // BOTTOM is the only position: the bubble always shows below the anchor.
        return this;
    }

    /**
     * With true, the anchor's screen position is taken less the status bar height, since the
     * dialog window is laid out below the status bar.
     */
    public BubbleDialog calBar(boolean belowStatusBar) {
        this.belowStatusBar = belowStatusBar;
        return this;
    }

    @Override
    public void show() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int arrowHeight = (int) (8 * density);

        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * density);
        contentView.setBackground(bubble);

        ArrowView arrow = new ArrowView(context);
        LinearLayout bubbleLayout = new LinearLayout(context);
        bubbleLayout.setOrientation(LinearLayout.VERTICAL);
        // Taps on the bubble stay there; taps on the rest of the screen close the dialog.
        bubbleLayout.setClickable(true);
        bubbleLayout.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowHeight));
        bubbleLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorCenterX = location[0] + anchorView.getWidth() / 2;
        int y = location[1] + anchorView.getHeight();
        if (belowStatusBar) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            y -= id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        }
        int width = bubbleLayout.getMeasuredWidth();
        int x = Math.max(0, Math.min(anchorCenterX - width / 2, screenWidth - width));
        arrow.tipX = anchorCenterX - x;

        FrameLayout root = new FrameLayout(context);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        root.addView(bubbleLayout, params);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.show();
    }

    /** The triangle between the anchor and the bubble, its tip at tipX. */
    private static class ArrowView extends View {

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        int tipX;

        ArrowView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int h = getHeight();
            path.reset();
            path.moveTo(tipX, 0);
            path.lineTo(tipX + h, h);
            path.lineTo(tipX - h, h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
