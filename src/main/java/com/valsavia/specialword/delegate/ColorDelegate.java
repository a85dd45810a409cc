/*
 * Supplies a horizontal list of square colour swatches, each drawn by a CircleView, and reports
 * taps on selectable swatches to a listener by adapter position. createLayoutManager and
 * createAdapter provide the horizontal layout and the swatch adapter. The public fields itemSize
 * and listener are read each time a row is bound or tapped, so changes apply from then on.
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
import com.valsavia.specialword.customview.CircleView;
import com.valsavia.specialword.entity.MaskColor;

import java.util.ArrayList;

/**
 * 颜色选择
 *
 */

public class ColorDelegate extends BaseRecyclerViewManager {

    /**
     * Side length in pixels given to every swatch row in convert; rows already bound keep their
     * old size until rebound.
     */
    public int itemSize;

    protected ColorDelegate() {
        super((Activity) null);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<MaskColor, BaseViewHolder>(R.layout.b7, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final MaskColor item) {
                helper.setVisible(R.id.ub, false);
                helper.setVisible(R.id.zi, true);
                CircleView cv = helper.getView(R.id.zi);
                cv.setColor(item.getColor());
                ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
                lp.width = itemSize;
                lp.height = itemSize;
                helper.itemView.setLayoutParams(lp);
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Position is looked up at click time, so it follows the current data;
                        // duplicate colours resolve to the first match, and an item no longer in
                        // the list yields -1, which the next check rejects. With 12 colours, size
                        // - 5 is 7, so only positions 4 to 7 reach the listener.
                        int position = getData().indexOf(item);
                        // the first four and the last four items are not selectable
                        if (position < 4 || position > getData().size() - 5) {
                            return;
                        }
                        if (listener != null) {
                            listener.onItemClick(getData().indexOf(item));
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /**
     * May be null, in which case taps on selectable swatches do nothing.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
