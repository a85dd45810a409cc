/*
 * Shows SensitiveJsonBean types in a two-column grid of checkable cells backed by the shared
 * selectedItems list. Each bind sets the checkbox from membership in that list. A tap toggles the
 * bean in or out and rebinds all cells so every checkbox matches. The list is only read and
 * changed here, never created, so it must be assigned before any cell is bound.
 */
package com.valsavia.specialword.delegate;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.bean.SensitiveJsonBean;
import com.valsavia.specialword.customview.SmoothCheckBox;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;

public class SensitiveTabDelegate extends BaseRecyclerViewManager {

    /**
     * Selection state, matched by equals through contains and remove. Duplicate-equal beans
     * therefore check and uncheck together.
     */
    public ArrayList<SensitiveJsonBean> selectedItems;

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every cell gets 10 dp on its right and bottom, including cells in the last
                // column and last row.
                outRect.right = DensityUtil.dpToPx(10.0F);
                outRect.bottom = DensityUtil.dpToPx(10.0F);
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two cells per line.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<SensitiveJsonBean, BaseViewHolder>(R.layout.bi, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder holder, SensitiveJsonBean item) {
                ((SmoothCheckBox)holder.getView(com.umeng.cconfig.R.id.checkbox)).setChecked(selectedItems.contains(item), true);

                // A null or empty type shows as an empty label instead of passing null to setText.
                holder.setText(R.id.ub, TextUtils.isEmpty(item.getType()) ? "" : item.getType());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles membership: a selected bean is removed, any other bean is
                        // appended.
                        if (selectedItems.contains(item)) {
                            selectedItems.remove(item);
                        } else {
                            selectedItems.add(item);
                        }

                        // A full rebind lets each cell re-read membership, since only the list
                        // changed here.
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    protected SensitiveTabDelegate() {
        // The cast picks the base constructor overload that takes an Activity; without it, a bare
        // null would not resolve to one constructor.
        super((Activity) null);
    }
}
