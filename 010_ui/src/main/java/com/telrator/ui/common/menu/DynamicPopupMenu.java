package com.telrator.ui.common.menu;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsNewAction;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * DynamicPopupMenu configures itself based on the MenuConfiguration passed
 * to the popup.
 */
@SuppressWarnings("serial")
public class DynamicPopupMenu extends JPopupMenu {

    private static final Logger logger = Logger.getLogger(DynamicPopupMenu.class);
	
	protected static final Icon EMPTY_ICON = IconUtil.getIcon("modeler/action/empty.png");
	
	MenuConfiguration config;
	private CsView invokingView; 
	
	/**
	 * Creates the popup menu, and builds the items as configured.
	 * @param config The menu configuration that describes the popup menu
	 * @param actionContext The context in which the menu was created
	 * @param invokingView - invokingView is the view is which this was invoked, may be null
	 */
	public DynamicPopupMenu(MenuConfiguration config, Object actionContext, CsView invokingView) {
		super(config.getTitle());
		this.config = config;
		this.invokingView = invokingView;
		setName(config.getName());
		initializeMenu(actionContext);
	}
	
	/**
	 * Creates the popup menu, and builds the items as configured.
	 * @param menuItemModel - a list of menu items that are MenuItemModel's
	 */
	public DynamicPopupMenu(List<MenuItemModel> menuItemModel) {
		super("none");
		ActionManager actionManager = ActionManager.getActionManager();
		createHierarchyMenu(this, menuItemModel, actionManager, CsAction.GLOBAL_CONTEXT);
	}

	/**
	 * Order matters: registered actions are placed first, then MenuManager menus, then the
	 * configured hierarchy is appended after whatever the configuration positioned.
	 */
	protected void initializeMenu(Object actionContext) {
		ActionManager actionManager = ActionManager.getActionManager();
		Collection actions = actionManager.getActions(actionContext);
		Iterator iter = actions.iterator();
		while(iter.hasNext()) {
			CsAction action = (CsAction)iter.next();
			dynamicInsert(action);
		}
		//
		// Now the dynamic menu items
		//
		MenuManager manager = MenuManager.getMenuManager();
		Collection menus = manager.getMenus();
		Iterator iter1 = menus.iterator();
		while(iter1.hasNext()) {
			DynamicMenu menu = (DynamicMenu)iter1.next();
			dynamicInsert(menu);
		}
		if(config._menuItems.size()>0){
			createHierarchyMenu(this, config._menuItems, actionManager, actionContext);
		}
	}
	
	/**
	 * Looks up the action in the given context first and falls back to the global context, so a
	 * context-specific action with the same key wins over the global one.
	 */
	private CsAction getAction(String actionKey, Object actionContext){
		ActionManager actionManager = ActionManager.getActionManager();
		CsAction action = actionManager.getAction(actionKey, actionContext);
		if (action == null)
			action = actionManager.getAction(actionKey, CsAction.GLOBAL_CONTEXT);
		return action;
	}
	
	/**
	 * Builds nested menu items from the model list; recursion depth follows the MenuItemModel
	 * tree. Items whose key resolves to no action in either the given context or the global
	 * context are silently skipped, but separators are always added, so a run of skipped items can
	 * leave adjacent separators.
	 */
	private void createHierarchyMenu(JComponent parentMenuItem, List<MenuItemModel> items, ActionManager actionManager, Object actionContext){
		Iterator iter = items.iterator();
		while(iter.hasNext()){
			MenuItemModel menuItemModel = (MenuItemModel)iter.next();
			if(menuItemModel.menuType==MenuConfiguration.TYPE_SEPARATOR){
				JPopupMenu.Separator separator = new JPopupMenu.Separator();
				parentMenuItem.add(separator);
			}else{
				CsAction action = getAction(menuItemModel.menuIdKey, actionContext);
				if(action == null)
					continue;
				if(menuItemModel.menuType==MenuConfiguration.TYPE_SUBMENU){
					JMenu menu = new JMenu();
					menu.setAction(action);
					parentMenuItem.add(menu);
					if(menuItemModel.HasItems()){
						createHierarchyMenu(menu, menuItemModel.items, actionManager, actionContext);
					}
				}else{
					JMenuItem menuItem = createActionComponent(action);
					menuItem.setAction(action);
					parentMenuItem.add(menuItem);
				}
			}
		}
	}
	
	/**
	 * Insert another item at the position given by the configuration
	 */
	@Override
	public JMenuItem add(Action action) {
		return dynamicInsert(action);
	}

	/**
	 * Insert another item at the position given by the configuration; pos is ignored
	 */
	@Override
	public void insert(Action action, int pos) {
		dynamicInsert(action);
	}

	public JMenu _newSubMenu = null;
	/**
	 * Create dynamic menu for a given action
	 */
	public JMenuItem dynamicInsert(Action action) {
		if (!(action instanceof CsAction)) {
			System.err.println("Internal Error: Expected a CsAction: "+
					action.getClass().getName());
			return null;
		}
		CsAction csAction = (CsAction)action;
		
		// Enabling is refreshed before the check so a disabled action is never added to the popup
		// at all, rather than shown greyed out.
		csAction.updateEnabling();
		if (!action.isEnabled()) {
			return null;
		}

		// A null hint means the configuration has no slot for this key, and the action is dropped.
		MenuConfiguration.MenuInstallHints hints = config.installItem(csAction.getKey());
		if (hints == null) {
			return null;
		}
		// Each insertion advances index, so with index 3 and both separators the result is
		// separator at 3, item at 4, separator at 5.
		int index = hints.index;
		if (hints.preSeparator) {
			insertSeparator(index++);
		}
		if (action instanceof CsNewAction) {
			JMenuItem mi = createActionComponent(action);
			mi.setAction(action);
			mi.setText(((CsNewAction)action).getNewDisplayName());
			// All CsNewAction items share one lazily created "New" submenu; only the first such
			// action consumes a slot at its hint index, later ones are appended to the submenu and
			// give their slot back, so the positions of the items after them stay in the menu.
			if (_newSubMenu == null) {
				_newSubMenu = new JMenu(Utility.getResourceString("studio.action.NewSubMenu"));
				super.insert(_newSubMenu, index++);
			} else {
				config.getEntry(csAction.getKey()).installed = false;
			}
			_newSubMenu.add(mi);
		} else if (action instanceof CsSubjectAction) {
			CsSubjectAction subjectAction = (CsSubjectAction)action;
			JMenuItem mi = createActionComponent(action);
			mi.setAction(action);
			mi.setText(subjectAction.getNoArgName());
			super.insert(mi, index++);
		} else {
			super.insert(action, index++);
		}

		if (hints.postSeparator) {
			insertSeparator(index++);
		}
		revalidate();
		repaint();
		// Always returns null, even after inserting, so add(Action) on this popup never yields the
		// created item.
		return null;
	}

	/**
	 * Dynamically insert a given menu item into this menu
	 */
	public JMenuItem dynamicInsert(JMenuItem item) {
		MenuConfiguration.MenuInstallHints hints = config.installItem(item.getName());
		if (hints == null)
			return null;
		int index = hints.index;
		if (hints.preSeparator) {
			insertSeparator(index++);
		}
		super.insert(item, index++);
		// All menu items must have the same horizontal spacing.
		// This fixes the problem of menu items with only text vs menu items with text & icon.
		if (item.getIcon() == null)
			item.setIcon(EMPTY_ICON);
		
		if (hints.postSeparator) {
			insertSeparator(index++);
		}
		return item;
	}

	/**
	 * Dynamically insert a given menu item into this menu
	 */
	public java.awt.Component dynamicInsert(java.awt.Component item) {
		MenuConfiguration.MenuInstallHints hints = config.installItem(item.getName());
		if (hints == null)
			return null;
		int index = hints.index;
		if (hints.preSeparator) {
			insertSeparator(index++);
		}
		java.awt.Component returnItem = super.add(item, index++);
		if (hints.postSeparator) {
			insertSeparator(index++);
		}
		return returnItem;
	}

	/**
	 * Add a seperator at a given index
	 */
	public void insertSeparator(int index) {
		JPopupMenu.Separator separator = new JPopupMenu.Separator();
		super.add(separator, index);
	}

	/**
	 * Dyamically removes an item from the menu
	 * @preItem - The item removed must be in the configuration of this menu
	 */
	public void dynamicRemove(String itemName) {
		// Menus can't remove themselves!
		if (this.getName().equals(itemName))
			return;
		
		MenuConfiguration.MenuInstallHints hints = config.installItem(itemName);
		if (hints == null)
			return;
		// Removes at the same index repeatedly because each removal shifts later components down:
		// pre-separator, then the item, then the post-separator all sit at index in turn.
		int index = hints.index;
		if (hints.preSeparator) {
			this.remove(index);
		}
		this.remove(index);
		if (hints.postSeparator) {
			this.remove(index);
		}
	}
	
	public void dump() {
		logger.info("Dumping menu "+this.getName()+":");
		logger.info("------");
		config.dump();
		logger.info("Actual: ");
		for (int i=0; i<this.getComponentCount(); i++) {
			logger.info("Item: "+this.getComponent(i));
		}
		logger.info("------");
	}

    public CsView getInvokingView() {
        return invokingView;
    }

}
