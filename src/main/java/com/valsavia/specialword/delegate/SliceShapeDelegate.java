/*
 * Shows a horizontal strip of image resources as square cells and keeps one of them highlighted.
 * The adapter binds each resource id and tints the cell at selectedPosition with the selected
 * color and every other cell white. A tap reports the resource id to the listener first, then
 * moves the highlight and rebinds every row. selectPosition lets the host move the highlight
 * without firing the listener.
 */
package com.valsavia.specialword.delegate;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;

import java.util.ArrayList;

import app.colorpicker.listener.IntegerListener;
import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;

public class SliceShapeDelegate extends BaseRecyclerViewManager {
    public IntegerListener listener;
    /**
     * Index in the adapter data of the highlighted cell. It starts at 0, so the first cell is
     * tinted until a tap or selectPosition changes it.
     */
    public int selectedPosition;
    /**
     * Inner padding in pixels applied to every side of each icon, computed once from 5dp.
     */
    public int padding;

    public SliceShapeDelegate(Activity activity, IntegerListener shapeListener) {
        super(activity);
        this.listener = shapeListener;
        padding = DensityUtil.dp2px(5.0F);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No decoration is supplied, so the gaps between icons come from the padding set in
        // convert.
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.b_,new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Integer resId) {
                // The position comes from indexOf, so if the same resource id appears twice, both
                // cells get the first index and are tinted together.
                int position = getData().indexOf(resId);
                ViewGroup.LayoutParams params = baseViewHolder.itemView.getLayoutParams();
                // square cells, six per screen width
                int size = ScreenUtil.getScreenWidth() / 6;
                // For example, a 1080 px wide screen gives cells of 180 by 180 px.
                params.width = params.height = size;
                baseViewHolder.itemView.setLayoutParams(params);
                ImageView img = baseViewHolder.getView(R.id.il);
                img.setPadding(padding, padding, padding, padding);
                img.setImageResource(resId);
                img.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(SliceShapeDelegate.this.context, selectedPosition == position ? R.color.is : com.just.agentweb.R.color.white)));
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The listener receives the resource id, not the position.
                            listener.onValue(resId);
                        }
                        selectedPosition = position;
                        // Rebinding every row is what clears the old tint and applies the new one.
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    public void selectPosition(int position){
        this.selectedPosition=position;
        getAdapter().notifyDataSetChanged();
    }
}
