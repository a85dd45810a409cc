/*
 * Shows ten clickable swatches in two rows of five and fills them with a default set of colours in
 * the constructor. Each swatch's click handler reads colors at click time and passes that value to
 * the registered listener, so setColors changes both the look and the value reported. Nothing is
 * reported while no listener is set.
 */
package com.valsavia.handwriting.widget.colorselector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.common.ACache.Utils2.ScreenUtil;

public class ColorBoard extends LinearLayout {
    public LinearLayout[] rows;
    public LinearLayout.LayoutParams rowParams, cellParams;
    public View[][] cells;
    public int[][] colors;
    public OnColorSelectListener listener;

    public ColorBoard(Context context) {
        this(context, null);
    }

    public ColorBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        rows = new LinearLayout[2];

        // Both rows share one LayoutParams with height 0 and weight 1, so they split the board's
        // height equally.
        rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        for (int i=0; i<2; i++) {
            rows[i] = new LinearLayout(context);
            rows[i].setOrientation(LinearLayout.HORIZONTAL);
            addView(rows[i], rowParams);
        }

        // Each cell is a fifth of 70% of the screen width and half as tall, so a 1080 px screen
        // gives 151 by 75 px. Weight 1 then spreads the row's spare width evenly, with 5 px
        // margins.
        int cellW = ScreenUtil.getWidth() * 7 / 10 / 5;
        int cellH = cellW / 2;
        cellParams = new LinearLayout.LayoutParams(cellW, cellH, 1f);
        cellParams.setMargins(5, 5, 5, 5);

        cells = new View[2][5];
        colors = new int[2][5];
        for (int i=0; i<2; i++) {
            for (int j=0; j<5; j++) {
                cells[i][j] = new View(context);
                cells[i][j].setClickable(true);
                rows[i].addView(cells[i][j], cellParams);
                // Copies of the loop indexes, because the anonymous listener must capture final
                // values.
                final int rowIndex=i,colIndex=j;
                cells[i][j].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onColorSelect(colors[rowIndex][colIndex]);
                    }
                });
            }
        }

        colors[0][0] = Color.parseColor("#dde8ea");
        colors[0][1] = Color.parseColor("#f4f3ec");
        colors[0][2] = Color.parseColor("#fbf6d1");
        colors[0][3] = Color.parseColor("#dfe2f0");
        colors[0][4] = Color.parseColor("#e5f4e0");
        colors[1][0] = Color.parseColor("#f2c3b7");
        colors[1][1] = Color.parseColor("#5a4734");
        colors[1][2] = Color.parseColor("#887198");
        colors[1][3] = Color.parseColor("#ffffff");
        colors[1][4] = Color.parseColor("#000000");

        applyColors();
    }

    /**
     * Copies values into the existing 2 by 5 array instead of keeping the caller's array, so the
     * argument needs at least 2 rows of 5.
     */
    public void setColors(int[][] colors) {
        for (int i=0; i<2; i++) {
            for (int j=0; j<5; j++) {
                this.colors[i][j] = colors[i][j];
                cells[i][j].setBackgroundColor(colors[i][j]);
            }
        }
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public final void applyColors() {
        for (int i=0; i<2; i++) {
            for (int j=0; j<5; j++) {
                cells[i][j].setBackgroundColor(colors[i][j]);
            }
        }
    }

    public interface OnColorSelectListener {
        void onColorSelect(int color);
    }
}
