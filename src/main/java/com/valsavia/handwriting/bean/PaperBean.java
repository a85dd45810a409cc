/*
 * Plain holder of one paper's layout values. The paper's name, file, size, paddings and maxLines
 * have only getters, so they stay as first filled. fontSize, cellWidth and cellHeight also have
 * setters, so callers can change the text and cell size of a loaded paper. Nothing here checks the
 * values against each other, such as cells against the padded width.
 */
package com.valsavia.handwriting.bean;

/**
 * One writing paper from assets/paper/paper.json. paperFile is the background image in the assets;
 * sizes, paddings and cells are in pixels of the unscaled paper.
 */
public class PaperBean {

    private String paperName;
    private String paperFile;
    private int paperWidth;
    private int paperHeight;
    private int fontSize;
    private int cellWidth;
    private int cellHeight;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int maxLines;

    public String getPaperName() {
        return paperName;
    }

    public String getPaperFile() {
        return paperFile;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public int getPaperHeight() {
        return paperHeight;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Changes only this object; the other values are not updated to match.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getMaxLines() {
        return maxLines;
    }
}
