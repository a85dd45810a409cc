// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which no registry
// serves: an indeterminate ProgressBar that shows a Sprite in the colour it is given.
// ProgressBar starts and stops the sprite as the view shows and hides.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {

    private int color = Color.WHITE;
    private Sprite sprite;

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        this.color = color;
        if (sprite != null) {
            sprite.setColor(color);
        }
    }

    public void setIndeterminateDrawable(Sprite d) {
        super.setIndeterminateDrawable(d);
        sprite = d;
        if (d != null) {
            d.setColor(color);
            // A sprite set after layout gets its bounds here rather than from a later size change.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            if (isShown()) {
                d.start();
            }
        }
    }
}
