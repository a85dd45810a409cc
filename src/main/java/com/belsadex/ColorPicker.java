/*
 * Adapts the handwriting colour wheel to a listener with onColorSelected, wrapping it in the
 * wheel's own listener type so that every picked colour is forwarded unchanged.
 */
package com.belsadex;

import android.content.Context;

/**
 * This panel's name for the handwriting colour wheel; its listener reports through
 * onColorSelected.
 */
public class ColorPicker extends com.valsavia.handwriting.widget.colorselector.ColorPicker {

    public ColorPicker(Context context) {
        super(context);
    }

    public void setOnColorSelectListener(final ColorPickerListener listener) {
        // A null listener clears the wheel's listener instead of being wrapped, so no callback
        // runs.
        super.setOnColorSelectListener(listener == null ? null
                : new com.valsavia.handwriting.widget.colorselector.ColorPicker.ColorPickerListener() {
            @Override
            public void onColorSelect(int color) {
                listener.onColorSelected(color);
            }
        });
    }

    public interface ColorPickerListener {
        void onColorSelected(int color);
    }
}
