/*
 * Holds a phrase tab: its row id, the page index it belongs to, its name and its phrase list. The
 * class and its PhraseJsonBean elements are both Serializable, so a whole tab can be serialized
 * with its phrases.
 */
package com.valsavia.specialword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A phrase tab; parentId is the index of the phrase page (0 to 3) it belongs to, and data, its
 * phrases, is stored with the row as JSON text.
 */
public class PhraseTabBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * A primitive int, so an unset parentId is 0, which is the first page.
     */
    private int parentId;
    private String tabName;
    /**
     * The constructor and setter keep the list they are given, not a copy, and later changes to
     * that list reach the database only when the tab is saved again.
     */
    private List<PhraseJsonBean> data;

    public PhraseTabBean(Long id, int parentId, String tabName, List<PhraseJsonBean> data) {
        this.id = id;
        this.parentId = parentId;
        this.tabName = tabName;
        this.data = data;
    }

    public PhraseTabBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<PhraseJsonBean> getData() {
        return data;
    }

    public void setData(List<PhraseJsonBean> data) {
        this.data = data;
    }
}
