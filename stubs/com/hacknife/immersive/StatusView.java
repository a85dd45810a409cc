// Stand-in for hacknife's Immersive StatusView (com.hacknife:immersive, not served by any
// registry): a plain View as tall as the system status bar, full width, that ImmersiveHelper
// colours to fill the space under a translucent status bar.
package com.hacknife.immersive;

import android.content.Context;
import android.view.View;

public class StatusView extends View {

    public StatusView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
