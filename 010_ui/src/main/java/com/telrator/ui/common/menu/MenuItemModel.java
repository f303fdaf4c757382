/*
 * A tree node for a menu item, holding a type code from MenuConfiguration, a key, an installed
 * flag and child items; getSeparator gives an unnamed separator node.
 */
package com.telrator.ui.common.menu;

import java.util.ArrayList;
import java.util.List;

public class MenuItemModel {
    public MenuItemModel() {
    }

    public MenuItemModel(String menuIdKey) {
        this.menuIdKey = menuIdKey;
    }

    public int menuType = MenuConfiguration.TYPE_ACTION;
    public String menuIdKey;
    public boolean installed = false;
    public List<MenuItemModel> items = new ArrayList<MenuItemModel>();

    /**
     * True only when the child list is non-null and non-empty.
     */
    public boolean HasItems() {
        return ((items != null) && items.size() > 0);
    }

    public static MenuItemModel getSeparator() {
        MenuItemModel separator = new MenuItemModel();
        separator.menuType = MenuConfiguration.TYPE_SEPARATOR;
        return separator;
    }

}
