/*
 * Measures a WellsGridView whose parent gives no size and expects it to fall back to a square of
 * 50 dp, converted to pixels with DensityUtil.
 */
package com.valsavia.specialword.customview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ACache.Utils2.DensityUtil;

@RunWith(RobolectricTestRunner.class)
public class WellsGridViewTest {

    @Test
    public void unspecifiedSizeTakesTheDefault() {
        WellsGridView grid = new WellsGridView(RuntimeEnvironment.getApplication());
        // UNSPECIFIED with size 0 leaves the size wholly to the view, which is the case the
        // default covers.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        grid.measure(unspecified, unspecified);
        assertEquals(DensityUtil.dp2px(50), grid.getMeasuredWidth());
        assertEquals(DensityUtil.dp2px(50), grid.getMeasuredHeight());
    }
}
