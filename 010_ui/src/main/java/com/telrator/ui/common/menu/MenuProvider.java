/*
 * Supplies three action groups, custom, creator and trailing, as plain keys or as MenuItemModel
 * trees.
 */
package com.telrator.ui.common.menu;

import java.util.List;

public interface MenuProvider {
    List<String> getCustomActions();

    List<String> getCreatorActions();

    List<String> getTrailingActions();

    List<MenuItemModel> getCustomActionsEx();

    List<MenuItemModel> getCreatorActionsEx();

    List<MenuItemModel> getTrailingActionsEx();
}
