package com.valsavia.specialword.base;

import androidx.fragment.app.Fragment;

import com.ai.aiwenzhangshengchen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import thirdparty.refresh.widget.core.api.helper.ClipboardHelper;

/**
 * Adds a SmartRefreshLayout from the fragment's view. Every method does nothing when that layout
 * is absent.
 */
public abstract class BaseRefreshRecyclerViewManager extends BaseRecyclerViewManager {
    public SmartRefreshLayout refreshLayout;

    public BaseRefreshRecyclerViewManager(Fragment activity) {
        super(activity);
        // Looked up after super(), and from the same fragment view as the list. It stays null if
        // that view has no R.id.r3.
        refreshLayout = (SmartRefreshLayout) activity.getView().findViewById(R.id.r3);
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.嬦立眱悁();
        }
    }

    public void setRefreshEnabled(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.讪庨闸鸜綁鏟吡娅肹溑(enable);
        }
    }


    public void setLoadMoreEnabled(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.帊剂匍狅堵冥羒才諟(enable);
        }
    }


    public void setRefreshFooter(ClipboardHelper footer) {
        if (refreshLayout != null) {
            refreshLayout.钣鐜蠪灆拑繚隍脌(footer);
        }
    }
}
