/*
 * Serializable pair of strings exposed only through getters; nothing in the class assigns them, so
 * a plain new instance returns null for both.
 */
package com.valsavia.handwriting.bean;

import java.io.Serializable;

/**
 * One placeholder of a template: key is the text replaced in the template content, des the hint
 * shown in its input field.
 */
public class AIWritingTemplateReplaceKeyBean implements Serializable {

    private String key;
    private String des;

    public String getKey() {
        return key;
    }

    public String getDes() {
        return des;
    }
}
