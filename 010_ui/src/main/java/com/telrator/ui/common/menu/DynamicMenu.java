/*
 * A menu whose entries are the actions registered under one action context plus other dynamic
 * menus, each placed where a MenuConfiguration says. Construction fills the menu from the
 * ActionManager and from the MenuManager's current menus, registers it, and hooks one handler into
 * both managers so later registrations insert entries and unregistrations remove them. Every Swing
 * add and insert overload goes through dynamicInsert, which asks the configuration for install
 * hints (index and optional separators) and drops any item that gets no hints. dispose detaches
 * the handler, clears the configuration and disposes the children recursively.
 */
package com.telrator.ui.common.menu;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.ActionManagerListener;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.modeler.mainpanel.CheckboxAction;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Component;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

public class DynamicMenu extends JMenu {
	private static final Logger logger = Logger.getLogger(DynamicMenu.class);
	
	/**
	 * Set on any inserted JMenuItem, submenus included, that has no icon of its own.
	 */
	protected static final Icon EMPTY_ICON = IconUtil.getIcon( "modeler/action/empty.png" );

	/**
	 * Decides where each named item goes. It is set to null by dispose, so inserts and dump must
	 * not run after that.
	 */
	MenuConfiguration config;
	/**
	 * A single handler listens to both the ActionManager and the MenuManager and forwards their
	 * events to this menu.
	 */
	NewMenuHandler newMenuHandler = new NewMenuHandler();
	
	/**
	 * The context whose actions fill this menu; it is also needed to remove the action listener
	 * later.
	 */
	Object actionContext;
	
	/**
	 * Set by dispose; the handler's callbacks check it and log instead of acting.
	 */
	boolean disposed = false;
	
	public DynamicMenu(MenuConfiguration config) {
		this( config, CsAction.GLOBAL_CONTEXT );
	}
	
	public DynamicMenu(MenuConfiguration config, Object actionContext) {
		super( config.getTitle() );
		this.config = config;
		setName( config.getName() );
		
		// This runs before the actionContext field is assigned, so initializeMenu must use its
		// parameter, not the field.
		initializeMenu( actionContext );			
		this.actionContext = actionContext;
		
		if (config.getMnemonic() != null)
			setMnemonic( MenuManager.getMenuMnemonics(config.getMnemonic()) );
	}
	
	/**
	 * Existing actions are added before the action listener is hooked. Menus the MenuManager
	 * already knows are inserted before this menu registers itself and starts listening for later
	 * menus.
	 */
	protected void initializeMenu(Object actionContext) {
		ActionManager actionManager = ActionManager.getActionManager();

		Collection actions = actionManager.getActions(actionContext);
		Iterator iter = actions.iterator();
		while( iter.hasNext() ) {
			CsAction action = (CsAction)iter.next();
			add( action );
		}

		// Listen to action registration events
		actionManager.addActionManagerListener( newMenuHandler, actionContext);

		// Deal with in-place menu items
		MenuManager manager = MenuManager.getMenuManager();
		
		Collection menus = manager.getMenus();
		Iterator iter1 = menus.iterator();
		while( iter1.hasNext() ) {
			// The MenuManager's collection must hold only DynamicMenu instances, or this cast
			// throws ClassCastException.
			DynamicMenu menu = (DynamicMenu)iter1.next();
			dynamicInsert( menu );
		}
		// Register with menu manager
		manager.registerMenu( this );

		// Register to listen to new menu registrations
		manager.addMenuManagerListener( newMenuHandler );
	}

	public JMenuItem add( Action action ) {
		return dynamicInsert( action );
	}
	
	public JMenuItem add(JMenuItem item, boolean inPlace) {
		// With inPlace set, the item bypasses the configuration and is appended directly.
		if( inPlace )
			return super.add( item );
		return dynamicInsert( item );
	}

	public Component add(Component component) {
		return dynamicInsert(component);
	}
	
	public JMenuItem add( JMenuItem menuItem ) { 
		return dynamicInsert( menuItem );
	}

	/**
	 * pos is ignored here and in the other positional overloads; the configuration's index decides
	 * placement.
	 */
	public JMenuItem insert(Action a, int pos) { 
		return dynamicInsert( a );
	}
	
	public JMenuItem insert(JMenuItem menuItem, int pos) { 
		return dynamicInsert( menuItem );
	}
	
	public Component add(Component component, int index) {
		return dynamicInsert( component );
	}
	
	/**
	 * Returns null for a non-CsAction (after printing to stderr) or when the configuration gives
	 * no hints for the action's key. Example: hints with index 2 and both separators put a
	 * separator at 2, the item at 3 and a separator at 4.
	 */
	public JMenuItem dynamicInsert( Action action ) {
		if( ! ( action instanceof CsAction ) ) {
			System.err.println("Internal Error: Expected a CsAction: "+action.getClass().getName());
			return null;
		}
		CsAction csAction = (CsAction) action;
		
		MenuConfiguration.MenuInstallHints hints = config.installItem( csAction.getKey() );
		if( hints == null ) {
			return null;
		}
		
		int index = hints.index;
		if( hints.preSeparator )
			insertSeparator( index++ );
		
		// Let the action do what it wishes
		JMenuItem returnItem = null;
		// A checkbox action gets a JCheckBoxMenuItem with its text left of the box, and its state
		// is initialized from the action.
		if( csAction instanceof CheckboxAction ) {
			JCheckBoxMenuItem mi = new JCheckBoxMenuItem( csAction );
			mi.setHorizontalTextPosition( SwingConstants.LEFT );
			mi.setVerticalTextPosition( SwingConstants.CENTER);
			returnItem = super.insert( mi, index++ );
			
			if( returnItem instanceof JCheckBoxMenuItem ) {
				((JCheckBoxMenuItem)returnItem).setState( ((CheckboxAction)csAction).getCheckboxState( ) );
			}
		}
		else
			returnItem = super.insert( csAction, index++ );
		
		// The item is named by the action key, the same key the configuration was asked about.
		returnItem.setName( csAction.getKey() );
		
		if( hints.postSeparator )
			insertSeparator( index++ );
		
		revalidate();
		repaint();
		
		return returnItem;
	}
	
	/**
	 * Submenus arrive here, because a DynamicMenu is a JMenuItem, so this overload is the most
	 * specific match. Hints are looked up by the item's name.
	 */
	public JMenuItem dynamicInsert( JMenuItem item ) {
		MenuConfiguration.MenuInstallHints hints = config.installItem( item.getName() );
		if( hints == null )
			return null;
		
		int index = hints.index;
		if( hints.preSeparator )
			insertSeparator( index++ );
		
		// Let the action do what it wishes
		JMenuItem returnItem = super.insert( item, index++ );
		
		if( returnItem.getIcon() == null )
			returnItem.setIcon( EMPTY_ICON );
			
		if( hints.postSeparator )
			insertSeparator( index++ );
		
		return returnItem;
	}
	
	
	/**
	 * Placement is by component name, using Container.add at the hinted index.
	 */
	public Component dynamicInsert( Component item ) {
		MenuConfiguration.MenuInstallHints hints = config.installItem( item.getName() );
		if( hints == null )
			return null;
		
		int index = hints.index;
		if( hints.preSeparator )
			insertSeparator( index++ );
		
		// Let the action do what it wishes
		Component returnItem = super.add( item, index++ );
		
		if( hints.postSeparator )
			insertSeparator( index++ );
		
		return returnItem;
	}
	
	/**
	 * If itemName is this menu's own name, the menu only stops listening to both managers and
	 * keeps its items. Otherwise the hints say where the item was, and every removal uses the same
	 * index because each removal shifts later components down. Example: index 2 with both
	 * separators removes the separator at 2, then the item that moves to 2, then the separator
	 * that moves to 2, matching the insert layout.
	 */
	public void dynamicRemove( String itemName ) {
		if( getName().equals( itemName ) ) {
			// Stop listening to action events
			ActionManager.getActionManager().removeActionManagerListener( newMenuHandler, actionContext );
			// Stop listening to menu events
			MenuManager manager = MenuManager.getMenuManager();
			manager.removeMenuManagerListener( newMenuHandler );
			return;
		}
		
		MenuConfiguration.MenuInstallHints hints = config.uninstallItem( itemName );
		if( hints == null )
			return;
		
		JPopupMenu popup = getPopupMenu();
		
		int index = hints.index;
		if( hints.preSeparator )
			popup.remove( index );

		// The item is disposed before removal so that nested menus and buttons release their
		// listeners and actions.
		Component item = popup.getComponent( index );
		disposeItem( item );
		
		popup.remove( index );
		
		if( hints.postSeparator )
			popup.remove( index );
		
		// See if our container is empty. If so, remove it
		if( popup.getComponentCount() == 0 ) {
			MenuManager.getMenuManager().unregisterMenu( this );
		}
	}
	
	/**
	 * Children are removed from index 0 until none remain, and each is disposed first, so nested
	 * DynamicMenus dispose recursively.
	 */
	public void dispose() {
		// Stop listening to action events
		ActionManager.getActionManager().removeActionManagerListener( newMenuHandler, actionContext );
		// Stop listening to menu events
		MenuManager menuManager = MenuManager.getMenuManager();
		menuManager.removeMenuManagerListener( newMenuHandler );
		
		config = null;
		disposed = true;

		JPopupMenu popup = getPopupMenu();
		while( popup.getComponentCount() > 0 ) {
			Component child = popup.getComponent( 0 );
			disposeItem( child );
			remove( 0 );
		}
	}
	
	private void disposeItem(Component item) {
		// DynamicMenu is tested first because a DynamicMenu is also an AbstractButton; the button
		// branch would otherwise catch it.
		if( item instanceof DynamicMenu ) {
			DynamicMenu menu = (DynamicMenu)item;
			menu.dispose();
		}
		else if( item instanceof AbstractButton ) {
			AbstractButton button = (AbstractButton)item;
			button.setAction( null );
		}
	}
	
	/**
	 * Dump my menu configuration. 
	 */
	public void dump() {
		// Logs the configuration's own view, then the actual popup components with their names, so
		// the two can be compared; config must not be null.
		logger.info( "Dumping menu "+getName()+":");
		logger.info( "------");
		
		config.dump();
		logger.info("Actual: ");
		
		JPopupMenu popup = getPopupMenu();
		for( int i=0; i<popup.getComponentCount(); i++) {
			logger.info( "Item: "+popup.getComponent(i).getName()+" / "+popup.getComponent(i) );
		}
		logger.info( "------");
	}

	/*-----------------------------------------------------------------------------
	 *	Class that handles new actions and menus.
	 * 
	 *-----------------------------------------------------------------------------*/
	public class NewMenuHandler implements ActionManagerListener, MenuManagerListener{
		/**
		 * Each callback ignores events after dispose and logs them instead. Actions are removed by
		 * key, menus by name.
		 */
		public void actionRegistered(CsAction action) {
			if( disposed ) {
				logger.info("Internal Error: Recieved actionRegistered on disposed menu: "+getName());
				return;
			}
			dynamicInsert( action );
		}
		public void actionUnregistered(CsAction action) {
			if( disposed ) {
				logger.info("Internal Error: Recieved actionUnregistered on disposed menu: "+getName());
				return;
			}
			dynamicRemove( action.getKey() );
		}
		public void menuRegistered(DynamicMenu menu) {
			if( disposed ) {
				logger.info("Internal Error: Recieved menuRegistered on disposed menu: "+getName());
				return;
			}
			dynamicInsert( menu );
		}
		public void menuUnregistered(DynamicMenu menu) {
			if( disposed ) {
				logger.info("Internal Error: Recieved menuUnregistered on disposed menu: "+getName());
				return;
			}
			dynamicRemove( menu.getName() );
		}
	}
}
