/*
 * Holds a single colour int, fixed in the constructor and only read afterwards.
 */
package com.valsavia.specialword.entity;

/**
 * One colour offered by ColorDelegate's horizontal colour list.
 */
public class MaskColor {

    private int color;

    public MaskColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
