/*
 * Builds a tab strip from PhraseTabBean items in which one tab is drawn as selected, with bold
 * text, the selected color and a rounded filled background. The other tabs get normal text, the
 * other color and no background. A tap stores the tab's index, rebinds every row, then tells
 * OnTabSelectListener which index was picked.
 */
package com.valsavia.specialword.delegate;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.bean.PhraseTabBean;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;

public class TabDelegate extends BaseRecyclerViewManager {
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public OnTabSelectListener listener;

    public TabDelegate(Fragment fragment, OnTabSelectListener listener) {
        super(fragment);
        this.listener=listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PhraseTabBean, BaseViewHolder>(R.layout.bk,new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PhraseTabBean item) {
                // The index is found with indexOf, so duplicate beans share the first matching
                // index.
                int position = getData().indexOf(item);
                TextView tv_title = helper.getView(R.id.yh);
                tv_title.setText(item.getTabName());
                tv_title.setSelected(selectedPosition == position);
                tv_title.setTypeface(selectedPosition == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tv_title.setTextColor(ContextCompat.getColor(TabDelegate.this.context,selectedPosition == position ? R.color.is : R.color.bl));
                // Unselected rows set the background to null explicitly, because a recycled view
                // could otherwise keep an earlier selected background.
                helper.getView(R.id.ch).setBackground(
                        selectedPosition == position ? createSelectedBackground() : null);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if(listener!=null){
                            // The listener runs after the rebind is requested, so it sees
                            // selectedPosition already updated.
                            listener.onTabSelected(position);
                        }
                    }
                });
            }
        };
    }

    /**
     * Returns a new rectangle with 5dp rounded corners filled with the bo color. A fresh drawable
     * is made each time the selected row is bound.
     */
    public final Drawable createSelectedBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(5.0F));
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.bo));
        return gradientDrawable;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int index);
    }
}
