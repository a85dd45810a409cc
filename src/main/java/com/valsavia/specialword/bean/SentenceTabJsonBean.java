/*
 * Plain holder for one tab: its name and the SentenceJsonBean list shown in it.
 * SentenceTabJsonBeanDao writes the whole list into one column, so a change to the list reaches
 * the database only when the tab bean itself is written again.
 */
package com.valsavia.specialword.bean;

import java.util.List;

/**
 * A sentence tab with its sentences; data is stored with the row as JSON text.
 */
public class SentenceTabJsonBean {
    private Long id;
    private String tabName;
    /**
     * Held by reference as passed in. A null list is stored as a NULL DATA column.
     */
    private List<SentenceJsonBean> data;

    public SentenceTabJsonBean(Long id, String tabName, List<SentenceJsonBean> data) {
        this.id = id;
        this.tabName = tabName;
        this.data = data;
    }

    public SentenceTabJsonBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<SentenceJsonBean> getData() {
        return data;
    }

    public void setData(List<SentenceJsonBean> data) {
        this.data = data;
    }
}
