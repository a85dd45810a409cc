/*
 * Plain holder for one sensitive-word group. It is filled either by the full constructor or by the
 * no-argument constructor and setters, and SensitiveJsonBeanDao reads and writes it through these
 * accessors; a null id marks a bean whose row has not been inserted yet.
 */
package com.valsavia.specialword.bean;

import java.util.List;

/**
 * A group of sensitive words: type names the group, gl_color is its highlight colour and keys,
 * stored with the row as JSON text, are the words.
 */
public class SensitiveJsonBean {
    private Long id;
    private String type;
    private String gl_color;
    /**
     * Stored by reference as passed in. The DAO turns the whole list into one text column on every
     * write.
     */
    private List<String> keys;

    public SensitiveJsonBean(Long id, String type, String gl_color, List<String> keys) {
        this.id = id;
        this.type = type;
        this.gl_color = gl_color;
        this.keys = keys;
    }

    public SensitiveJsonBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGl_color() {
        return gl_color;
    }

    public void setGl_color(String gl_color) {
        this.gl_color = gl_color;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
