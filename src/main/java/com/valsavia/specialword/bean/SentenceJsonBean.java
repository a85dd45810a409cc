/*
 * Plain holder for one sentence. SentenceJsonBeanDao stores it as a row of its own, and
 * SentenceTabJsonBeanDao also writes lists of it into a tab's text column.
 */
package com.valsavia.specialword.bean;

/**
 * One sentence of a sentence tab.
 */
public class SentenceJsonBean {
    private Long id;
    private String charValue;

    public SentenceJsonBean(Long id, String charValue) {
        this.id = id;
        this.charValue = charValue;
    }

    public SentenceJsonBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCharValue() {
        return charValue;
    }

    public void setCharValue(String charValue) {
        this.charValue = charValue;
    }
}
