/*
 * Shows phrases as a grid or list of tappable text rows whose look depends on a layout mode fixed
 * at construction. The span lookup and the adapter's convert both branch on that mode, so they
 * agree on how many rows share a line and how each row is styled. Tapping a row records its data
 * index in selectedIndex, and a full rebind moves the highlight to that row. Each tap then passes
 * the row's displayed text to the optional OnPhraseSelectedListener.
 */
package com.valsavia.specialword.delegate;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.bean.PhraseJsonBean;

import java.util.ArrayList;

import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.VibrateUtil;

public class PhraseDelegate extends BaseRecyclerViewManager {
    /**
     * Pixel value from dpToPx for 10 dp, reused as padding in every mode and as margins in mode 2.
     */
    public int spacing;
    /**
     * Index into the adapter data of the highlighted row; -1 matches no row, so nothing is
     * highlighted until the first tap.
     */
    public int selectedIndex = -1;
    public int backgroundColor;
    /**
     * Filled on first use by buildBackground and then reused.
     */
    public GradientDrawable background;
    public OnPhraseSelectedListener listener;
    /**
     * Read by both the span lookup and convert, so one value decides both the columns per line and
     * the row styling.
     */
    public int layoutMode;

    public PhraseDelegate(Fragment fragment, int layoutMode, OnPhraseSelectedListener listener) {
        super(fragment);
        this.listener = listener;
        this.layoutMode = layoutMode;

        spacing = DensityUtil.dpToPx(10.0F);


        // Fill colour for the mode 2 rounded background; it is read when buildBackground first
        // creates the drawable.
        backgroundColor = ContextCompat.getColor(context, R.color.bv);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the bottom edge gets a gap of 5 dp; the other sides keep whatever the
                // superclass call left.
                outRect.bottom = DensityUtil.dpToPx(5.0F);
            }
        };
    }

    /**
     * Created lazily, and every mode 2 row gets this same drawable instance rather than a copy.
     */
    public final Drawable buildBackground() {
        if (background == null) {
            background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadius(DensityUtil.dpToPx(5.0F));
            background.setColor(backgroundColor);// 配置背景色
        }
        return background;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A line has 4 spans, and getSpanSize divides them.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Mode 1 gives 2 spans per item, so 2 rows share a line; mode 3 gives 1 span, so 4
                // share a line; modes 2 and any other value take all 4 spans, one row per line.
                switch (layoutMode) {
                    case 1:
                        return 2;
                    case 3:
                        return 1;
                    default:
                        return 4;
                }
            }
        });
        return layoutManager;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PhraseJsonBean, BaseViewHolder>(R.layout.bf, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder holder, PhraseJsonBean item) {
                if (item == null) {
                    return;
                }
                // indexOf returns the first equal element, so duplicate beans share one index and
                // both highlight together. The value is fixed at bind time and captured by the
                // click listener below.
                int index = getData().indexOf(item);

                TextView textView = holder.getView(R.id.ym);
                textView.setText(item.getCharValue());
                textView.setSelected(index == selectedIndex);
                // The cast assumes the text view sits in a parent whose layout params carry
                // margins; only mode 2 changes them.
                ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams)textView.getLayoutParams());
                switch (layoutMode) {
                    case 1:
                        textView.setTextSize(15);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        // Right padding is a raw 5 pixels here, not the dp-derived spacing.
                        textView.setPadding(spacing, spacing, 5, spacing);
                        break;
                    case 2:
                        layoutParams.setMargins(spacing, spacing, spacing, spacing);

                        textView.setTextSize(15);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        // Mode 2 pads only the left and bottom, then relies on the outer margins
                        // and the rounded background for spacing.
                        textView.setPadding(spacing, 0, 0, spacing);
                        textView.setLayoutParams(layoutParams);
                        textView.setBackground(buildBackground());
                        // The view with id l6 is hidden in modes 2 and 3 and left as the layout
                        // defines it otherwise.
                        holder.getView(R.id.l6).setVisibility(View.GONE);
                        break;
                    case 3:
                        textView.setTextSize(23);
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(1, spacing, 1, spacing);
                        holder.getView(R.id.l6).setVisibility(View.GONE);
                        break;
                    default:
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setTextSize(16);
                        textView.setPadding(spacing, spacing, spacing, spacing);
                        break;
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void onClick(View view) {
                        // notifyDataSetChanged rebinds every row, so the previously selected row
                        // re-evaluates index == selectedIndex and loses its highlight.
                        selectedIndex = index;
                        notifyDataSetChanged();
                        VibrateUtil.vibrate(50L);

                        if (listener != null) {
                            // The listener receives the text shown in the row, not the bean or its
                            // index.
                            listener.onPhraseSelected(textView.getText());
                        }
                    }
                });
            }
        };
    }

    public interface OnPhraseSelectedListener {
        void onPhraseSelected(CharSequence phrase);
    }
}
