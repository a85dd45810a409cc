/*
 * Serializable description of one template entry in a list: name, template file, icon, VIP flag
 * and count, with plain getters and setters and a toString that prints all five fields.
 */
package com.valsavia.handwriting.bean;

import java.io.Serializable;

public class AIWritingTemplateListBean implements Serializable {

    private String templateName;
    private String templateFile;
    private String icon;
    private boolean isVIP;
    /**
     * Count is kept as text, so no numeric parsing or range check happens here.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getTemplateFile() {
        return templateFile;
    }

    public String getTemplateName() {
        return templateName;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTemplateFile(String templateFile) {
        this.templateFile = templateFile;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and isVIP is not, so a null string prints as
        // 'null' inside the quotes.
        return "AIWritingTemplateListBean{" +
                "templateName='" + templateName + '\'' +
                ", templateFile='" + templateFile + '\'' +
                ", icon='" + icon + '\'' +
                ", isVIP=" + isVIP +
                ", count='" + count + '\'' +
                '}';
    }
}
