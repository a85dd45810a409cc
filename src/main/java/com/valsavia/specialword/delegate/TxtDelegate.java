/*
 * Lists SpecialWordEntity texts with a 5dp gap under each row and marks the tapped row through the
 * TextView's selected state. A tap stores the row's index, rebinds the rows, calls VibrateUtil and
 * hands the shown text to OnTxtClickListener. resetSelection clears the index without rebinding.
 */
package com.valsavia.specialword.delegate;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRefreshRecyclerViewManager;
import com.valsavia.specialword.entity.SpecialWordEntity;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.VibrateUtil;

public class TxtDelegate extends BaseRefreshRecyclerViewManager {
    /**
     * -1 means no row is selected. indexOf never returns a negative index for an item that is
     * bound from the data, so no row matches.
     */
    public int selectedPosition = -1;
    public OnTxtClickListener listener;

    public TxtDelegate(Fragment fragment, OnTxtClickListener listener) {
        super(fragment);
        this.listener= listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The super call clears outRect first, so only the bottom offset is non-zero.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom=DensityUtil.dp2px(5.0F);
            }
        };
    }

    public void resetSelection(){
        // Only the field changes here. Rows keep their selected look until the adapter is next
        // refreshed.
        this.selectedPosition=-1;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<SpecialWordEntity, BaseViewHolder>( R.layout.bl,new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, SpecialWordEntity item) {
                int position = getData().indexOf(item);
                TextView tv = helper.getView(R.id.ym);
                tv.setText(item.getTxt());
                tv.setSelected(position == selectedPosition);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void onClick(View view) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                        VibrateUtil.vibrate(50L);
                        if (listener != null) {
                            // tv.getText() returns the text set from item.getTxt() in this bind,
                            // so the listener gets the entry's text.
                            listener.onTxtClicked(tv.getText());
                        }
                    }
                });
            }
        };
    }

    public interface OnTxtClickListener {
        void onTxtClicked(CharSequence txt);
    }
}
