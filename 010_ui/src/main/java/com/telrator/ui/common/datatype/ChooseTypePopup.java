package com.telrator.ui.common.datatype;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.DefinitionsRoot;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

/**
 * A popup menu for choosing a data type.
 *
 */
public class ChooseTypePopup extends JPopupMenu
{
	/**
	 * Lower values sort earlier in the menu, because the comparator orders by these numbers first.
	 * Each value also picks the submenu heading in getPriorityString.
	 */
	public static final int PRIORITY_BINARY = 1;
	public static final int PRIORITY_BOOLEAN = 2;
	public static final int PRIORITY_DECIMAL = 3;
	public static final int PRIORITY_INTEGER = 4;
	public static final int PRIORITY_STRING = 5;
	public static final int PRIORITY_TIME = 6;
	public static final int PRIORITY_COMPLEX = 7;
	public static final int PRIORITY_OTHER = 8;

	// The property name for the data type for an attached menu item.
	protected final static String PROPERTY_DATATYPE = "chooseType.dataType"; //$NON-NLS-1$

	/**
	 * The highlight manager for this popup.
	 */
	protected SelectionManager highlightManager;

	/**
	 * A comparator for sorting the data types.
	 */
	protected MyDataTypeComparator myDataTypeComparator = new MyDataTypeComparator();

	/**
	 * All the listeners that are listening to this popup.
	 */
	protected List listeners = new ArrayList();

	/**
	 * An action for choosing a type.
	 */
	protected TypeChosenAction   typeChosenAction   = new TypeChosenAction();
	/**
	 * Items under the array menu use this action, so their choice is wrapped in an array type
	 * instead of cloned as is.
	 */
	protected ArrayTypeChosenAction arrayTypeChosenAction   = new ArrayTypeChosenAction();

	/**
	 * The root type to use if no node is selected.
	 */
	protected ChildElementContainer rootType;

	/**
	 * Backs the browse item that ends every populated menu and opens the definition chooser.
	 */
	protected CsAction            editLinkAction;


	/**
	 * Create a new ChooseTypePopup.
	 * @param _rootType The root type to use
	 * @param _highlightManager The highlight manager for this popup.
	 */
	public ChooseTypePopup(ChildElementContainer _rootType,
			               SelectionManager _highlightManager )
	{
		highlightManager = _highlightManager;

		rootType = _rootType;

		editLinkAction = new CsAction(null, "LinkPropertiesView.editTarget", this) //$NON-NLS-1$
		{
			public void doit(final @NotNull CsActionState state)
			{
				browseForType();
			}
			public boolean shouldBeEnabled()	{ return true; }
		};

		// Fills the menu once at construction so it has content before it is first shown.
		update();
	}


	/**
	 * Add a choose type listener.
	 * @param listener The listener of interest.
	 */
	public void addChooseTypeListener( ChooseTypeListener listener )
	{
		listeners.add( listener );
	}

	/**
	 * Removes a choose type listener.
	 * @param listener The listener of interest.
	 */
	public void removeChooseTypeListener( ChooseTypeListener listener )
	{
		listeners.remove( listener );
	}


	/**
	 * Fire an event saying that a type has been chosen.
	 * @param type The chosen type.
	 */
	protected void fireTypeChosen( DataType type )
	{
		Iterator iter = listeners.iterator();

		while ( iter.hasNext() )
		{
			final ChooseTypeListener listener = (ChooseTypeListener) iter.next();

			// Listeners are called in the order they were added, on the calling thread.
			listener.typeChosen( type );
		}
	}



	/**
	 * Update with the current selection.
	 *
	 * @return True if the menu was populated, false if not.
	 */
	public boolean update()
	{
		Object selection = null;

		if ( highlightManager != null )
			selection = highlightManager.getSelection();

		// A multiple selection always empties and disables the menu, whatever the nodes are.
		if ( selection instanceof MultipleSelection )
		{
			// Multiple selection, so disable.
			setEnabled( false );

			removeAll();

			return false;
		}
		else if ( selection != null )
		{
			// Something IS selected, but is it DataTypeNode
			if ( !( selection instanceof DataTypeNode ) )
			{
				// Something is selected, but not a node that contains the data type.
				setEnabled( false );

				removeAll();

				return false;
			}
		}
		else
		{
			// No selection.
			return update( (DataTypeNode) null );
		}

		// This point is reached only when the selection is a DataTypeNode, so the cast cannot
		// fail.
		return update( (DataTypeNode) selection );
	}

	/**
	 * Types that have a non-null entry under their key here are left out of the node-based update,
	 * which reads this map again each time it runs.
	 */
	Map removalMap = new HashMap();
	public void removeType(Map rm)
	{
		removalMap = rm;
	}

	/**
	 * Update using the passed node. If this is null, then use the root.
	 *
	 * @param node The node to use
	 *
	 * @return True if any data types were set up in the menu, false if not.
	 */
	public boolean update( DataTypeNode node )
	{
		// The old items are cleared first, so an empty type list leaves an empty, disabled menu
		// rather than stale entries.
		removeAll();

		List typeList = null;

		if ( node == null )
		{
			// if no selection, then the node we want is the root.
			typeList = rootType.getValidChildElementTypes();
		}
		else if ( (node.getDataType().getBaseType() & 0x100) > 0 )
		{
			// The selected node is an array node, so have to get the types for the parent.
			typeList = ((ChildElementContainer)node.getParent()).getValidChildElementTypes();
		}
		else
			typeList = node.getValidChildElementTypes();

		// No types available, so disable.
		if ( typeList == null || typeList.size() == 0 )
		{
			setEnabled( false );
			return false;
		}

		// Leave out LONGVARCHAR and FLOAT.
		List newTypeList = new ArrayList();
		Iterator iter = typeList.iterator();
		while ( iter.hasNext() )
		{
			// The whole list is read before sorting, so these two names never reach the sorted
			// set.
			final DataType dataType = (DataType) iter.next();
			String name = dataType.getName();
			if ( "LONGVARCHAR".equals(name) || "FLOAT".equals(name) ) //$NON-NLS-1$
				continue;

			newTypeList.add(dataType);
		}


		// The comparator returns 0 only for equal types, so two distinct types of the same
		// priority and name are both kept, in an order the comparator leaves open.
		TreeSet sortedTypes = new TreeSet( myDataTypeComparator );

		sortedTypes.addAll( newTypeList );

		setEnabled( true );

		int previousPriority = -1;
		JMenu submenu = null;

		iter = sortedTypes.iterator();

		while ( iter.hasNext() )
		{
			final DataType dataType = (DataType) iter.next();

			// This filter runs after sorting, so a skipped type never starts a new submenu of its
			// own.
			if ( removalMap.get(dataType) != null)
				continue;

			final int priority = getPriority( dataType );

			// The types come sorted by priority, so one submenu is opened per priority value. For
			// example, two types of priority 4 and one of priority 5 give two submenus, holding
			// two items and one item.
			if ( priority != previousPriority )
			{
				String submenuName = getPriorityString( priority );

				// Only the Integer.MAX_VALUE priority has no heading. Those types sort last and
				// are added at top level.
				if ( submenuName == null )
				{
					// No submenu, so attach to popup itself.
					String name = dataType.getName();

					final Icon icon = UiDataTypeUtility.getTypeIcon( dataType );

					JMenuItem item = new JMenuItem( name, icon );

					// This item is keyed by PROPERTY_DATATYPE and fires the chosen type like the
					// submenu items.
					item.putClientProperty( PROPERTY_DATATYPE, dataType );

					item.addActionListener( typeChosenAction );

					add( item );

					continue;
				}

				// This is set only when a submenu is made. Every later unprioritised type
				// therefore takes the top-level branch again and never reaches the submenu block.
				previousPriority = priority;

				submenu = new JMenu( getPriorityString( priority ) );

				add( submenu );
			}

			if ( submenu != null )
			{
				String name = dataType.getName();

				final DataType dtype = dataType;

				final Icon icon = UiDataTypeUtility.getTypeIcon( dtype );

				JMenuItem item = new JMenuItem( name, icon );

				item.putClientProperty(PROPERTY_DATATYPE, dataType);

				item.addActionListener(typeChosenAction);

				submenu.add( item );
			}
		}

	      // The array menu is offered only when the root is a DefinitionsRoot.
	      if (rootType instanceof DefinitionsRoot)
	      {
	         JMenu itemA = new JMenu(Utility.getResourceString("chooseTypePopup.array")); //$NON-NLS-1$
	         populateArrayMenu( itemA );
	         add(itemA);
	      }

	      JMenuItem item = new JMenuItem(Utility.getResourceString("general.browse")); //$NON-NLS-1$
            item.addActionListener(editLinkAction);
            add(item);

	      revalidate();

	      repaint();

	      return true;
	}


	/**
	 * Fills the array menu.
	 * @param arrayMenu The array menu component to fill
	 */
	private void populateArrayMenu( JMenuItem arrayMenu )
	{
		// The types valid under the root.
		List typeList = rootType.getValidChildElementTypes();

		TreeSet sortedTypes = new TreeSet( myDataTypeComparator );

		sortedTypes.addAll( typeList );

		int previousPriority = -1;
		JMenu submenu = null;

		Iterator iter = sortedTypes.iterator();

		while ( iter.hasNext() )
		{
			final DataType dataType = (DataType) iter.next();

			final int priority = getPriority( dataType );

			if ( priority != previousPriority )
			{
				String submenuName = getPriorityString( priority );

				if ( submenuName == null )
				{
					// No submenu, so attach to the array menu itself.
					String name = dataType.getName();

					final Icon icon = UiDataTypeUtility.getTypeIcon( dataType );

					JMenuItem item = new JMenuItem( name, icon );

					item.putClientProperty( PROPERTY_DATATYPE, dataType );

					item.addActionListener( arrayTypeChosenAction );

					arrayMenu.add( item );

					continue;
				}

				previousPriority = priority;

				submenu = new JMenu( getPriorityString( priority ) );

				arrayMenu.add( submenu );
			}

			if ( submenu != null )
			{
				String name = dataType.getName();

				final DataType dtype = dataType;

				final Icon icon = UiDataTypeUtility.getTypeIcon( dtype );

				JMenuItem item = new JMenuItem( name, icon );

				item.putClientProperty( PROPERTY_DATATYPE, dataType );

				item.addActionListener( arrayTypeChosenAction );

				submenu.add( item );
			}
		}
	}


	/**
	 * Let user find a definition type to use.
	 */
	private void browseForType()
	{
		final ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(UserPreference.getCsModelerFrame(),
				Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
				Utility.getResourceString("ChooseDefinitionDlg.addDefinitionType"), //$NON-NLS-1$
				Utility.getResourceString("ChooseDefinitionDlg.type_"), false, true, null); //$NON-NLS-1$

		Utility.centerOverApplication(dlg);

		dlg.setVisible(true);

		if ( dlg.isOk() )
		{
			final DataType dataType = dlg.getSelectedType();

			final DataType dataTypeClone = DataTypeFactory.cloneDataType(dataType);

			fireTypeChosen(dataTypeClone);
		}
	}


	/**
	 * Update using the passed node container.
	 *
	 * @param c The container to use
	 *
	 * @return True if any data types were set up in the menu, false if not.
	 */
	public boolean update( ChildElementContainer c )
	{
		removeAll();

		List typeList = c.getValidChildElementTypes();

		// No types available, so disable.
		if ( typeList == null || typeList.size() == 0 )
		{
			setEnabled( false );
			return false;
		}

		TreeSet sortedTypes = new TreeSet( myDataTypeComparator );

		sortedTypes.addAll( typeList );

		setEnabled( true );

		int previousPriority = -1;
		JMenu submenu = null;

		Iterator iter = sortedTypes.iterator();

		while ( iter.hasNext() )
		{
			final DataType dataType = (DataType) iter.next();

			final int priority = getPriority( dataType );

			if ( priority != previousPriority )
			{
				String submenuName = getPriorityString( priority );

				if ( submenuName == null )
				{
					// No submenu, so attach to popup itself.
					String name = dataType.getName();

					final Icon icon = UiDataTypeUtility.getTypeIcon( dataType );

					JMenuItem item = new JMenuItem( name, icon );

					item.putClientProperty( PROPERTY_DATATYPE, dataType );

					item.addActionListener( typeChosenAction );

					add( item );

					continue;
				}

				previousPriority = priority;

				submenu = new JMenu( getPriorityString( priority ) );

				add( submenu );
			}

			if ( submenu != null )
			{
				String name = dataType.getName();

				final DataType dtype = dataType;

				final Icon icon = UiDataTypeUtility.getTypeIcon( dtype );

				JMenuItem item = new JMenuItem( name, icon );

				item.putClientProperty( PROPERTY_DATATYPE, dataType );

				item.addActionListener( typeChosenAction );

				submenu.add( item );
			}
		}

	      revalidate();
	      repaint();

	      return true;
	}


	/**
	 * Get the priority for the requested data type.
	 * @param type The type of interest.
	 * @return The priority.
	 */
	public int getPriority( DataType type )
	{
		// Base types 257 to 269 map to the named groups. Values not listed here get
		// Integer.MAX_VALUE so they sort after every group.
		switch ( type.getBaseType() )
		{
			case 257  :
			case 258  : return PRIORITY_BINARY;
			case 259  : return PRIORITY_BOOLEAN;
			case 260  :
			case 267  : return PRIORITY_STRING;
			case 261  :
			case 262  :
			case 268  : return PRIORITY_TIME;
			case 263  :
			case 264  : return PRIORITY_DECIMAL;
			case 265  : return PRIORITY_INTEGER;
			case 266  :
			case 4100 : return PRIORITY_OTHER;
			case 269  :
			case 4097 :
			case 4098 : return PRIORITY_COMPLEX;
			// Together with getPriorityString returning null, this value marks a type to be placed
			// outside any submenu.
			default   : return Integer.MAX_VALUE;
		}
	}


	/**
	 * Get a string with the submenu name for the given priority.
	 * @param priority Priority
	 * @return The menu string.
	 */
	protected String getPriorityString( int priority )
	{
		switch ( priority )
		{
			case PRIORITY_BINARY  : return Utility.getResourceString("modeler.view.parameter.category.binary"); //$NON-NLS-1$
			case PRIORITY_BOOLEAN : return Utility.getResourceString("modeler.view.parameter.category.boolean"); //$NON-NLS-1$
			case PRIORITY_DECIMAL : return Utility.getResourceString("modeler.view.parameter.category.decimal"); //$NON-NLS-1$
			case PRIORITY_INTEGER : return Utility.getResourceString("modeler.view.parameter.category.integer"); //$NON-NLS-1$
			case PRIORITY_STRING  : return Utility.getResourceString("modeler.view.parameter.category.string"); //$NON-NLS-1$
			case PRIORITY_TIME    : return Utility.getResourceString("modeler.view.parameter.category.time"); //$NON-NLS-1$
			case PRIORITY_COMPLEX : return Utility.getResourceString("modeler.view.parameter.category.complex"); //$NON-NLS-1$
			case PRIORITY_OTHER   : return Utility.getResourceString("modeler.view.parameter.category.other"); //$NON-NLS-1$
			default               : return null;
		}
	}


	/**
	 * A comparator for the data types.
	 *
	 */
	public class MyDataTypeComparator implements Comparator
	{
		/**
		 * {@inheritDoc}
		 */
		public int compare( Object o1, Object o2 )
		{
			DataType type1 = (DataType) o1;
			DataType type2 = (DataType) o2;

			// Checking equality first keeps a type equal to itself even if two names would compare
			// differently.
			if ( type1.equals( type2) )
				return 0;

			// Prioritize between the base types first.
			final int basePriority1 = getPriority( type1 );
			final int basePriority2 = getPriority( type2 );

			if ( basePriority1 != basePriority2 )
				return basePriority1 -  basePriority2;

			return type1.getName().compareTo( type2.getName() );
		}

	}

	/**
	 * An action to deal with the choosing of a type.
	 *
	 */
	protected class TypeChosenAction implements ActionListener
	{
		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed( ActionEvent event )
		{
			final JComponent component = (JComponent) event.getSource();

			final DataType dataType = (DataType) component.getClientProperty( PROPERTY_DATATYPE );

			// Listeners get a clone, so editing the chosen type never changes the list entry that
			// backs the menu.
			final DataType dataTypeClone = DataTypeFactory.cloneDataType(dataType);

			fireTypeChosen( dataTypeClone );
		}

	}

	/**
	 * An action to deal with the choosing of an array  type.
	 *
	 */
	protected class ArrayTypeChosenAction implements ActionListener
	{
		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed( ActionEvent event )
		{
			final JComponent component = (JComponent) event.getSource();

			final DataType dataType = (DataType) component.getClientProperty( PROPERTY_DATATYPE );

			// The element type's name is used as the array type's name.
			final DataType dataTypeClone = DataTypeFactory.createArrayType(dataType.getName(), dataType);

			fireTypeChosen( dataTypeClone );
		}

	}
}
