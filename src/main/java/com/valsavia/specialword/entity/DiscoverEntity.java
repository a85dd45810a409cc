/*
 * Pairs a title with a list of MenuEntity items. Both are set once in the constructor and only
 * read afterward.
 */
package com.valsavia.specialword.entity;

import java.util.List;

public class DiscoverEntity {
    private String title;
    private List<MenuEntity> menus;

    public DiscoverEntity(String title, List<MenuEntity> menus) {
        this.title = title;
        this.menus = menus;
    }

    public List<MenuEntity> getMenus() {
        return menus;
    }

    public String getTitle() {
        return title;
    }
}
