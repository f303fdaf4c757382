/*
 * Provides a toolbar button that adds either a field under the highlighted data-type node or a new
 * top-level definition to a definitions view. Pressing the button opens a ChooseTypePopup beneath
 * it, except for definition type -3910, where a string type named "Exception" goes straight to the
 * listener. Whatever type is chosen reaches MyChooseTypeListener, which decides from the current
 * highlight selection which of the two additions to make. update() recomputes the enabled state
 * and refreshes the popup; it runs at construction, on every selection change, before each popup
 * is shown and whenever the root or its editable flag changes.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.ui.common.datatype.ChooseTypeListener;
import com.telrator.ui.common.datatype.ChooseTypePopup;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;

/**
 * Button used at the top of a view to add something.
 * 
 */
public class AddButton extends JButton {
	
    /**
     * Supplies the definition type, the editable flag, and the model and definition set that new
     * definitions are added to.
     */
    DefinitionsView view;
    /**
     * Its current selection decides both whether the button is enabled and whether a chosen type
     * becomes a field or a new definition.
     */
    SelectionManager highlightManager;
    ChooseTypePopup popup;
    /**
     * Replaced by setRoot, but typeChosen reads the root from the view's model rather than from
     * this field.
     */
    DefinitionsRoot root;
    /**
     * Starts true and decides the enabled state only while nothing is selected.
     */
    boolean rootEditable;

	/**
	 * rootType must be a DefinitionsRoot, or the cast below throws ClassCastException.
	 */
	public AddButton(DefinitionsView view, ChildElementContainer rootType,
			final SelectionManager highlightManager) {
		this.highlightManager = highlightManager;
		this.view = view;
		rootEditable = true;
		root = (DefinitionsRoot)rootType;

		final ChooseTypeListener myChooseTypeListener = new MyChooseTypeListener(highlightManager);
		popup = new ChooseTypePopup(rootType, highlightManager);
		
		setName("modeler.view.definitionset.action.addButton");
		setIcon(IconUtil.getIcon("common/action/add.png"));
		setToolTipText(Utility.getResourceString(getName()));

		// The short value is copied here, so a later change to the view's field does not reach the
		// press handler.
		final short definitionType = view.definitionType;
		
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if ( isEnabled() ) {
			    	// for now, Exceptions are assigned the corresponding basic type
			    	if ( definitionType == -3910 ) {
			    		DataType dataType = DataTypeFactory.createStringDataType("Exception");
			    		myChooseTypeListener.typeChosen(dataType);	
			    	} else
				    	showPopup();
				}
			}
		});
		
		highlightManager.addSelectionListener(new SelectionListener(){
			public void selectionChanged(SelectionEvent event) {
				update();
			}});
		
		// Sets the initial enabled state from the current selection without waiting for a first
		// selection event.
		update();
		
		// Choices made in the popup reach the same listener that the -3910 shortcut calls
		// directly.
		popup.addChooseTypeListener(myChooseTypeListener);
	}
	
	public void setRoot(DefinitionsRoot root) {
		this.root = root;
		update();
	}
	
	/**
	 * The popup is packed after update() so its size fits the current type list, then placed
	 * against the button's bottom edge.
	 */
	protected void showPopup() {
		update();
		popup.pack();
		popup.show(this, 0, getSize().height);
	}
	
	/**
	 * Example: a single DataTypeNode in a read-only view disables the button; no selection follows
	 * rootEditable; a MultipleSelection or any other object disables it.
	 */
	protected void update() {
		setEnabled(true);
		Object selection = highlightManager.getSelection();
		if (selection instanceof MultipleSelection)
			setEnabled(false);
		else if (selection == null) {
			if ( !isRootEditable() ) {
				System.out.println("");
			}
			setEnabled(isRootEditable());
		}
		else if (!(selection instanceof DataTypeNode)){
			setEnabled(false);
		} else {
			if ( !view.isEditable() )
				setEnabled(false);
			else
				setEnabled(true);
		}
		// The popup is refreshed whatever the enabled state turns out to be, and the CURSOR
		// removal below follows each refresh.
		popup.update();
		// cursors are not offered for this definition type
		if ( view.getDefinitionType() == -3909 ) {
			// CURSOR is both key and value of the map handed to removeType.
			Map rmMap = new HashMap();
			rmMap.put(ExtendedDataTypes.CURSOR, ExtendedDataTypes.CURSOR);
			popup.removeType(rmMap);
		}
	}
	
	public boolean isRootEditable() {
		return rootEditable;
	}

	/**
	 * Re-evaluates at once, so a root turning read-only disables the button while nothing is
	 * selected.
	 */
	public void setRootEditable(boolean b) {
		rootEditable = b;
		update();
	}
	
	/**
	 * Listener for when the popup executes a selection.
	 */
	protected class MyChooseTypeListener implements ChooseTypeListener {
		SelectionManager highlightManager;

		public MyChooseTypeListener(SelectionManager highlightManager) {
			this.highlightManager = highlightManager;
		}
		
		/**
		 * With a DataTypeNode selected, the type is added as a field of that node and then given a
		 * fixed value taken from a clone's default value. Otherwise a new WDefinition is built
		 * around the type, with a default name from OldDefinitionNode.
		 */
		public void typeChosen(DataType dataType) {
			
			Object selection = highlightManager.getSelection();
			if (selection instanceof DataTypeNode) {
				DataTypeNode dataTypeNode = (DataTypeNode)selection;
				dataTypeNode.addField(dataType);
				DataType dt = DataTypeFactory.cloneDataType(dataType);
				dataType.setFixedValue(dt.createDefaultValue());
			} else {
				DefinitionsRoot root = (DefinitionsRoot)view.model.getRoot();
				String defaultName = OldDefinitionNode.getDefaultName(root, root);
				dataType.setName(defaultName);
				// Only -3909 definitions receive a fixed value in this branch; other definition
				// types keep the chosen type without one.
				if ( root.model.getDefinitionType() == -3909 ) {
					DataType dt = DataTypeFactory.cloneDataType(dataType);
					dataType.setFixedValue(dt.createDefaultValue());
				}
				WDefinition defn = new WDefinition();
				defn.setName(defaultName);
				defn.SetDataType(dataType);
				defn.setDefinitionType(view.definitionType);
				// The view's root and the definition set's WDefinitionSet each receive the same
				// WDefinition object.
				root.addDefinition(defn);
				
				// add to model
				view.getNSDefinitionSet().getWDefinitionSet().addDefinition(defn);
				
			}
		}
	}

}
