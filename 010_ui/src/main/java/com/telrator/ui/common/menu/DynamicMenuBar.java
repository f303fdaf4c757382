/*
 * Menu bar counterpart of DynamicMenu: it holds menus placed at indexes a MenuConfiguration
 * assigns. Construction inserts the MenuManager's existing menus, registers the bar, then listens
 * for later menu registrations and removals. A menu that gets no install hints is left out.
 */
package com.telrator.ui.common.menu;

import com.telrator.common.logging.Logger;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class DynamicMenuBar extends JMenuBar {
	private static final Logger logger = Logger.getLogger(DynamicMenuBar.class);
	
	MenuConfiguration config;
	NewMenuHandler newMenuHandler = new NewMenuHandler();
	
	boolean disposed = false;
	
	public DynamicMenuBar(MenuConfiguration config) {
		this.config = config;
		setName( config.getName() );
		
		initializeMenu( );			
	}
	
	protected void initializeMenu() {
		// Deal with in-place menu items
		MenuManager manager = MenuManager.getMenuManager();
		
		Collection menus = manager.getMenus();
		Iterator iter = menus.iterator();
		while( iter.hasNext() ) {
			DynamicMenu menu = (DynamicMenu)iter.next();
			dynamicInsert( menu );
		}
		// Register with menu manager
		manager.registerMenuBar( this );

		// Register to listen to new menu registrations
		manager.addMenuManagerListener( newMenuHandler );
	}

	/**
	 * Overridden so that a direct add still goes through the configuration and may return null.
	 */
	public JMenu add( JMenu menu ) { 
		return dynamicInsert( menu );
	}
	
	/**
	 * Only the hinted index is used; separator hints are ignored here. Returns the menu, or null
	 * when there are no hints.
	 */
	public JMenu dynamicInsert( JMenu menu ) {
		MenuConfiguration.MenuInstallHints hints = config.installItem( menu.getName() );
		if( hints == null )
			return null;
		
		int index = hints.index;
		
		super.add( menu, index );
		
		revalidate();
		repaint();		
		
		return menu;
	}
	
	/**
	 * If itemName is the bar's own name, the bar only stops listening. Otherwise the single
	 * component at the hinted index is removed.
	 */
	public void dynamicRemove( String itemName ) {
		if( getName().equals( itemName ) ) {
			// Stop listening to menu events
			MenuManager manager = MenuManager.getMenuManager();
			manager.removeMenuManagerListener( newMenuHandler );
			return;
		}
		
		MenuConfiguration.MenuInstallHints hints = config.uninstallItem( itemName );
		if( hints == null )
			return;
		
		int index = hints.index;

		remove( index );
		
		revalidate();
		repaint();		
		}
		
	/**
	 * Only the menu listener is detached and the configuration cleared; the menus stay on the bar.
	 */
	public void dispose() {
		// Stop listening to menu events
		MenuManager menuManager = MenuManager.getMenuManager();
		menuManager.removeMenuManagerListener( newMenuHandler );
		
		config = null;
		// After this the handler logs and ignores events, and inserts or dump would fail on the
		// null config.
		disposed = true;
	}
	

	/*-----------------------------------------------------------------------------
	 *	Class that handles new menus.
	 * 
	 *-----------------------------------------------------------------------------*/
	public class NewMenuHandler implements MenuManagerListener{
		public void menuRegistered(DynamicMenu menu) {
			if( disposed ) {
				logger.info("Internal Error: Recieved menuRegistered on disposed menubar: "+getName());
				return;
			}
			dynamicInsert( menu );
		}
		public void menuUnregistered(DynamicMenu menu) {
			if( disposed ) {
				logger.info("Internal Error: Recieved menuUnregistered on disposed menubar: "+getName());
				return;
			}
			dynamicRemove( menu.getName() );
		}
	}
	
	/**
	 * @see com.telrator.ui.common.menu.DynamicMenu#dump()
	 */
	public void dump() {
		// Logs the configuration's view and then every actual component, for comparison; not
		// usable after dispose.
		logger.info( "Dumping menubar:");
		
		config.dump();
		logger.info("Actual: ");
		
		for( int i=0; i<getComponentCount(); i++) {
			logger.info( "Item: "+getComponent(i) );
		}
		logger.info( "------");
	}
}
