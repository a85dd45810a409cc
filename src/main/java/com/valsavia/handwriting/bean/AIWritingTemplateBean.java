/*
 * Serializable data holder for one writing template: a name, its content as a list of string
 * lists, and a list of AIWritingTemplateReplaceKeyBean entries, each reached through a plain
 * getter and setter.
 */
package com.valsavia.handwriting.bean;

import java.io.Serializable;
import java.util.List;

public class AIWritingTemplateBean implements Serializable {

    private String templateName;
    /**
     * The getters hand back this same list instance, so a caller that changes it changes the bean.
     */
    private List<List<String>> content;
    private List<AIWritingTemplateReplaceKeyBean> replace;

    public List<List<String>> getContent() {
        return content;
    }

    public List<AIWritingTemplateReplaceKeyBean> getReplace() {
        return replace;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setContent(List<List<String>> content) {
        this.content = content;
    }

    public void setReplace(List<AIWritingTemplateReplaceKeyBean> replace) {
        this.replace = replace;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
