/*
 * Lays out menu entries in a two-column grid on the RecyclerView it is given. Each cell shows a
 * label, an icon and a background tinted with the entry's colour. Taps pass the tapped view and
 * its entry to a listener. HomeMenuDelegate creates one of these for each large-menu row and
 * forwards its taps onward.
 */
package com.valsavia.specialword.delegate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.entity.MenuEntity;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;

/**
 * 功能块大块功能块
 *
 */

public class MenuBigDelegate extends BaseRecyclerViewManager {

    public OnBigMenuClickListener listener;

    public MenuBigDelegate(Context context, RecyclerView recyclerView, OnBigMenuClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 15dp above and 10dp on each side, so two neighbouring cells in a
                // row sit 20dp apart and the outer cells get an extra 10dp from the list edge;
                // dp2px converts to pixels on each call.
                outRect.top = DensityUtil.dp2px(15.0F);
                outRect.left = DensityUtil.dp2px(10.0F);
                outRect.right = DensityUtil.dp2px(10.0F);
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.bc, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final MenuEntity item) {
                helper.setText(R.id.vx, item.getResourceValue());
                helper.setImageResource(R.id.jy, item.getResourceId());
                final View backgroundView = helper.getView(R.id.rh);
                Drawable background = backgroundView.getBackground();
                if (background != null) {
                    // MULTIPLY multiplies the background's pixels by the entry colour, tinting it
                    // while keeping its shape; a view with no background is left untinted.
                    background.setColorFilter(item.getBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A null listener makes taps do nothing.
                        if (listener != null) {
                            listener.onMenuClick(v, item);
                        }
                    }
                });
            }
        };
    }

    public interface OnBigMenuClickListener {
        void onMenuClick(View view, MenuEntity item);
    }
}
