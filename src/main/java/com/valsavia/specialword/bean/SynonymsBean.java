/*
 * Plain holder for one synonym word, stored by SynonymsBeanDao. libraryId ties the word to the
 * SynonymsLibraryBean with the same libraryId, group_id joins the words of one group, and orderNum
 * is a stored integer; nothing in this class enforces any of these links.
 */
package com.valsavia.specialword.bean;

/**
 * One word of a synonym library; words with the same group_id in a library are synonyms of each
 * other.
 */
public class SynonymsBean {
    private Long id;
    /**
     * A primitive, so an unset value is 0 and the DAO always writes it.
     */
    private int libraryId;
    private String value;
    private String group_id;
    private int orderNum;

    public SynonymsBean(Long id, int libraryId, String value, String group_id, int orderNum) {
        this.id = id;
        this.libraryId = libraryId;
        this.value = value;
        this.group_id = group_id;
        this.orderNum = orderNum;
    }

    /**
     * Leaves id null, so inserting the bean lets the database assign the row id.
     */
    public SynonymsBean(int libraryId, String value, String group_id, int orderNum) {
        this.libraryId = libraryId;
        this.value = value;
        this.group_id = group_id;
        this.orderNum = orderNum;
    }

    public SynonymsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
