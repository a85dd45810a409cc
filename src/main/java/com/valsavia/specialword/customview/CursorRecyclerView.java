/*
 * A RelativeLayout that inflates a layout holding an image and a RecyclerView, sizes both from
 * ScreenUtil.adjustSize(), and adds that layout as its child. A LinearSnapHelper makes scrolling
 * settle on one item, and each time scrolling goes idle the snapped item's adapter position goes
 * to onSelectListener. No adapter or layout manager is set here, so idle events return early until
 * one is set.
 */
package com.valsavia.specialword.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;

import app.colorpicker.listener.ProgressListener;
import app.common.ACache.Utils2.ScreenUtil;

public class CursorRecyclerView extends RelativeLayout {

    public ImageView imageView;
    public RecyclerView recyclerView;
    public LinearSnapHelper snapHelper;
    /**
     * May be null or replaced at any time, since it is checked just before each call.
     */
    public ProgressListener onSelectListener;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnSelectListener(ProgressListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public CursorRecyclerView(Context context) {
        this(context, null);
    }

    public CursorRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so initView runs once per instance, during construction.
     */
    public CursorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        // adjustSize later casts the RecyclerView's params to RelativeLayout.LayoutParams, so r2
        // must sit directly in a RelativeLayout within this layout.
        View root = LayoutInflater.from(context).inflate(R.layout.bo, null, false);
        imageView= root.findViewById(R.id.ki);
        recyclerView= root.findViewById(R.id.r2);
        snapHelper = new LinearSnapHelper();
        // Attaching here lets findSnapView below locate the item the helper settled on.
        snapHelper.attachToRecyclerView(recyclerView);

        // Report the snapped item's adapter position once scrolling has stopped
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            // An empty list has no snapped item, so nothing is reported.
                            if (recyclerView.getChildCount() <= 0) {
                                return;
                            }
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager == null) {
                                return;
                            }
                            View snapView = snapHelper.findSnapView(layoutManager);
                            if (snapView == null) {
                                return;
                            }
                            // This can be RecyclerView.NO_POSITION (-1) when the item's position
                            // is not yet known, and it is passed on as is.
                            int position = ((RecyclerView.LayoutParams) snapView.getLayoutParams())
                                    .getViewAdapterPosition();
                            if(onSelectListener!=null){
                                onSelectListener.onProgress(position);
                            }
                        } catch (Exception e) {
                            // Any failure is only logged, so that idle event reports nothing.
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

        // Must run after the findViewById calls, since it reads both views' params.
        adjustSize();

        // The child matches the RecyclerView's width set in adjustSize.
        addView(root,new LayoutParams(ScreenUtil.adjustSize(), ViewGroup.LayoutParams.WRAP_CONTENT));



    }

    public final void adjustSize() {
        ViewGroup.LayoutParams imageParm = imageView.getLayoutParams();
        // Truncates, so 1080 gives 37.8 and a 37-pixel square image.
        int imageSize=Float.valueOf(ScreenUtil.adjustSize()*0.035f).intValue();
        imageParm.height=imageSize;
        imageParm.width=imageSize;
        imageView.setLayoutParams(imageParm);

        LayoutParams recParm = (LayoutParams) recyclerView.getLayoutParams();
        recParm.width=ScreenUtil.adjustSize();
        // The division is integer division before the float conversion, so 1000 gives 111 with the
        // remainder dropped.
        recParm.height=Float.valueOf(ScreenUtil.adjustSize()/9).intValue();
        recyclerView.setLayoutParams(recParm);
    }
}
