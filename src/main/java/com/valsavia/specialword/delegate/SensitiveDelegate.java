/*
 * Lists SensitiveEntity rows, each showing a word and its types joined into one string.
 * updateWidth can fix the width of every word view to the measured width of a sample text. That
 * width applies only to rows bound after the call; rows already on screen keep their old width
 * until they are rebound.
 */
package com.valsavia.specialword.delegate;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.entity.SensitiveEntity;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;

public class SensitiveDelegate extends BaseRecyclerViewManager {
    /**
     * Pixel width for the word view; 0 means updateWidth has not run, and the layout's own width
     * is then kept.
     */
    public int width;

    public SensitiveDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds no offsets of its own beyond what the superclass call sets.
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
    }

    /**
     * Measures text with a fresh Paint at the pixel size spToPx gives for 15 sp. It then adds
     * dpToPx(20) of slack and truncates to an int; with a 100.7-pixel measurement and 40 pixels of
     * slack, width becomes 140.
     */
    public void updateWidth(String text) {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtil.spToPx(15.0F));
        float textWidth = paint.measureText(text);
        width = Float.valueOf(textWidth).intValue() + DensityUtil.dpToPx(20.0F);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<SensitiveEntity, BaseViewHolder>(R.layout.bh, new ArrayList<>()){
            @Override
            public void convert(BaseViewHolder holder, SensitiveEntity item) {
                if (width != 0) {
                    View view = holder.getView(R.id.ym);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = width;
                    view.setLayoutParams(layoutParams);
                }

                holder.setText(R.id.ym, item.getWord());

                StringBuilder stringBuilder = new StringBuilder();
                // Types are joined with "、" and no separator before the first, so ["A", "B"] shows
                // as "A、B". An empty list shows an empty string.
                for (String type : item.getTypes()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("、");
                    }
                    stringBuilder.append(type);
                }
                holder.setText(R.id.yi, stringBuilder);

            }
        };
    }
}
