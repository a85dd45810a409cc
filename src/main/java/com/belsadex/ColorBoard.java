/*
 * Builds a two-row grid of ten clickable color swatches and reports the color of a tapped swatch
 * to a registered listener. The constructor creates the rows and cells, wires each cell's click
 * handler, fills the default palette and paints it. The colors array is shared state, read both
 * when painting and when a click fires, so a click reports whatever value is stored at that cell's
 * position at the moment of the click.
 */
package com.belsadex;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.common.ACache.Utils2.ScreenUtil;

public class ColorBoard extends LinearLayout{
    public LinearLayout[] rows;
    public View[][] cells;
    public LinearLayout.LayoutParams rowParams;
    public LinearLayout.LayoutParams cellParams;
    /**
     * Color values indexed [row][column], matching the cells array; read by refreshColors and by
     * every cell's click handler.
     */
    public int[][] colors;
    public ColorSelectListener listener;

    public interface ColorSelectListener{
        void onColorSelected(int color);
    }

    public ColorBoard(Context context) {
        this(context,null);
    }

    public ColorBoard(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ColorBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        rows = new LinearLayout[2];
        // A height of 0 with weight 1 splits the board's height evenly between the two rows.
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);
        for(int i=0;i<2;i++) {
            rows[i] = new LinearLayout(context);
            rows[i].setOrientation(HORIZONTAL);
            addView(rows[i], rowParams);
        }
        // Each cell gets a fifth of 70% of the screen width, with integer division at each step;
        // for a 1080-pixel screen, 7*1080=7560, /10=756, /5=151, so cells are 151 by 75 pixels.
        int width = 7 * ScreenUtil.getScreenWidth() / 10 / 5;
        int height  = width/2;
        cellParams = new LayoutParams(width,height,1);
        cellParams.setMargins(5,5,5,5);

        cells=new View[2][5];
        colors=new int[2][5];
        for(int i=0;i<2;i++){
            for (int j=0;j<5;j++){
                cells[i][j]=new View(context);
                cells[i][j].setClickable(true);
                rows[i].addView(cells[i][j],cellParams);
                // Copies of the loop indices let the anonymous handler capture them; the handler
                // looks the color up at click time, so later setColors calls change what a click
                // reports.
                final int rowIndex=i;
                final int colIndex=j;
                cells[i][j].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null) {
                            listener.onColorSelected(colors[rowIndex][colIndex]);
                        }
                    }
                });
            }
        }
        colors[0][0]= Color.parseColor("#dde8ea");
        colors[0][1]= Color.parseColor("#f4f3ec");
        colors[0][2]= Color.parseColor("#fbf6d1");
        colors[0][3]= Color.parseColor("#dfe2f0");
        colors[0][4]= Color.parseColor("#e5f4e0");

        colors[1][0]= Color.parseColor("#f2c3b7");
        colors[1][1]= Color.parseColor("#5a4734");
        colors[1][2]= Color.parseColor("#887198");
        colors[1][3]= Color.parseColor("#ffffff");
        colors[1][4]= Color.parseColor("#000000");
        // The cells were created before the colors were filled in, so they are painted only here.
        refreshColors();
    }

    /**
     * Copies the first 2x5 entries of the given array into this board's own array and repaints
     * each cell as it goes; the argument needs at least 2 rows of 5 entries or indexing throws.
     */
    public void setColors(int[][] colors) {
        for(int i=0;i<2;i++){
            for (int j=0;j<5;j++){
                this.colors[i][j]=colors[i][j];
                cells[i][j].setBackgroundColor(colors[i][j]);
            }
        }
    }

    public void setOnColorSelectListener(ColorSelectListener listener){
        this.listener=listener;
    }

    /**
     * Repaints every cell from the colors array, which is needed after writing the public colors
     * field directly, since that alone does not update the views.
     */
    public final void refreshColors(){
        for(int i=0;i<2;i++){
            for (int j=0;j<5;j++){
                cells[i][j].setBackgroundColor(colors[i][j]);
            }
        }
    }
}
