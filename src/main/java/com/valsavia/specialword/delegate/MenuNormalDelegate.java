/*
 * Shows menu entries in a four-column grid, each cell a label with an icon whose own background is
 * tinted with the entry's colour. Taps forward the clicked view and its entry to an optional
 * listener. It is wired like MenuBigDelegate but does not override createItemDecoration.
 */
package com.valsavia.specialword.delegate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.entity.MenuEntity;

import java.util.ArrayList;

/**
 * 普通功能块
 *
 */
public class MenuNormalDelegate extends BaseRecyclerViewManager {

    public OnNormalMenuClickListener listener;

    public MenuNormalDelegate(Context context, RecyclerView recyclerView, OnNormalMenuClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns, against two in MenuBigDelegate.
        return new GridLayoutManager(context, 4);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.bd, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final MenuEntity item) {
                helper.setText(R.id.vx, item.getResourceValue());
                final ImageView iconView = helper.getView(R.id.jy);
                iconView.setImageResource(item.getResourceId());
                // Unlike the big cell, the tint goes on the icon view's own background rather than
                // a separate container; an icon with no background gets no tint.
                Drawable background = iconView.getBackground();
                if (background != null) {
                    background.setColorFilter(item.getBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Null listener means taps are ignored.
                        if (listener != null) {
                            listener.onMenuClick(v, item);
                        }
                    }
                });
            }
        };
    }

    public interface OnNormalMenuClickListener {
        void onMenuClick(View view, MenuEntity item);
    }
}
