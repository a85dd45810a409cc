/*
 * Builds a vertical colour-chooser panel entirely in code: a picker, a board of suggested colours,
 * a hex text field, alpha and lightness sliders, and last and current colour swatches. Picks from
 * the picker, the board or the last-colour swatch reset both sliders to full and go through
 * applyColor, which stores the unscaled channels and echoes the colour as hex into the text field.
 * The field's watcher parses valid "#rrggbb" text back into applyColor, while the sliders rescale
 * the stored channels in updateSelectedColor. getSelectColor returns whichever of these wrote
 * last, and every view must exist before bindListeners or applyColor runs.
 */
package com.belsadex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ai.aiwenzhangshengchen.R;

import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;

/**
 * 颜色选择面板
 */
public class ColorPalette extends LinearLayout {

    public EditText mEdit;
    public SeekBar mColorAlphaSeekBar, mColorLightnessSeekBar;
    public TextView mColorAlphaCur, mColorLightnessCur;
    public ColorPicker mColorPicker;
    public ColorBoard mColorBoard;

    public TextView mErrorTip;
    public View mLastColorView;
    public View mCurrentColorView;
    /**
     * Starts white to match the initial last-colour swatch; setLastColor replaces both together.
     */
    public int mLastColor = Color.WHITE;
    /**
     * Stays 0 (fully transparent) until applyColor or updateSelectedColor first writes it.
     */
    public int selectedColor;
    //透明度、亮度、rgb
    public int mColorAlpha = 255, mColorLightness = 255, red, green, blue;

    public ColorPalette(Context context) {
        this(context, null);
    }

    public ColorPalette(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPalette(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //设置orientation属性为VERTICAL
        setOrientation(LinearLayout.VERTICAL);
        //设置gravity属性为CENTER_HORIZONTAL
        setGravity(Gravity.CENTER_HORIZONTAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setPadding(10, 10, 10, 10);
        setClickable(true);

        // Views are added top to bottom in this order. bindListeners must run last because it
        // registers on the picker, board, text field, both seekbars and mLastColorView, which
        // would still be null before this. Since no listeners exist yet when createSliders sets
        // progress to 255, that setup never calls updateSelectedColor.
        createColorPicker(context);
        createBoardSection(context);
        createCustomSection(context);
        createSliders(context);
        createPreviewSection(context);
        bindListeners();
    }


    /**
     * 获得当前选中颜色
     */
    public int getSelectColor() {
        return selectedColor;
    }

    /**
     * Sliders are not reset here directly, but the hex echo into mEdit reaches the watcher, which
     * sets both seekbars to 255 before the colour is re-applied, so they still end at full.
     */
    public void setCurrColor(int color) {
        applyColor(color, false);
    }

    /**
     * Only the stored value and its swatch change; the current selection stays until the swatch is
     * clicked, which applies mLastColor through the listener in bindListeners.
     */
    public void setLastColor(int color) {
        this.mLastColor = color;
        mLastColorView.setBackgroundColor(color);
    }

    /**
     * Reads the stored unscaled channels, so slider alpha and lightness are not reflected. Each
     * channel is 0..255, giving one or two lowercase hex digits, and one digit gets a leading
     * zero: (10, 255, 0) gives "0a", "ff", "00" and so "#0aff00". Before any colour is applied all
     * channels are 0 and the result is "#000000".
     */
    public final String getHexColor() {
        String r = Integer.toHexString(red);
        String g = Integer.toHexString(green);
        String b = Integer.toHexString(blue);
        if (r.length() < 2) {
            r = "0" + r;
        }
        if (g.length() < 2) {
            g = "0" + g;
        }
        if (b.length() < 2) {
            b = "0" + b;
        }
        return "#" + r + g + b;
    }

    public final void createCustomSection(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);

        TextView customTipView = new TextView(context);
        customTipView.setText("自定义颜色:");
        customTipView.setTextSize(17);
        customTipView.setTextColor(Color.parseColor("#111111"));
        customTipView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(customTipView);

        mEdit = new EditText(context);
        mEdit.setBackground(ContextCompat.getDrawable(context, R.drawable.da));
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mEdit.setHeight(DensityUtil.dp(30));
        mEdit.setWidth(DensityUtil.dp(90));
        mEdit.setPadding(DensityUtil.dp(5), 0, DensityUtil.dp(5), 0);
        mEdit.setGravity(Gravity.CENTER_VERTICAL);
        mEdit.setTextColor(0xff111111);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp(5), 0, 0, 0);
        linearLayout.addView(mEdit, layoutParams);

        // Hidden at first; the watcher hides it on every edit and shows it only when
        // Color.parseColor rejects seven-character text starting with "#".
        mErrorTip = new TextView(context);
        mErrorTip.setTextSize(10);
        mErrorTip.setText("无效输入");
        mErrorTip.setTextColor(Color.parseColor("#e23a5b"));
        mErrorTip.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(DensityUtil.dp(5), 0, 0, 0);
        linearLayout.addView(mErrorTip, layoutParams2);

        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(5));
        addView(linearLayout, layoutParams1);
    }

    public final void bindListeners() {
        mColorPicker.setOnColorSelectListener(new ColorPicker.ColorPickerListener() {
            @Override
            public void onColorSelected(int color) {
                // The picker, the board and the last-colour swatch all reset both sliders before
                // applyColor. If a slider was below its maximum, setProgress fires its listener,
                // which runs updateSelectedColor on the previous channels; applyColor then
                // overwrites selectedColor.
                mColorAlphaSeekBar.setProgress(mColorAlphaSeekBar.getMax());
                //把SeekBar的值还原
                mColorLightnessSeekBar.setProgress(mColorLightnessSeekBar.getMax());
                applyColor(color, false);
            }
        });

        mColorBoard.setOnColorSelectListener(new ColorBoard.ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                mColorAlphaSeekBar.setProgress(mColorAlphaSeekBar.getMax());
                //把SeekBar的值还原
                mColorLightnessSeekBar.setProgress(mColorLightnessSeekBar.getMax());
                applyColor(color, false);
            }
        });

        // Only afterTextChanged does work, and it runs both for typed text and for the hex that
        // applyColor writes into the field.
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hiding the tip on every change clears an earlier error as soon as the text is
                // edited.
                mErrorTip.setVisibility(View.GONE);
                String content = s.toString().trim();
                // Empty or all-space text leaves the current colour unchanged.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // setText fires this watcher again with the 7-character text, which is applied
                // there, so the longer content is not parsed.
                if (content.length() > 7) {
                    mEdit.setText(content.substring(0, 7));
                    mEdit.setSelection(7);
                    return;
                }
                // Six or fewer characters count as still being typed and are ignored. Only exactly
                // seven characters get here, since longer text was cut above. Seven characters
                // without a leading "#" return silently, without the error tip.
                if (content.length() > 6) {
                    if (!content.startsWith("#")) {
                        return;
                    }
                    // Only a failed parse shows the error tip. A valid colour is applied with
                    // autoSetText true so the typed text is not overwritten, and with both
                    // sliders reset as for a picked colour.
                    try {
                        int color = Color.parseColor(content);
                        mColorAlphaSeekBar.setProgress(mColorAlphaSeekBar.getMax());
                        mColorLightnessSeekBar.setProgress(mColorLightnessSeekBar.getMax());
                        applyColor(color, true);
                    } catch (Exception e) {
                        mErrorTip.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                }
            }
        });

        mColorAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider alpha replaces the alpha stored by applyColor, while the channels are
                // left alone for updateSelectedColor to scale. Neither slider updates the hex text
                // in mEdit.
                mColorAlpha = progress;
                mColorAlphaCur.setText(progress + "");
                updateSelectedColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mColorLightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Lightness changes only the scale factor; red, green and blue stay unscaled, so
                // dragging back to 255 restores the base colour.
                mColorLightness = progress;
                mColorLightnessCur.setText(progress + "");
                updateSelectedColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mLastColorView.setClickable(true);
        mLastColorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mColorAlphaSeekBar.setProgress(mColorAlphaSeekBar.getMax());
                //把SeekBar的值还原
                mColorLightnessSeekBar.setProgress(mColorLightnessSeekBar.getMax());
                // The stored last colour is applied as a fresh pick, with the same slider reset as
                // the picker and board.
                applyColor(mLastColor, false);
            }
        });
    }

    public final void createBoardSection(Context context) {
        TextView boardTipView = new TextView(context);
        boardTipView.setText("推荐颜色:");
        boardTipView.setTextSize(17);
        boardTipView.setTypeface(Typeface.DEFAULT_BOLD);
        boardTipView.setTextColor(Color.parseColor("#111111"));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp(15), 0, DensityUtil.dp(15), DensityUtil.dp(5));
        addView(boardTipView, layoutParams);

        mColorBoard = new ColorBoard(context);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(mColorBoard, layoutParams1);
    }

    //预览颜色
    public final void createPreviewSection(Context context) {
        // Swatch size follows the screen width rather than this view's width: 30% wide and a
        // quarter of that tall, so 1080px gives 324 by 81px. Both swatches share this one
        // colorLayoutParams instance.
        int swatchWidth = ScreenUtil.getScreenWidth() * 3 / 10;

        LinearLayout.LayoutParams colorLayoutParams = new LayoutParams(swatchWidth, swatchWidth / 4);
        colorLayoutParams.setMargins(0, DensityUtil.dp(3), 0, 0);

        LinearLayout lastLinearLayout = new LinearLayout(context);
        lastLinearLayout.setOrientation(VERTICAL);
        TextView lastTipView = new TextView(context);
        lastTipView.setText("上次使用颜色:");
        lastTipView.setTextSize(17);
        lastTipView.setTextColor(Color.parseColor("#111111"));
        lastLinearLayout.addView(lastTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLastColorView = new View(context);
        // Starts white to match the default mLastColor.
        mLastColorView.setBackgroundColor(Color.WHITE);
        lastLinearLayout.addView(mLastColorView, colorLayoutParams);

        LinearLayout currentLinearLayout = new LinearLayout(context);
        currentLinearLayout.setOrientation(VERTICAL);
        TextView currentTipView = new TextView(context);
        currentTipView.setText("当前选中颜色:");
        currentTipView.setTextSize(17);
        currentTipView.setTypeface(Typeface.DEFAULT_BOLD);
        currentTipView.setTextColor(Color.parseColor("#111111"));
        currentLinearLayout.addView(currentTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCurrentColorView = new View(context);
        mCurrentColorView.setBackgroundColor(Color.WHITE);
        currentLinearLayout.addView(mCurrentColorView, colorLayoutParams);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);
        // Both columns have width 0 and weight 1, so they split the row evenly; the current-colour
        // column is end-aligned so its swatch sits at the right edge.
        linearLayout.addView(lastLinearLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams currentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        currentLinearLayout.setGravity(Gravity.END);
        linearLayout.addView(currentLinearLayout, currentParams);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(15), 0);
        addView(linearLayout, layoutParams);
    }

    /**
     * Scales each stored channel by lightness/255, truncating, and takes alpha straight from
     * mColorAlpha. Red 200 at lightness 128 gives f ≈ 0.502 and red 100; lightness 0 gives black
     * at the chosen alpha. Only selectedColor and the preview change.
     */
    public final void updateSelectedColor() {
        float f = mColorLightness / 255f;
        selectedColor = Color.argb(mColorAlpha, (int) (red * f), (int) (green * f), (int) (blue * f));
        mCurrentColorView.setBackgroundColor(selectedColor);
    }

    /**
     * 创建颜色选择器
     */
    public final void createColorPicker(Context context) {
        // The picker is added at its natural size at the top of the panel; its selection callback
        // is registered later in bindListeners.
        mColorPicker = new ColorPicker(context);
        addView(mColorPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 创建透明度seekBar和亮度seekBar
     */
    public final void createSliders(Context context) {
        //透明度seekBar
        LinearLayout colorAlphaLL = new LinearLayout(context);
        TextView alphaTipView = new TextView(context);
        alphaTipView.setText("透明度:");
        alphaTipView.setTextSize(17);
        alphaTipView.setTextColor(Color.parseColor("#111111"));
        // An unspecified spec measures the label's natural text width. That fixed-width
        // layoutParams is reused for the lightness label, so both seekbars start at the same x,
        // with the shorter lightness label right-aligned inside it.
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        alphaTipView.measure(measureSpec, measureSpec);
        LayoutParams layoutParams = new LayoutParams(alphaTipView.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
        colorAlphaLL.addView(alphaTipView, layoutParams);

        mColorAlphaSeekBar = new SeekBar(context);
        mColorAlphaSeekBar.setMax(255);
        // With max 255, progress maps one to one onto alpha and the lightness scale, and starting
        // at 255 matches the initial mColorAlpha and mColorLightness.
        mColorAlphaSeekBar.setProgress(255);
        mColorAlphaSeekBar.setFocusable(false);

        // Width 0 with weight 1 gives the seekbar whatever space the label and value text leave;
        // the same params are reused for the lightness seekbar.
        LayoutParams layoutParamsA = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        colorAlphaLL.addView(mColorAlphaSeekBar, layoutParamsA);

        mColorAlphaCur = new TextView(context);
        mColorAlphaCur.setText("255");
        mColorAlphaCur.setTextSize(15);
        mColorAlphaCur.setTextColor(Color.parseColor("#1C1C1C"));
        // The value text is measured while it shows "255", and that width is fixed and reused for
        // the lightness value, so the seekbar keeps its width as the number gets shorter during a
        // drag.
        int measureSpec1 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mColorAlphaCur.measure(measureSpec1, measureSpec1);
        LayoutParams layoutParamsCur = new LayoutParams(mColorAlphaCur.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
        colorAlphaLL.addView(mColorAlphaCur, layoutParamsCur);

        LinearLayout.LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(15), 0);
        addView(colorAlphaLL, layoutParams1);

        //亮度seekBar
        LinearLayout colorLightnessLL = new LinearLayout(context);
        TextView lightnessTipView = new TextView(context);
        lightnessTipView.setText("亮度:");
        lightnessTipView.setGravity(Gravity.END);
        lightnessTipView.setTextSize(17);
        lightnessTipView.setTextColor(Color.parseColor("#111111"));
        colorLightnessLL.addView(lightnessTipView, layoutParams);

        mColorLightnessSeekBar = new SeekBar(context);
        mColorLightnessSeekBar.setMax(255);
        mColorLightnessSeekBar.setProgress(255);
        mColorLightnessSeekBar.setFocusable(false);
        colorLightnessLL.addView(mColorLightnessSeekBar, layoutParamsA);

        mColorLightnessCur = new TextView(context);
        mColorLightnessCur.setText("255");
        mColorLightnessCur.setTextSize(15);
        mColorLightnessCur.setTextColor(Color.parseColor("#1C1C1C"));
        colorLightnessLL.addView(mColorLightnessCur, layoutParamsCur);

        LinearLayout.LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(DensityUtil.dp(15), DensityUtil.dp(5), DensityUtil.dp(15), 0);
        addView(colorLightnessLL, layoutParams2);
    }

    /**
     * Stores the unscaled channels, so a later lightness change scales from these rather than from
     * an already darkened colour. With autoSetText false the hex is written into mEdit, whose
     * watcher parses it and calls back here with true; the true path never sets text, which ends
     * the loop. That parse reads "#rrggbb" without alpha, so the colour is then applied again with
     * true to keep its alpha.
     */
    public final void applyColor(int color, boolean autoSetText) {
        // These channels are the base that updateSelectedColor later scales, and mColorLightness
        // is not touched here.
        mColorAlpha = Color.alpha(color);
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
        selectedColor = color;
        mCurrentColorView.setBackgroundColor(color);//预览变色
        // setText runs the watcher synchronously before the recursive call. For translucent red
        // 0x80ff0000, the text becomes "#ff0000", the watcher applies opaque 0xffff0000, and the
        // call below restores 0x80ff0000 with mColorAlpha 128.
        if (!autoSetText) {
            String rgb = getHexColor();
            mEdit.setText(rgb);
            mEdit.setSelection(rgb.length());
            applyColor(color, true);
        }
    }
}
