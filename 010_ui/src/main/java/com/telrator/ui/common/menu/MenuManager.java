package com.telrator.ui.common.menu;

import com.telrator.ui.common.editor.CsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Keeps the menu, menubar and toolbar configurations read from the application configuration,
 * and the dynamic menus built from them. Menus and menubars that are registered are told when a
 * menu is registered or unregistered, so that sub-menus find their place.
 */
public class MenuManager {
    /**
     * There is a single shared instance, so all menu state is global to the application.
     */
    private static final MenuManager menuManager = new MenuManager();

    private final Map<String, MenuConfiguration> menubarConfigs = new HashMap<String, MenuConfiguration>();
    private final Map<String, MenuConfiguration> toolbarConfigs = new HashMap<String, MenuConfiguration>();
    private final Map<String, DynamicMenu> menus = new HashMap<String, DynamicMenu>();
    private final List<DynamicMenuBar> menuBars = new ArrayList<DynamicMenuBar>();
    private final List<MenuManagerListener> listeners = new ArrayList<MenuManagerListener>();

    public static MenuManager getMenuManager() {
        return menuManager;
    }

    /** @return the key code of a mnemonic given as a letter */
    public static int getMenuMnemonics(String mnemonic) {
        if (mnemonic == null || mnemonic.length() == 0) {
            return 0;
        }
        // The upper-cased first character is the key code, which for letters and digits equals
        // VK_A to VK_Z and VK_0 to VK_9. For example "s" gives 'S', 83, VK_S. Null or empty gives
        // 0, no mnemonic.
        return Character.toUpperCase(mnemonic.charAt(0));
    }

    public void createMenubar(Element xmlNode, ResourceBundle bundle) {
        MenuConfiguration config = new MenuConfiguration(xmlNode, bundle);
        // A configuration with the same name replaces the earlier one.
        menubarConfigs.put(config.getName(), config);
    }

    /** Builds the menu; it registers itself and so joins the menus and menubars that install it. */
    public void createMenu(Node xmlNode, ResourceBundle bundle) {
        new DynamicMenu(new MenuConfiguration(xmlNode, bundle));
    }

    public void createToolbar(Element xmlNode, ResourceBundle bundle) {
        MenuConfiguration config = new MenuConfiguration(xmlNode, bundle);
        toolbarConfigs.put(config.getName(), config);
    }

    public DynamicMenu getMenu(String name) {
        return menus.get(name);
    }

    /**
     * @return a new menubar for the named configuration, or null when there is none; each bar
     *         works on its own copy, since the configuration records what is installed
     */
    public DynamicMenuBar getMenuBar(String name) {
        MenuConfiguration config = menubarConfigs.get(name);
        return config == null ? null : new DynamicMenuBar(new MenuConfiguration(config));
    }

    /** @return a new toolbar, on its own copy of the named configuration, in the given action context */
    public DynamicToolbar getToolbar(String name, Object actionContext) {
        MenuConfiguration config = toolbarConfigs.get(name);
        if (config == null) {
            // An unknown name still gets a toolbar, on a fresh configuration built from the name
            // alone, never null.
            config = new MenuConfiguration(name, name);
        }
        return new DynamicToolbar(new MenuConfiguration(config), actionContext);
    }

    /**
     * The context menu of an item: the creator, custom and trailing actions it provides, in
     * sections.
     */
    public JPopupMenu getPopupMenuForItem(Object item, Object actionContext, CsView invokingView,
                                          boolean includeTrailingActions) {
        // Built anew on each call. An item that is not a MenuProvider gets an empty popup.
        MenuConfiguration config = new MenuConfiguration("popup", "");
        if (item instanceof MenuProvider) {
            MenuProvider provider = (MenuProvider) item;
            addSection(config, provider.getCreatorActions(), provider.getCreatorActionsEx());
            addSection(config, provider.getCustomActions(), provider.getCustomActionsEx());
            if (includeTrailingActions) {
                addSection(config, provider.getTrailingActions(), provider.getTrailingActionsEx());
            }
        }
        return new DynamicPopupMenu(config, actionContext, invokingView);
    }

    private void addSection(MenuConfiguration config, List<String> actionKeys, List<MenuItemModel> items) {
        // A section with no keys and no items is skipped, so no empty sections or doubled
        // separators appear.
        boolean empty = (actionKeys == null || actionKeys.isEmpty()) && (items == null || items.isEmpty());
        if (empty) {
            return;
        }
        // A separator goes only between sections, never before the first one. Example: no creator
        // actions and two custom ones give no separator at all.
        if (!config.getEntries().isEmpty() || !config._menuItems.isEmpty()) {
            config.addSeparator();
        }
        // Within a section, action keys come before menu items.
        if (actionKeys != null) {
            for (String key : actionKeys) {
                config.addAction(key);
            }
        }
        if (items != null) {
            for (MenuItemModel menuItem : items) {
                config.addMenuItem(menuItem);
            }
        }
    }

    /** @return the registered dynamic menus */
    public Collection<DynamicMenu> getMenus() {
        // A copy is returned, so the caller may iterate while menus register or unregister.
        return new ArrayList<DynamicMenu>(menus.values());
    }

    public void registerMenu(DynamicMenu menu) {
        // A menu with the same name replaces the earlier one in the map; listeners are told either
        // way.
        menus.put(menu.getName(), menu);
        // Listeners are called on a copy, so one may add or remove listeners while being told.
        for (MenuManagerListener listener : new ArrayList<MenuManagerListener>(listeners)) {
            listener.menuRegistered(menu);
        }
    }

    public void unregisterMenu(DynamicMenu menu) {
        // The menu is removed only if the map still holds this very menu, so unregistering a
        // replaced menu keeps its successor. Listeners are told in both cases.
        if (menus.get(menu.getName()) == menu) {
            menus.remove(menu.getName());
        }
        for (MenuManagerListener listener : new ArrayList<MenuManagerListener>(listeners)) {
            listener.menuUnregistered(menu);
        }
    }

    public void registerMenuBar(DynamicMenuBar menuBar) {
        menuBars.add(menuBar);
    }

    public void unregisterMenuBar(DynamicMenuBar menuBar) {
        menuBars.remove(menuBar);
    }

    public void addMenuManagerListener(MenuManagerListener listener) {
        // A listener already present is not added again, so it is told once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMenuManagerListener(MenuManagerListener listener) {
        listeners.remove(listener);
    }

    /** Forgets every configuration, menu and listener. */
    public void unregisterAll() {
        // Nothing is told of this; registered menus and menubars are simply forgotten.
        menubarConfigs.clear();
        toolbarConfigs.clear();
        menus.clear();
        menuBars.clear();
        listeners.clear();
    }
}
