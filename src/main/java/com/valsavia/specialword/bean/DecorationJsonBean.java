/*
 * Holds a decoration template's id, text and type. A full constructor sets all three, and a
 * no-argument one creates an empty instance to be filled through the setters.
 */
package com.valsavia.specialword.bean;

/**
 * A decoration template: value is a format string that takes the word, e.g. "★%s★".
 */
public class DecorationJsonBean {
    /**
     * A boxed Long, so the id can stay null until a value is assigned.
     */
    private Long id;
    private String value;
    private String type;

    public DecorationJsonBean(Long id, String value, String type) {
        this.id = id;
        this.value = value;
        this.type = type;
    }

    public DecorationJsonBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
