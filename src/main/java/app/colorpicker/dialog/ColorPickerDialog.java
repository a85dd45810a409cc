/*
 * An AlertDialog that wraps a ColorPalette in a ScrollView, so a tall palette can scroll. The
 * constructor seeds the palette with the starting colour and wires the positive button to pass the
 * palette's selection to the listener. Builder only collects the context, colour and listener and
 * calls that constructor.
 */
package app.colorpicker.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.valsavia.handwriting.widget.colorselector.ColorPalette;

/**
 * Shows a ColorPalette that starts at the given colour, which is also offered as the last colour.
 * Confirming reports the palette's selected colour; cancelling reports nothing.
 */
public class ColorPickerDialog extends AlertDialog {

    public ColorPalette palette;

    public ColorPickerDialog(Context context, int color, final OnColorSelectedListener listener) {
        super(context);
        palette = new ColorPalette(context);
        palette.setLastColor(color);
        palette.setCurrColor(color);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(palette);
        setView(scrollView);
        // The palette is read only when the button is pressed, so the listener gets the user's
        // last pick; the dialog closes after the click either way.
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onColorSelected(palette.getSelectColor());
                }
            }
        });
        // A null click listener still closes the dialog, with no callback.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int selectedColor);
    }

    public static class Builder {
        public Context context;
        public int color;
        public OnColorSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * If setColor is never called, build starts the palette at colour 0 with no listener.
         */
        public Builder setColor(int color, OnColorSelectedListener listener) {
            this.color = color;
            this.listener = listener;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(context, color, listener);
        }
    }
}
