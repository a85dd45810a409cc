/*
 * Holds one phrase's id and text. It is Serializable so the phrase list inside a PhraseTabBean can
 * be serialized along with its tab.
 */
package com.valsavia.specialword.bean;

import java.io.Serializable;

/**
 * One phrase of a phrase tab.
 */
public class PhraseJsonBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String charValue;

    public PhraseJsonBean(Long id, String charValue) {
        this.id = id;
        this.charValue = charValue;
    }

    public PhraseJsonBean() {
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
