/*
 * Shows Integer items as a horizontal strip of cells, each drawn by a PicWallGridView given the
 * item and a true highlight flag. Every cell is sized from the screen width on bind. A tap reports
 * the item and its position in the adapter data to the optional OnPicClickListener.
 */
package com.valsavia.specialword.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.customview.PicWallGridView;

import java.util.ArrayList;

import app.common.ACache.Utils2.ScreenUtil;

public class PicWallDelegate extends BaseRecyclerViewManager {
    public OnPicClickListener listener;

    public PicWallDelegate(Activity activity, OnPicClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null adds no decoration, so cells sit edge to edge.
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.bg, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder holder, Integer item) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Each cell is an eighth of the screen width and 1.5 times as tall, truncated. For
                // example, a 1080-pixel-wide screen gives 135 wide and 202 tall (202.5 truncated).
                layoutParams.width = ScreenUtil.getScreenWidth() / 8;
                layoutParams.height = Float.valueOf(layoutParams.width * 1.5f).intValue();
                holder.itemView.setLayoutParams(layoutParams);

                ((PicWallGridView)holder.getView(R.id.jy)).setTypeAndHighlight(item, true);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The index is looked up at click time, so it reflects the current
                            // data. Because indexOf matches by equals, duplicate Integer values
                            // all report the first position.
                            listener.onPicClick(item, getData().indexOf(item));
                        }
                    }
                });
            }
        };
    }

    public interface OnPicClickListener {
        void onPicClick(Integer item, int index);
    }
}
