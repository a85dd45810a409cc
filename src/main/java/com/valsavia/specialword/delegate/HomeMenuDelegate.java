/*
 * Builds a sectioned menu: an outer list whose rows are either a title or a nested grid of menu
 * entries. For each grid row, convert creates a MenuBigDelegate or MenuNormalDelegate on that
 * row's inner RecyclerView and fills it with the row's menus. Taps in any inner grid are routed
 * back through the single OnMenuClickListener given to the constructor, which receives the tapped
 * view and entry.
 */
package com.valsavia.specialword.delegate;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.entity.HomeMenuEntity;
import com.valsavia.specialword.entity.MenuEntity;

import java.util.ArrayList;

/**
 * 首页功能块管理器
 *
 */

public class HomeMenuDelegate extends BaseRecyclerViewManager {

    /**
     * Set once at construction and shared by every inner grid; a null value is allowed and simply
     * drops taps.
     */
    public final OnMenuClickListener listener;

    public HomeMenuDelegate(Fragment holderFragment, OnMenuClickListener listener) {
        super(holderFragment);
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return super.createLayoutManager();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MenuAdapter(new ArrayList<>());
    }

    /**
     * 功能块管理Adapter
     */
    public class MenuAdapter extends BaseMultiItemQuickAdapter<HomeMenuEntity, BaseViewHolder> {

        public MenuAdapter(ArrayList<HomeMenuEntity> data) {
            super(data);
            // 0: title, 1: big menus, 2: normal menus
            addItemType(0, R.layout.be);
            // Types 1 and 2 inflate the same row layout and differ only in the inner delegate
            // convert attaches: a two-column grid for 1, a four-column grid for 2.
            addItemType(1, R.layout.bq);
            addItemType(2, R.layout.bq);
        }

        @Override
        public void convert(BaseViewHolder helper, HomeMenuEntity item) {
            // A view type other than 0, 1 or 2 leaves the row unbound.
            switch (helper.getItemViewType()) {
                case 0:
                    helper.setText(R.id.yh, item.getTitle());
                    break;
                case 1:
                    // A new inner delegate is created every time this row is bound, pointed at the
                    // row's inner RecyclerView and filled with this item's menus.
                    MenuBigDelegate menuBigDelegate = new MenuBigDelegate(HomeMenuDelegate.this.context, helper.getView(R.id.r1), new MenuBigDelegate.OnBigMenuClickListener() {
                        @Override
                        public void onMenuClick(View view, MenuEntity item) {
                            if (listener != null) {
                                listener.onMenuClick(view, item);
                            }
                        }
                    });
                    menuBigDelegate.appendData(item.getMenus());
                    break;
                case 2:
                    // Same wiring as type 1, but the inner grid has four columns.
                    MenuNormalDelegate menuNormalDelegate = new MenuNormalDelegate(HomeMenuDelegate.this.context, helper.getView(R.id.r1), new MenuNormalDelegate.OnNormalMenuClickListener() {
                        @Override
                        public void onMenuClick(View view, MenuEntity item) {
                            if (listener != null) {
                                listener.onMenuClick(view, item);
                            }
                        }
                    });
                    menuNormalDelegate.appendData(item.getMenus());
                    break;
            }
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(View view, MenuEntity menuEntity);
    }

}
