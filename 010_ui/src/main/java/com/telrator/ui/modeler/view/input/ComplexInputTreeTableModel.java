/*
 * Adapts a tree of ComplexInputNode objects to a three-column tree table showing name, nil flag
 * and value. The constructor builds the root from the input record type, attaches itself to the
 * root before discovering children so add notifications reach this model, then clears the root's
 * nil flag. Cell reads and edits go straight to node getters and setters, and isCellEditable
 * allows edits based on the node's repetition, fixed state, record type and nullability.
 * setValueObject and getValueObject hand a whole data Value to or from the root.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.common.logging.Logger;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.common.treetable2.AbstractTreeTableModel;
import com.telrator.ui.common.treetable2.TreeTableModel;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

public class ComplexInputTreeTableModel extends AbstractTreeTableModel {

	private static final Logger logger = Logger.getLogger(ComplexInputTreeTableModel.class);
	
	// Column info
	// -----------

	public static final int  COL_NAME      = 0;
	public static final int  COL_NIL       = 1;
	public static final int  COL_VALUE     = 2;
	protected static final int COL_COUNT   = 3;

	/**
	 * Indexed by the COL_ constants; must stay in the same order as columnClasses.
	 */
	public static final String[] columnTitles = {
		Utility.getResourceString("modeler.view.input.column.name"),
		Utility.getResourceString("modeler.view.input.column.nil"),
		Utility.getResourceString("modeler.view.input.column.value"),
	};

	/**
	 * TreeTableModel in the first slot marks the name column as the tree column.
	 */
	public static final Class[] columnClasses = {
		TreeTableModel.class,
		Boolean.class,
		String.class,
	};

	// ============================

	public ComplexInputTreeTableModel(SelectableAndEditable selector, RecordDataType inputType) {
		super(new ComplexInputNode(selector, inputType));
		ComplexInputNode root = (ComplexInputNode)getRoot();
		// Connect up model to notify node when children are added.
		root.setModel(this);
		// Recursively discover children.
		root.discoverChildren();
		// Make sure nil is not set in the root node.
		root.setNil(false);
	}

	// ============================

	@Override
	public int getColumnCount() {
		return COL_COUNT;
	}

	@Override
	public String getColumnName(int column) {
		return columnTitles[column];
	}

	@Override
	public Class getColumnClass(int column) {
		return columnClasses[column];
	}

	//---------------------------

	@Override
	public Object getValueAt(Object node, int column) {
		ComplexInputNode ciNode = (ComplexInputNode)node;
		switch(column) {
		case COL_NAME:
			return ciNode;
		case COL_NIL:
			// The root row shows no nil or value cell, since it stands for the whole record.
			if (ciNode.getParent() == null) {
				return null;
			} else {
				return ciNode.isNil();
			}
		case COL_VALUE:
			if (ciNode.getParent() == null) {
				return null;
			} else {
				return ciNode.getValue();
			}
		default:
			logger.info("Unexpected column in ComplexInputTreeTableModel: "+column);
			return null;
		}
	}

	@Override
	public void setValueAt(Object value, Object node, int column) {
		ComplexInputNode ciNode = (ComplexInputNode)node;
		switch(column) {
		case COL_NAME:
			// Ignore any modification of this column.
			break;
		case COL_NIL:
			// The nil column is declared Boolean in columnClasses, so the edited value is cast to
			// Boolean.
			ciNode.setNil((Boolean)value);
			break;
		case COL_VALUE:
			ciNode.setValue((String)value);
			break;
		default:
			logger.info("Unexpected column in ComplexInputTreeTableModel.setValueAt: "+column);
			break;
		}
	}

	@Override
	public boolean isCellEditable(Object node, int column) {
		ComplexInputNode ciNode = (ComplexInputNode)node;
		if (ciNode == null) {
			return false;
		}
		switch(column) {
		case COL_NAME:
			// Reported editable, though setValueAt discards any edit to this column.
			return true;
		case COL_NIL:
			if (ciNode.isRepeatable()) {
				return false;
			}
			if (ciNode.getParent() == null) {
				return false;
			}
			RecordElement element = ciNode.getRecordElement();
			// isNullable returns an int here; any non-zero value lets the user toggle nil.
			return element.isNullable() != 0;
		case COL_VALUE:
			if (ciNode.isRepeatable()) {
				return false;
			}
			// A fixed value on this node or any ancestor blocks editing.
			if (ciNode.isFixed()) {
				return false;
			}
			// Record nodes have no text of their own, while XML nodes still take text.
			if (ciNode.isComplex() && !ciNode.isXML()) {
				return false;
			}
			if (ciNode.getParent() == null) {
				return false;
			}
			return true;
		default:
			logger.info("Unexpected column in ComplexInputTreeTableModel.isCellEditable: "+column);
			return false;
		}
	}

	//---------------------------

	public void setValueObject(Value valueObject) {
		ComplexInputNode root = (ComplexInputNode)getRoot();
		root.setValueObject(valueObject); 
	}

	public Value getValueObject() {
		ComplexInputNode root = (ComplexInputNode)getRoot();
		return root.getValueObject();
	}

	//---------------------------

}
