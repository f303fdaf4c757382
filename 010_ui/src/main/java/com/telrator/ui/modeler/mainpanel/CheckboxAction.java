/*
 * Base class for view-menu toggle actions. doit first runs the subclass's preAction. It then
 * searches each view menu listed in MENU_NAME_ARRAY for the JCheckBoxMenuItem whose component name
 * equals getActionKey, and sets its tick from getCheckboxState. preAction has to change the
 * underlying state before the tick is read, so the menu shows the new value. syncMenuState does
 * the same sweep statically, setting the toolbar, status bar and navigation tree items from
 * UserPreference.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.menu.DynamicMenu;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.UserPreference;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;

import org.jetbrains.annotations.NotNull;

public abstract class CheckboxAction extends CsAction {
	CsModelerFrame      frame;

	static final String[] MENU_NAME_ARRAY = {
		"modeler.menu.view",
		"manager.menu.view"
	};

	public CheckboxAction(ResourceBundle rb, String key, Object context) {
		super(rb, key, context);
		// The cast requires the application's main frame to be a CsModelerFrame; any other frame
		// type throws ClassCastException when the action is constructed.
		frame = (CsModelerFrame)Application.getApplication().getMainFrame();
	}

	public abstract boolean getCheckboxState();

	public abstract String getActionKey();

	public static String[] getDynamicMenuNameArray(){
		return MENU_NAME_ARRAY;
	}

	public abstract void preAction();

	public void doit(@NotNull CsActionState state) {
		preAction();

		String[] menuNames = getDynamicMenuNameArray();
		for (String menuName : menuNames) {
			DynamicMenu dm = MenuManager.getMenuManager().getMenu(menuName);
			// A menu name the MenuManager returns null for is skipped, so the action still works
			// when only one of the two view menus exists.
			if(dm != null) {
				Component[] cs = dm.getMenuComponents();
				for(Component c : cs) {
					if(c instanceof JCheckBoxMenuItem && getActionKey().equals(c.getName())) {
						((JCheckBoxMenuItem)c).setState(getCheckboxState());
						// Only the first matching item in this menu is updated, but the remaining
						// menu names are still searched.
						break;
					}
				}
			}
		}
	}

	/**
	 * Sync the menu with the state
	 */
	public static void syncMenuState() {
		String[] menuNames = getDynamicMenuNameArray();
		for (String menuName : menuNames) {
			DynamicMenu dm = MenuManager.getMenuManager().getMenu(menuName);
			if(dm != null) {
				Component[] cs = dm.getMenuComponents();
				for(Component c : cs) {
					if(c instanceof JCheckBoxMenuItem) {
						if( "modeler.action.showToolbar".equalsIgnoreCase( c.getName())) {
							((JCheckBoxMenuItem) c).setState(UserPreference.getShowToolbar());
						} else if( "modeler.action.showStatusBar".equalsIgnoreCase( c.getName())) {
							((JCheckBoxMenuItem) c).setState(UserPreference.getShowStatusBar());
						} else if( "modeler.action.showNavigationTree".equalsIgnoreCase( c.getName())) {
							((JCheckBoxMenuItem) c).setState(UserPreference.getShowNavigationTree());
						}
					}
				}
			}
		}
	}

	protected boolean shouldBeEnabled() {
		return true;
	}

}
