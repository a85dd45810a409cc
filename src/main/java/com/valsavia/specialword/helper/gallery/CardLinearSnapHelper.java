/*
 * A LinearSnapHelper whose snapping can be turned off through the public snapDisabled flag. While
 * the flag is true, it reports no distance to snap. While it is false, the parent's snapping runs
 * as usual. Callers flip the flag directly and may do so between scrolls.
 */
package com.valsavia.specialword.helper.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    public boolean snapDisabled = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (snapDisabled) {
            // expect distance change to 0, so it won't perform smooth scroll.
            return new int[] {0, 0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
