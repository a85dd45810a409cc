/*
 * Holds one character entry for an English font: a nullable id, the character's name and value,
 * and the name and id-name of the font it belongs to. The five-argument constructor takes the
 * fields in table column order, while the empty constructor and setters allow the fields to be
 * filled one at a time.
 */
package com.valsavia.specialword.bean;

/**
 * 英文json实体类
 */
public class EnglishJsonBean {
    private Long id;

    /**
     * 字符名
     */
    private String charName;
    private String charValue;
    /**
     * 字库名
     */
    private String fontName;
    /**
     * 字库id的名字
     */
    private String fontNameId;

    /**
     * Argument order, id through fontNameId, is the order in which EnglishJsonBeanDao.readEntity
     * reads cursor columns, so reordering parameters here would mix up fields.
     */
    public EnglishJsonBean(Long id, String charName, String charValue,
                           String fontName, String fontNameId) {
        this.id = id;
        this.charName = charName;
        this.charValue = charValue;
        this.fontName = fontName;
        this.fontNameId = fontNameId;
    }

    public EnglishJsonBean() {
    }

    public String getCharName() {
        return charName;
    }

    public String getCharValue() {
        return charValue;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontNameId() {
        return fontNameId;
    }

    public Long getId() {
        return id;
    }

    public void setCharName(String charName) {
        this.charName = charName;
    }

    public void setCharValue(String charValue) {
        this.charValue = charValue;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontNameId(String fontNameId) {
        this.fontNameId = fontNameId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
