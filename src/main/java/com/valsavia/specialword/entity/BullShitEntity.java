/*
 * Holds a title plus four string lists named famous, bosh, after and before, all readable and
 * replaceable. The class copies nothing: the constructor and setters store the references they are
 * given, and the getters hand back those same references. A change made to a list through a getter
 * is therefore seen by anyone else holding that list.
 */
package com.valsavia.specialword.entity;

import java.util.List;

public class BullShitEntity {
    private String title;
    private List<String> famous;
    private List<String> bosh;
    private List<String> after;
    private List<String> before;

    /**
     * Null arguments are accepted and stored as they are. Callers reading the lists must handle
     * null themselves.
     */
    public BullShitEntity(String title, List<String> famous, List<String> bosh, List<String> after, List<String> before) {
        this.title = title;
        this.famous = famous;
        this.bosh = bosh;
        this.after = after;
        this.before = before;
    }

    public List<String> getAfter() {
        return after;
    }

    public List<String> getBefore() {
        return before;
    }

    public List<String> getBosh() {
        return bosh;
    }

    public List<String> getFamous() {
        return famous;
    }

    public String getTitle() {
        return title;
    }

    public void setAfter(List<String> after) {
        this.after = after;
    }

    public void setBefore(List<String> before) {
        this.before = before;
    }

    public void setBosh(List<String> bosh) {
        this.bosh = bosh;
    }

    public void setFamous(List<String> famous) {
        this.famous = famous;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
