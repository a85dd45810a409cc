/*
 * Holds one emoji translation row: a nullable id plus a key string and a value string. The full
 * constructor takes them in table column order, while the empty constructor and setters allow the
 * fields to be filled later.
 */
package com.valsavia.specialword.bean;

/**
 * 表情翻译
 */
public class EmojiTranslateBean {
    private Long id;

    private String charKey;
    private String charValue;

    public EmojiTranslateBean(Long id, String charKey, String charValue) {
        this.id = id;
        this.charKey = charKey;
        this.charValue = charValue;
    }

    public EmojiTranslateBean() {
    }

    public String getCharKey() {
        return charKey;
    }

    public String getCharValue() {
        return charValue;
    }

    public Long getId() {
        return id;
    }

    public void setCharKey(String charKey) {
        this.charKey = charKey;
    }

    public void setCharValue(String charValue) {
        this.charValue = charValue;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
