/*
 * Holds a txt string and a font string. The no-argument constructor leaves both null, and the
 * class has no setters.
 */
package com.valsavia.specialword.entity;

public class SpecialWordEntity {
    private String txt;
    private String font;

    public SpecialWordEntity() {
    }

    public String getFont() {
        return font;
    }

    public String getTxt() {
        return txt;
    }

    public SpecialWordEntity(String txt, String font) {
        this.txt = txt;
        this.font = font;
    }
}
