/*
 * Lists SynonymsLibraryBean libraries with a 5dp gap below each row and routes taps to
 * OnWordLibraryListener. The editable flag drives each row: editable libraries get one icon plus
 * edit and delete buttons, and the others get a different icon and only a use button. Tapping a
 * button calls the matching callback. Tapping elsewhere on the row calls onEdit for editable
 * libraries and onUse for the rest, which matches the buttons that are shown.
 */
package com.valsavia.specialword.delegate;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.bean.SynonymsLibraryBean;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;

public class WordLibraryDelegate extends BaseRecyclerViewManager {
    /**
     * May be null, and every click handler checks it before calling.
     */
    public final OnWordLibraryListener listener;
    public WordLibraryDelegate(Activity activity, OnWordLibraryListener listener) {
        super(activity);
        this.listener=listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The super call zeroes the other sides, so each row gets only a 5dp gap below it.
                outRect.bottom=DensityUtil.dp2px(5.0F);
            }
        };
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<SynonymsLibraryBean, BaseViewHolder>( R.layout.bm,new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, SynonymsLibraryBean item) {
                baseViewHolder.setImageResource(R.id.jy, item.isEditable() ? R.drawable.ef : R.drawable.eg);
                baseViewHolder.setText(R.id.vx,item.getName());
                View btnEdit = baseViewHolder.getView(R.id.km);
                View btnDel = baseViewHolder.getView(R.id.kk);
                View btnUse = baseViewHolder.getView(R.id.lb);
                // Visibility is set for both outcomes on every bind, because a recycled row may
                // carry the other state from an earlier library.
                btnEdit.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
                btnDel.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
                btnUse.setVisibility(item.isEditable() ? View.GONE : View.VISIBLE);
                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Callbacks receive the bound bean itself rather than a position.
                            listener.onEdit(item);
                        }
                    }
                });
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onDelete(item);
                        }
                    }
                });
                btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onUse(item);
                        }
                    }
                });
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Row taps follow the same rule as button visibility: editable rows go
                            // to edit and the others go to use. Delete can be reached only through
                            // its own button.
                            if (item.isEditable()) {
                                listener.onEdit(item);
                            } else {
                                listener.onUse(item);
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Callbacks for the three row actions, each given the tapped library bean.
     */
    public interface OnWordLibraryListener {
        void onEdit(SynonymsLibraryBean bean);

        void onDelete(SynonymsLibraryBean bean);

        void onUse(SynonymsLibraryBean bean);
    }
}
