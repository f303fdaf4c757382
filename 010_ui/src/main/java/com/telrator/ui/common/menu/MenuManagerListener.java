package com.telrator.ui.common.menu;

/**
 * A listener that can be added to the MenuManager to notify callers when menus are registered with the
 * menu manager.
 */
public interface MenuManagerListener {

    /**
     * Invoked when a menu gets registered with the MenuManager
     *
     * @param menu the menu that gets registered with the MenuManager
     */
    void menuRegistered(DynamicMenu menu);

    /**
     * Invoked when a menu gets unregistered with the MenuManager
     *
     * @param menu the menu that gets Unregistered with the MenuManager
     */
    void menuUnregistered(DynamicMenu menu);

}
