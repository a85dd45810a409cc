/*
 * A row for a multi-type list adapter, holding either a title or a list of MenuEntity items.
 * getItemType returns type, which the adapter library uses to choose the row's view.
 */
package com.valsavia.specialword.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeMenuEntity implements MultiItemEntity {
    private int type;

    /**
     * Title row: menus stays null, so getMenus returns null for rows built this way.
     */
    public HomeMenuEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public List<MenuEntity> getMenus() {
        return menus;
    }

    private String title;
    private List<MenuEntity> menus;

    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Menu row: title stays null here, the mirror image of the title constructor.
     */
    public HomeMenuEntity(int type, List<MenuEntity> menus) {
        this.type = type;
        this.menus = menus;
    }
}
