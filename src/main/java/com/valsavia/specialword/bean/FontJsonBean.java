/*
 * Holds a font's display name and its fontNameId, plus an optional row id.
 */
package com.valsavia.specialword.bean;

/**
 * One font of the English character sets, derived from the English rows (one per fontNameId).
 */
public class FontJsonBean {
    private Long id;
    private String fontName;
    private String fontNameId;

    public FontJsonBean(Long id, String fontName, String fontNameId) {
        this.id = id;
        this.fontName = fontName;
        this.fontNameId = fontNameId;
    }

    /**
     * Leaves id null, and FontJsonBeanDao skips binding a null id on insert, so the database
     * assigns one and the DAO writes it back.
     */
    public FontJsonBean(String fontName, String fontNameId) {
        this.fontName = fontName;
        this.fontNameId = fontNameId;
    }

    public FontJsonBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontNameId() {
        return fontNameId;
    }

    public void setFontNameId(String fontNameId) {
        this.fontNameId = fontNameId;
    }
}
