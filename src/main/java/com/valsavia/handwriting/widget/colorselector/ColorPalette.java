/*
 * Builds a vertical colour-choosing panel in code and keeps one selected ARGB colour in sync
 * across its views. A colour comes in through the picker, the recommended board, the hex text
 * field or a tap on the last-colour swatch. Each of these paths resets both sliders to full and
 * then calls setColor. setColor stores the base alpha and RGB components, paints the current
 * swatch and, unless silent, rewrites the hex field. The alpha and brightness sliders later
 * rebuild selectColor from those stored components in updateSelectColor, which is what
 * getSelectColor returns.
 */
package com.valsavia.handwriting.widget.colorselector;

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

import androidx.core.content.ContextCompat;

import com.valsavia.handwriting.R;

import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;

/**
 * 颜色选择器
 */
public class ColorPalette extends LinearLayout {
    /**
     * Alpha of the selected colour, 0 to 255. It is written by the alpha slider and by setColor,
     * and read by updateSelectColor.
     */
    public int alpha = 255;
    /**
     * Unscaled RGB components of the colour last given to setColor. Brightness is applied only to
     * local copies in updateSelectColor, so lowering and then raising the slider brings back the
     * original values.
     */
    public int red, green, blue;
    /**
     * The output colour: exactly the colour passed to setColor, or, after a slider moves, the
     * current alpha with brightness-scaled RGB.
     */
    public int selectColor;
    /**
     * Brightness scale from 0 to 255: 255 leaves RGB unchanged and 0 gives black.
     */
    public int brightness = 255;
    /**
     * Colour restored by tapping the last-colour swatch; it starts as white to match that swatch's
     * initial background.
     */
    public int lastColor = Color.WHITE;

    public ColorBoard colorBoard;
    public ColorPicker colorPicker;
    public SeekBar alphaSeekBar;
    public TextView alphaValue;
    public SeekBar brightnessSeekBar;
    public TextView brightnessValue;
    public View currentColorView;
    public View lastColorView;
    public EditText hexInput;
    public TextView errorText;

    public ColorPalette(Context context) {
        this(context, null);
    }

    public ColorPalette(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPalette(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Padding here is in raw pixels, unlike the dp margins used for the children.
        setPadding(10, 10, 10, 10);
        setClickable(true);

        // The init steps add children in display order, top to bottom. bindListeners comes last
        // because it attaches to views that those steps create.
        initColorPicker(context);
        initRecommendSection(context);
        initCustomSection(context);
        initSliders(context);
        initLastColorSection(context);
        bindListeners();
    }

    public final void initColorPicker(Context context) {
        colorPicker = new ColorPicker(context);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(colorPicker, params);
    }

    public final void initRecommendSection(Context context) {
        TextView textView = new TextView(context);
        textView.setText("推荐颜色:");
        textView.setTextSize(17);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(Color.parseColor("#111111"));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dp(15), 0, DensityUtil.dp(15), DensityUtil.dp(5));
        addView(textView, params);

        // A choice on the board reaches this panel only through the listener set in bindListeners.
        colorBoard = new ColorBoard(context);
        addView(colorBoard, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void initCustomSection(Context context) {
        LinearLayout customLayout = new LinearLayout(context);
        customLayout.setOrientation(HORIZONTAL);

        TextView customColorText = new TextView(context);
        customColorText.setText("自定义颜色:");
        customColorText.setTextSize(17);
        customColorText.setTextColor(Color.parseColor("#111111"));
        customColorText.setGravity(Gravity.CENTER_VERTICAL);
        customLayout.addView(customColorText);

        // Holds a colour as #rrggbb text. setColor writes it, and the watcher in bindListeners
        // parses it.
        hexInput = new EditText(context);
        hexInput.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_stroke_gray));
        hexInput.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        hexInput.setHeight(DensityUtil.dp(30));
        hexInput.setWidth(DensityUtil.dp(90));
        hexInput.setPadding(DensityUtil.dp(5), 0, DensityUtil.dp(5), 0);
        hexInput.setGravity(Gravity.CENTER_VERTICAL);
        hexInput.setTextColor(Color.parseColor("#111111"));
        LayoutParams customColorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        customColorParams.setMargins(DensityUtil.dp(5),0,0,0);
        customLayout.addView(hexInput, customColorParams);

        errorText = new TextView(context);
        errorText.setTextSize(10);
        errorText.setText("无效输入");
        errorText.setTextColor(Color.parseColor("#e23a5b"));
        // Stays hidden until the watcher fails to parse a seven-character input, and is hidden
        // again on the next edit.
        errorText.setVisibility(GONE);
        LayoutParams customErrorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        customErrorParams.setMargins(DensityUtil.dp(5),0,0,0);
        customLayout.addView(errorText, customErrorParams);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(5));
        addView(customLayout, layoutParams);
    }

    public final void initSliders(Context context) {
        LinearLayout alphaLayout = new LinearLayout(context);
        TextView alphaText = new TextView(context);
        alphaText.setText("透明度:");
        alphaText.setTextSize(17);
        alphaText.setTextColor(Color.parseColor("#111111"));
        // Measuring with UNSPECIFIED gives the label's natural width. That width is then fixed, so
        // the slider's weight of 1 takes only the space left over.
        int widthSpec1 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        alphaText.measure(widthSpec1, widthSpec1);
        LayoutParams alphaTextParams = new LayoutParams(alphaText.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
        alphaLayout.addView(alphaText, alphaTextParams);

        alphaSeekBar = new SeekBar(context);
        alphaSeekBar.setMax(255);
        alphaSeekBar.setProgress(255);
        alphaSeekBar.setFocusable(false);
        LayoutParams alphaSeekBarParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        alphaLayout.addView(alphaSeekBar, alphaSeekBarParams);

        alphaValue = new TextView(context);
        alphaValue.setText("255");
        alphaValue.setTextSize(15);
        alphaValue.setTextColor(Color.parseColor("#1C1C1C"));
        int widthSpec2 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // The value label is measured while it shows "255", the widest value either slider can
        // reach, so the column does not resize as values change.
        alphaValue.measure(widthSpec2, widthSpec2);
        LayoutParams alphaValueParams = new LayoutParams(alphaValue.getMeasuredWidth(), LayoutParams.WRAP_CONTENT);
        alphaLayout.addView(alphaValue, alphaValueParams);

        LayoutParams alphaLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        alphaLayoutParams.setMargins(DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(15), 0);
        addView(alphaLayout, alphaLayoutParams);


        LinearLayout brightnessLayout = new LinearLayout(context);
        TextView brightnessText = new TextView(context);
        brightnessText.setText("亮度:");
        brightnessText.setGravity(Gravity.END);
        brightnessText.setTextSize(17);
        brightnessText.setTextColor(Color.parseColor("#111111"));

        // The brightness row reuses the alpha row's LayoutParams objects, so its label gets the
        // width measured for the alpha label and both rows line up. A change to one of these
        // shared objects affects both rows.
        brightnessLayout.addView(brightnessText, alphaTextParams);

        brightnessSeekBar = new SeekBar(context);
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setProgress(255);
        brightnessSeekBar.setFocusable(false);
        brightnessLayout.addView(brightnessSeekBar, alphaSeekBarParams);

        brightnessValue = new TextView(context);
        brightnessValue.setText("255");
        brightnessValue.setTextSize(15);
        brightnessValue.setTextColor(Color.parseColor("#1C1C1C"));
        brightnessLayout.addView(brightnessValue, alphaValueParams);

        LayoutParams brightnessLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        brightnessLayoutParams.setMargins(DensityUtil.dp(15), DensityUtil.dp(5), DensityUtil.dp(15), 0);
        addView(brightnessLayout, brightnessLayoutParams);
    }

    public final void initLastColorSection(Context context) {
        // Swatches are 30 percent of the screen width and a quarter of that in height, so a
        // 1080-pixel-wide screen gives 324 by 81 pixels. Both swatches share these params.
        int lastColorWidth = ScreenUtil.getScreenWidth()*3/10;
        LayoutParams lastColorParams = new LayoutParams(lastColorWidth, lastColorWidth/4);
        lastColorParams.setMargins(0, DensityUtil.dp(3), 0, 0);

        LinearLayout lastColorLayout = new LinearLayout(context);
        lastColorLayout.setOrientation(VERTICAL);

        TextView lastColorTitle = new TextView(context);
        lastColorTitle.setText("上次使用颜色:");
        lastColorTitle.setTextSize(17);
        lastColorTitle.setTextColor(Color.parseColor("#111111"));
        lastColorLayout.addView(lastColorTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        lastColorView = new View(context);
        lastColorView.setBackgroundColor(Color.WHITE);
        lastColorLayout.addView(lastColorView, lastColorParams);

        LinearLayout currentColorLayout = new LinearLayout(context);
        currentColorLayout.setOrientation(VERTICAL);

        TextView currentColorTitle = new TextView(context);
        currentColorTitle.setText("当前选中颜色:");
        currentColorTitle.setTextSize(17);
        currentColorTitle.setTypeface(Typeface.DEFAULT_BOLD);
        currentColorTitle.setTextColor(Color.parseColor("#111111"));
        currentColorLayout.addView(currentColorTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        currentColorView = new View(context);
        currentColorView.setBackgroundColor(Color.WHITE);
        currentColorLayout.addView(currentColorView, lastColorParams);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        // Equal weights split the row in half, with the current swatch right-aligned in the second
        // half.
        container.addView(lastColorLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        currentColorLayout.setGravity(Gravity.END);
        container.addView(currentColorLayout, params);

        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(DensityUtil.dp(15), DensityUtil.dp(15), DensityUtil.dp(15), 0);
        addView(container, containerParams);
    }

    /**
     * Returns the colour with slider-applied alpha and brightness included, which need not be the
     * colour last passed to setColor.
     */
    public int getSelectColor() {
        return selectColor;
    }

    /**
     * Not silent, so the hex field is rewritten as well as the swatch; the sliders are left as
     * they are.
     */
    public void setCurrColor(int currentColor) {
        setColor(currentColor, false);
    }

    /**
     * Changes only the swatch and what a tap on it restores; the current selection is not touched.
     */
    public void setLastColor(int lastColor) {
        this.lastColor = lastColor;
        lastColorView.setBackgroundColor(lastColor);
    }

    // 事件处理
    public final void bindListeners() {
        // Sliders are reset before setColor. Each reset can fire onProgressChanged, which
        // recomputes selectColor from the old components, and setColor then overwrites that
        // result. If the order were reversed, the slider callbacks would run last and replace the
        // colour's own alpha with 255.
        colorPicker.setOnColorSelectListener(new ColorPicker.ColorPickerListener() {
            @Override
            public void onColorSelect(int color) {
                alphaSeekBar.setProgress(alphaSeekBar.getMax());
                brightnessSeekBar.setProgress(brightnessSeekBar.getMax());
                setColor(color, false);
            }
        });

        // Same handling as the picker, applied to a tap on a recommended colour.
        colorBoard.setOnColorSelectListener(new ColorBoard.OnColorSelectListener() {
            @Override
            public void onColorSelect(int color) {
                alphaSeekBar.setProgress(alphaSeekBar.getMax());
                brightnessSeekBar.setProgress(brightnessSeekBar.getMax());
                setColor(color, false);
            }
        });

        hexInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit first clears an earlier error. Empty input leaves the current colour as
                // it is.
                errorText.setVisibility(GONE);
                String input = s.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    return;
                }
                // The setText call re-enters this watcher with the 7-character text, which is
                // applied there, so the longer input is not parsed.
                if (input.length() > 7) {
                    hexInput.setText(input.substring(0, 7));
                    hexInput.setSelection(7);
                    return;
                }
                // Input of six characters or fewer counts as still being typed and is ignored. At
                // seven characters, only text starting with # is parsed, so "#00ff80" is applied
                // while "00ff80a" does nothing.
                if (input.length() > 6) {
                    if (! input.startsWith("#")) {
                        return;
                    }
                    try {
                        // A seven-character #rrggbb string parses to an opaque colour. A non-hex
                        // character, as in "#12345g", makes parseColor throw, and the error text
                        // is shown instead.
                        int color = Color.parseColor(input);
                        // A typed colour is applied like a picked one, with both sliders at max.
                        alphaSeekBar.setProgress(alphaSeekBar.getMax());
                        brightnessSeekBar.setProgress(brightnessSeekBar.getMax());
                        // Silent, so the field's own text is not rewritten while the user is
                        // editing it.
                        setColor(color, true);
                    } catch (Exception e) {
                        errorText.setVisibility(VISIBLE);
                        e.printStackTrace();
                    }
                }
            }
        });

        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only alpha changes here; the stored RGB and brightness are reused to rebuild
                // selectColor.
                alpha = progress;
                alphaValue.setText(progress + "");
                updateSelectColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress from 0 to 255 becomes the scale factor used in updateSelectColor. The
                // hex field is not updated, so it keeps showing the unscaled colour.
                brightness = progress;
                brightnessValue.setText(progress + "");
                updateSelectColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // A tap on the swatch reselects lastColor, with the same slider reset that the pickers
        // use.
        lastColorView.setClickable(true);
        lastColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphaSeekBar.setProgress(alphaSeekBar.getMax());
                brightnessSeekBar.setProgress(brightnessSeekBar.getMax());
                setColor(lastColor, false);
            }
        });
    }

    // 更新整体颜色
    public final void updateSelectColor() {
        // Each component is scaled by brightness/255 and truncated. With red 200 and brightness
        // 128, the ratio is about 0.502 and red becomes 100. At 255 the ratio is exactly 1, so the
        // components are unchanged.
        float ratio = brightness / 255.0f;
        int newColorR = (int) (red * ratio);
        int newColorG = (int) (green * ratio);
        int newColorB = (int) (blue * ratio);
        selectColor = Color.argb(alpha, newColorR, newColorG, newColorB);
        currentColorView.setBackgroundColor(selectColor);
    }

    // 设置整体颜色
    public final void setColor(int color, boolean silent) {
        // Components are stored unscaled so that later slider moves work from this colour.
        // selectColor is set to the colour exactly, whatever the sliders show.
        alpha = Color.alpha(color);
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
        selectColor = color;
        currentColorView.setBackgroundColor(color);

        // Writing the hex text fires the watcher, which parses it and calls setColor(..., true).
        // The text carries no alpha, so the colour is then set again silently to keep its alpha.
        if (! silent) {
            String hexColor = getHexColor();
            hexInput.setText(hexColor);
            hexInput.setSelection(hexColor.length());
            setColor(color, true);
        }
    }

    // 获取RGB的16进制颜色
    public final String getHexColor() {
        // Integer.toHexString gives lowercase digits with no padding, and alpha is left out. For
        // example, red 10, green 255 and blue 0 becomes "#0aff00".
        String hexR = Integer.toHexString(red);
        String hexG = Integer.toHexString(green);
        String hexB = Integer.toHexString(blue);

        // 补0
        if (hexR.length() < 2) {
            hexR = "0" + hexR;
        }
        if (hexG.length() < 2) {
            hexG = "0" + hexG;
        }
        if (hexB.length() < 2) {
            hexB = "0" + hexB;
        }

        // The result is always seven characters, the length the hex watcher parses.
        return "#" + hexR + hexG + hexB;
    }

}
