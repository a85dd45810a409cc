/*
 * Binds a RecyclerView to an adapter supplied by the subclass's createAdapter, and keeps list
 * data, entrance animation and a running scroll offset together. Each of the three constructors
 * finds or takes the RecyclerView, builds the adapter and enables a BaseQuickAdapter entrance
 * animation. It then applies the layout manager and item decoration hooks when they return
 * non-null, and attaches the adapter. Data changes go through appendData, addItem and clearData,
 * which all act on the adapter's own list. As a scroll listener it sums horizontal movement and
 * reports the total to an optional OnScrollOffsetListener.
 */
package com.valsavia.specialword.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * T is the item type and VH the BaseQuickAdapter view holder, so createAdapter must return an
 * adapter with the same pairing.
 */
public abstract class BaseRecyclerViewManager<T, VH extends BaseViewHolder> extends RecyclerView.OnScrollListener {
    public Context context;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, VH> adapter;
    /**
     * Running sum of every dx passed to onScrolled; it starts at 0 and nothing here resets it.
     */
    public int scrollOffset;
    public OnScrollOffsetListener scrollListener;

    /**
     * The activity's content view must already be set, since R.id.r1 is looked up in it.
     * createAdapter is called from here, before subclass field initialisers run, so an override
     * must not rely on subclass fields.
     */
    public BaseRecyclerViewManager(Activity activity) {
        recyclerView = activity.findViewById(R.id.r1);
        context = activity;
        adapter = createAdapter();
        enableAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        // createLayoutManager is called twice, so the manager installed is the second new
        // instance, and any side effect in an override happens twice.
        if (createLayoutManager() != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        // With no item animator, notify calls redraw without change animations, leaving only the
        // adapter's entrance animation set above.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Only horizontal deltas are added: dx of 30 then -10 leaves scrollOffset at 20, and
        // vertical scrolling never changes it.
        scrollOffset += dx;
        if (scrollListener != null) {
            scrollListener.onOffsetChanged(scrollOffset);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }


    public void appendData(List<T> data) {
        adapter.addData(data);
        // notifyDataSetChanged redraws the whole list, not just the appended range.
        adapter.notifyDataSetChanged();
    }

    public void clearData() {
        // The adapter's list is cleared in place, so a caller still holding the list from getData
        // sees it empty too. An already empty list just triggers a redraw.
        List<T> data = getData();
        if (data != null) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public void enableAnimation(BaseQuickAdapter.AnimationType type) {
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(type);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    public abstract BaseQuickAdapter<T, VH> createAdapter();


    public void addItem(T data) {
        adapter.addData(data);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setEmptyView(View emptyView) {
        adapter.setEmptyView(emptyView);
    }


    /**
     * fragment.getView() must be non-null, so this works only once the fragment's view exists. The
     * entrance animation here is AlphaIn rather than SlideInBottom.
     */
    public BaseRecyclerViewManager(Fragment fragment) {
        recyclerView = fragment.getView().findViewById(R.id.r1);
        context = fragment.getContext();
        adapter = createAdapter();
        enableAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        if (createLayoutManager() != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }


    /**
     * For a RecyclerView passed in directly instead of looked up by R.id.r1. The given context
     * feeds the default createLayoutManager.
     */
    public BaseRecyclerViewManager(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        adapter = createAdapter();
        enableAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        if (createLayoutManager() != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    public interface OnScrollOffsetListener {
        void onOffsetChanged(int offset);
    }
}
