package com.telrator.ui.common.menu;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.ActionManagerListener;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.modeler.mainpanel.CsMainFrame;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * <p>This toolbar configures itself by reading the passed configuration, and then
 * listening to Action installed/uninstalled messages, and adding actions
 * based on the configuration</p>
 */
@SuppressWarnings("serial")
public class DynamicToolbar extends JToolBar {

	private static final Logger logger = Logger.getLogger(DynamicToolbar.class);
	
	protected static final Dimension DEFAULT_HORIZ_SEPARATOR_SIZE = new Dimension(5, 20);
	protected static final Dimension DEFAULT_VERT_SEPARATOR_SIZE = new Dimension(20, 5);
	
	MenuConfiguration config;
	NewItemHandler newItemHandler = new NewItemHandler();
	Object actionContext;
	boolean disposed = false;
	Map itemToActionMap = new HashMap();
	Map actionToListenerMap = new HashMap();
	
	/**********************************************************************
	 * Constructors 
	 */
	
	/**
	 * Creates the toolbar, and builds the items as configured.
	 * @param config The menu configuration that describes the toolbar
	 */
	public DynamicToolbar(MenuConfiguration config) {
		this(config, CsAction.GLOBAL_CONTEXT);
	}
	
	/**
	 * Creates the toolbar, and builds the items as configured.
	 * @param config The menu configuration that describes the toolbar
	 * @param actionContext The context in which the toolbar was created
	 */
	public DynamicToolbar(MenuConfiguration config, Object actionContext) {
		super();
		setFloatable(false);
		this.config = config;
		setName(config.getName());
		setOrientation(config.getOrientation());
		setBorderPainted(false);
		this.actionContext = actionContext;
		initializeToolbar(actionContext);
	}

	/**
	 * Creates the toolbar, and builds the items as configured.
	 * @param otherToolbar The toolbar whose configuration is copied
	 * @param actionContext The context in which the toolbar was created
	 */
	public DynamicToolbar(DynamicToolbar otherToolbar, Object actionContext) {
		super();
		setFloatable(false);
		this.config = new MenuConfiguration(otherToolbar.config);
		setName(config.getName());
		setOrientation(config.getOrientation());
		this.actionContext = actionContext;
		initializeToolbar(actionContext);
	}

	/**
	 * After adding current actions, the toolbar keeps listening so actions registered or
	 * unregistered later in this context are added or removed live.
	 */
	protected void initializeToolbar(Object actionContext) {
		ActionManager actionManager = ActionManager.getActionManager();
		Collection actions = actionManager.getActions(actionContext);
		Iterator iter = actions.iterator();
		while(iter.hasNext()) {
			CsAction action = (CsAction)iter.next();
			if (action instanceof CsToggleAction)
				this.add((CsToggleAction)action);
			else
				this.add(action);
		}
		actionManager.addActionManagerListener(newItemHandler, actionContext);
	}
	
	public Object getActionContext() {
		return actionContext;
	}
	
	/**
	 * Insert another item at the position given by the configuration
	 */
	@Override
	public JButton add(Action action) {
		return (JButton)dynamicInsert(action);
	}

	/**
	 * Insert another item at the position given by the configuration
	 * @preconditions: The passed component must have it's name set to what it will be in the configuration
	 */
	@Override
	public Component add(Component component) {
		return dynamicInsert(component);
	}

	/**
	 * Insert another item at the position given by the configuration; pos is ignored
	 */
	public JButton insert(Action action, int pos) {
		return (JButton)dynamicInsert(action);
	}

	/**
	 * Insert another item at the position given by the configuration
	 */
	public AbstractButton add(CsToggleAction action) {
		return dynamicInsert(action);
	}

	/**
	 * Insert another item at the position given by the configuration; pos is ignored
	 */
	public AbstractButton insert(CsToggleAction action, int pos) {
		return dynamicInsert(action);
	}
	
	/**
	 * Insert another item at the position given by the configuration; index is ignored
	 */
	@Override
	public Component add(Component component, int index) {
		return dynamicInsert(component);
	}

	/**
	 * Insert another item before the specified index
	 */
	public Component insert(Component component, int index) {
		return super.add(component, index);
	}

	/**
	 * Builds a replacement toggle button copying text, icon, positions, enabling and tooltip from
	 * the plain button; the icon suppresses action text via the hideActionText client property.
	 */
	protected JToggleButton createToggleActionComponent(CsAction action, AbstractButton but) {
		CsToggleButton toggleBut = new CsToggleButton(but.getText(), but.getIcon());
		if (toggleBut.getIcon() != null)
			toggleBut.putClientProperty("hideActionText", Boolean.TRUE);

		toggleBut.setHorizontalTextPosition(but.getHorizontalTextPosition());
		toggleBut.setVerticalTextPosition(but.getVerticalTextPosition());
		toggleBut.setEnabled(but.isEnabled());
		toggleBut.setToolTipText(but.getToolTipText());
		
		// The initial selection state comes from the action's "selected" resource
		String selected = action.getResourceForProperty("selected", "false");
		// Only an explicit "true" resource selects the button; a missing or other value leaves it
		// unselected.
		if (selected != null && Boolean.parseBoolean(selected))
			toggleBut.setSelected(true);
		
		return toggleBut;
	}

	/**
	 * Keeps a button's tooltip in step when its action's NAME changes, adding the accelerator when
	 * one exists.
	 */
	public class ItemPropertyChangeListener implements PropertyChangeListener {
		AbstractButton button;
		
		public ItemPropertyChangeListener(AbstractButton button) {
			this.button = button;
		}
		
		@Override
		public void propertyChange(PropertyChangeEvent event) {
			// Listeners may still fire after dispose(); this guard stops them touching a toolbar
			// whose config is null.
			if (disposed) {
				logger.info("Internal Error: Recieved propertyChanged on disposed toolbar: "+
						  getName()+" Property: "+event.getPropertyName()+":"+event.getOldValue());
				return;
			}
			if (!event.getPropertyName().equals(CsAction.NAME))
				return;
	
			String accelerator = ((CsAction)event.getSource()).getAcceleratorString();
			if (accelerator == null)
				button.setToolTipText((String)event.getNewValue());
			else {
				String tip = Utility.getMessage("common.menu.toolbar.tooltipWithAccelerator", 
						(String)event.getNewValue(), accelerator);
				button.setToolTipText(tip);
			}
		}
	}
	
	/**
	 * Bridges ActionManager registration events to dynamicInsert and dynamicRemove; every callback
	 * is ignored once disposed.
	 */
	public class NewItemHandler implements ActionManagerListener {
		@Override
		public void actionRegistered(CsAction action) {
			if (disposed) {
				logger.info("Internal Error: Recieved actionRegistered on disposed toolbar: "+
						  getName()+" Context: "+actionContext);
				return;
			}
			dynamicInsert(action);
		}
		@Override
		public void actionUnregistered(CsAction action) {
			if (disposed) {
				logger.info("Internal Error: Recieved actionUnregistered on disposed toolbar: "+
						  getName()+" Context: "+actionContext);
				return;
			}
			dynamicRemove(action.getKey());
		}

		@Override
		public String toString() {
			return getName()+" New Menu Handler";
		}
	}
	
	/**
	 * Create an action component for a given action
	 */
	public AbstractButton dynamicInsert(CsToggleAction action) {
		return dynamicInsert((Action)action);
	}

	/**
	 * Create an action component for a given action
	 */
	public AbstractButton dynamicInsert(Action action) {
		if (!(action instanceof CsAction)) {
			System.err.println("Internal Error: Expected a CsAction: "+
					action.getClass().getName());
			return null;
		}
		
		CsAction csAction = (CsAction)action;
		
		Object csActionContext = csAction.getContext();
		// Only insert actions of the global context or of this toolbar's context
		if ((csActionContext != CsAction.GLOBAL_CONTEXT) &&
			(csActionContext != actionContext)) {
			return null;
		}

		MenuConfiguration.MenuInstallHints hints = config.installItem(csAction.getKey());
		if (hints == null)
			return null;
		
		int index = hints.index;
		if (hints.preSeparator) {
			insertSeparator(index++);
		}
		AbstractButton returnItem = createActionComponent(csAction);
		
		// A toggle action replaces the plain button with a toggle button, so the icon is set first
		// to be copied across.
		if (csAction instanceof CsToggleAction) {
			// Show icons for toggle actions
			Icon icon = csAction.getIcon();
			if (icon != null)
				returnItem.setIcon(icon);
			returnItem = createToggleActionComponent(csAction, returnItem);
		}
		
		returnItem.setAction(csAction);
		returnItem.setName(csAction.getDisplayName());
		String accelerator = csAction.getAcceleratorString();
		if (accelerator == null)
			returnItem.setToolTipText(csAction.getDisplayName());
		else {
			String tip = Utility.getMessage("common.menu.toolbar.tooltipWithAccelerator", 
					csAction.getDisplayName(), accelerator);
			if ( CsMainFrame.showPropNames )
				tip = tip + "," + csAction.getDisplayName();
			returnItem.setToolTipText(tip);
		}
		super.add(returnItem, index++);
		returnItem.setVisible(true);
		
		PropertyChangeListener propListener = new ItemPropertyChangeListener(returnItem);
		// Both maps are filled so disposeItem can later detach the listener from the action; an
		// action added twice keeps only its latest listener in actionToListenerMap.
		itemToActionMap.put(returnItem, csAction);
		actionToListenerMap.put(csAction, propListener);
		csAction.addPropertyChangeListener(propListener);
		
		if (hints.postSeparator) {
			insertSeparator(index++);
		}
		revalidate();
		repaint();
		return returnItem;
	}

	/**
	 * Dyamically removes an item from the toolbar
	 * @param itemName - The name of the item to remove
	 * @preItem - The item removed must be in the configuration of this toolbar
	 */
	public void dynamicRemove(String itemName) {
		// Unlike the popup, this uses uninstallItem, so the configuration slot is released as well
		// as the components.
		MenuConfiguration.MenuInstallHints hints = config.uninstallItem(itemName);
		if (hints == null)
			return;
		
		int index = hints.index;
		if (hints.preSeparator) {
			// Removals reuse the same index because each removal shifts later components left.
			remove(index);
		}
    	// The item is disposed before removal so its action listener is detached while the
    	// component can still be found.
    	Component comp = getComponentAtIndex(index);
    	disposeItem(comp);
		this.remove(index);
		if (hints.postSeparator) {
			this.remove(index);
		}
		revalidate();
		repaint();
	}
	
	/**
	 * Dynamically insert a given item into this toolbar
	 * @pre item's name must be set to the key that will be generated by the action
	 */
	public Component dynamicInsert(Component item) {
		// With no configuration slot the component is still appended at the end but null is
		// returned to the caller.
		MenuConfiguration.MenuInstallHints hints = config.installItem(item.getName());
		if (hints == null) {
			super.add(item);
			return null;
		}
		int index = hints.index;
		if (hints.preSeparator) {
			insertSeparator(index++);
		}
		Component returnItem = super.add(item, index++);
		if (hints.postSeparator) {
			insertSeparator(index++);
		}
		return returnItem;
	}

	/**
	 * Add a seperator at a given index
	 */
	public void insertSeparator(int index) {
		// The separator runs across the toolbar: vertical lines in a horizontal toolbar and the
		// reverse.
		JToolBar.Separator separator = new JToolBar.Separator();
		separator.setOrientation(
			(getOrientation() == JToolBar.HORIZONTAL) ? 
				JToolBar.VERTICAL : JToolBar.HORIZONTAL);
		separator.setSeparatorSize(
			(getOrientation() == JToolBar.HORIZONTAL) ? 
					DEFAULT_HORIZ_SEPARATOR_SIZE : DEFAULT_VERT_SEPARATOR_SIZE);
		super.add(separator, index);
	}
	
	public void dump() {
		logger.info("Dumping toolbar "+this.getName()+":");
		logger.info("------");
		config.dump();
		logger.info("Actual: ");
		for (int i=0; i<this.getComponentCount(); i++) {
			logger.info("Item: "+this.getComponent(i));
		}
		logger.info("------");
	}
	
	/**
	 * The listener is removed and disposed set before children are torn down, so late events are
	 * ignored; components are removed from index 0 until none remain.
	 */
	public void dispose() {
		ActionManager.getActionManager().removeActionManagerListener(newItemHandler, actionContext);
		config = null;
		disposed = true;
		while (this.getComponentCount() > 0) {
			Component child = this.getComponentAtIndex(0);
			disposeItem(child);
			this.remove(0);
		}
		if (this.getParent() != null)
			this.getParent().remove(this);
	}
	
	/**
	 * Clears the button's action and, when the item was created by dynamicInsert(Action), detaches
	 * its property listener from the action.
	 */
	protected void disposeItem(Component item) {
		if (item instanceof AbstractButton) {
			AbstractButton button = (AbstractButton)item;
			button.setAction(null);
		}
		CsAction action = (CsAction)itemToActionMap.get(item);
		if (action == null)
			return;
		itemToActionMap.remove(item);
		PropertyChangeListener propListener = (PropertyChangeListener)actionToListenerMap.get(action);
		if (propListener == null)
			return;
		actionToListenerMap.remove(action);
		action.removePropertyChangeListener(propListener);
		propListener = null;
	}
	
	/**
	 * Returns the first button whose action has the given key, or null; a button with a
	 * non-CsAction action would fail the cast.
	 */
	public AbstractButton getButtonFor(String actionKey) {
		Component[] comps = this.getComponents(); 
		for (Component comp : comps) {
			if (comp instanceof AbstractButton) {
				AbstractButton button = (AbstractButton)comp;
				CsAction action = (CsAction)button.getAction();
				if (action != null && action.getKey().equals(actionKey))
					return button;
			}
		}
		return null;
	}
	
	@Override
	public String toString() {
		return getName();
	}
}
