/*
 * Holds a type, a resource id, a background colour int and a resource value string. All four are
 * fixed in the constructor and only have getters, so a MenuEntity cannot be changed after it is
 * built.
 */
package com.valsavia.specialword.entity;

public class MenuEntity {
    private int type;
    private int resourceId;
    private int backgroundColor;
    private String resourceValue;

    public MenuEntity(int type, int resourceId, int backgroundColor, String resourceValue) {
        this.type = type;
        this.resourceId = resourceId;
        this.backgroundColor = backgroundColor;
        this.resourceValue = resourceValue;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceValue() {
        return resourceValue;
    }

    public int getType() {
        return type;
    }
}
