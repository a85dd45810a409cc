/*
 * Builds a composite control by inflating a layout that holds a seek bar between two text labels,
 * then adding it to this ConstraintLayout. Each constructor chains to initView, which finds the
 * three child views, hooks a listener and sizes the children. The listener forwards each reported
 * value to the outside listener and mirrors it in the right label. The right label shows the value
 * plus an optional suffix, so set the suffix before setProgress if the first value should carry
 * it.
 */
package com.valsavia.specialword.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.aiwenzhangshengchen.R;

import app.colorpicker.listener.SeekBarListener;
import app.common.ACache.Utils2.ScreenUtil;

public class SeekBarWithMark extends ConstraintLayout {
    public SeekBar seekBar;
    public TextView leftLabel;
    public TextView rightLabel;

    public SeekBarListener listener;

    public String rightSuffix;
    
    public SeekBarWithMark(Context context) {
        this(context, null);
    }

    public SeekBarWithMark(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarWithMark(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during construction, so the child views exist before any setter is called, while
        // listener and rightSuffix still start null.
        initView(context);
    }

    public void setLeftStr(String str){
        if(leftLabel != null){
            leftLabel.setText(str);
        }
    }

    public void setListener(SeekBarListener mListener){
        this.listener = mListener;
    }

    public void setMax(int max){
        if(seekBar!=null){
            seekBar.setMax(max);
        }
    }

    public void setProgress(int progress){
        if(seekBar!=null){
            seekBar.setProgress(progress);
        }
        // The label is updated even when seekBar is null; with rightSuffix "%" and progress 40 it
        // reads "40%".
        setRightStr(progress + "");
    }

    @SuppressLint("SetTextI18n")
    public void setRightStr(String str){
        if(rightLabel!=null){
            // A null or empty suffix appends nothing.
            rightLabel.setText(str + (TextUtils.isEmpty(rightSuffix) ? "" : rightSuffix));
        }
    }

    public void setRightSuffixStr(String str){
        this.rightSuffix = str;
    }

    // Sizes the left label, seek bar and right label as fractions of the screen width
    public final void adjustWidths(){
        // The three fractions sum to 1.0; on a 1080 px screen the widths are 216, 729 and 135,
        // filling the width exactly.
        ViewGroup.LayoutParams leftParams = leftLabel.getLayoutParams();
        leftParams.width = Float.valueOf(ScreenUtil.getScreenWidth() * 0.2f).intValue();
        leftLabel.setLayoutParams(leftParams);
        ViewGroup.LayoutParams seekBarParams = seekBar.getLayoutParams();
        seekBarParams.width = Float.valueOf(ScreenUtil.getScreenWidth() * 0.675f).intValue();
        seekBar.setLayoutParams(seekBarParams);
        ViewGroup.LayoutParams rightParams = rightLabel.getLayoutParams();
        rightParams.width = Float.valueOf(ScreenUtil.getScreenWidth() * 0.125f).intValue();
        rightLabel.setLayoutParams(rightParams);
    }

    public final void initView(Context context){
        // Inflating with no parent drops the root's own layout attributes, so its size comes from
        // the params built below.
        View view = LayoutInflater.from(context).inflate(R.layout.bs, null, false);
        seekBar = view.findViewById(R.id.s4);
        leftLabel = view.findViewById(R.id.x2);
        rightLabel = view.findViewById(R.id.xy);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgress(int value) {
                if(listener!=null){
                    listener.onProgress(value);
                }
                // Runs even without an outside listener, so the label always tracks the bar.
                setRightStr(String.valueOf(value));
            }
        });
        // Must follow the lookups above, because it dereferences all three views.
        adjustWidths();
        LayoutParams params = new LayoutParams(ScreenUtil.getScreenWidth(), LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }
}
