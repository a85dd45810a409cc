/*
 * Holds one stored record: three symbol strings, an integer type and a font name, read and written
 * by ChineseJsonBeanDao.
 */
package com.valsavia.specialword.bean;

public class ChineseJsonBean {
    /**
     * Null until the record is inserted; the DAO then copies the new row id in, and hasKey treats
     * null as not yet stored.
     */
    private Long id;
    private String frontSymbol;
    private String centerSymbol;
    private String endSymbol;
    /**
     * Primitive, so an unset value stays 0; its column is declared NOT NULL.
     */
    private int type;

    private String fontName;



    /**
     * Parameter order matches the column order, and the DAO passes cursor values in that order.
     */
    public ChineseJsonBean(Long id, String frontSymbol, String centerSymbol,
            String endSymbol, int type, String fontName) {
        this.id = id;
        this.frontSymbol = frontSymbol;
        this.centerSymbol = centerSymbol;
        this.endSymbol = endSymbol;
        this.type = type;
        this.fontName = fontName;
    }

    /**
     * Leaves every field at its default: id and strings null, type 0.
     */
    public ChineseJsonBean() {
    }

    public String getCenterSymbol() {
        return centerSymbol;
    }

    public String getEndSymbol() {
        return endSymbol;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFrontSymbol() {
        return frontSymbol;
    }

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCenterSymbol(String centerSymbol) {
        this.centerSymbol = centerSymbol;
    }

    public void setEndSymbol(String endSymbol) {
        this.endSymbol = endSymbol;
    }




    public void setFontName(String fontName) {
        this.fontName = fontName;
    }




    public void setFrontSymbol(String frontSymbol) {
        this.frontSymbol = frontSymbol;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }



}
