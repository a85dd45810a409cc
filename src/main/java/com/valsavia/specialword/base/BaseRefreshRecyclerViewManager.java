/*
 * Adds a SmartRefreshLayout, found by R.id.r3 in the fragment's view, to the list manager so
 * subclasses can switch pull-to-refresh and load-more on or off and end a load-more cycle. Every
 * method forwards to the layout only when it was found.
 */
package com.valsavia.specialword.base;

import androidx.fragment.app.Fragment;

import com.ai.aiwenzhangshengchen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public abstract class BaseRefreshRecyclerViewManager extends BaseRecyclerViewManager {
    public SmartRefreshLayout refreshLayout;

    public BaseRefreshRecyclerViewManager(Fragment fragment) {
        super(fragment);
        // Assigned only after super returns, so refreshLayout is still null while the superclass
        // constructor calls createAdapter and the other hooks.
        refreshLayout = fragment.getView().findViewById(R.id.r3);
    }

    /**
     * Ends the load-more indicator; when R.id.r3 was absent this does nothing.
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public void setRefreshEnabled(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }


    public void setLoadMoreEnabled(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }


    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(listener);
        }
    }
}
