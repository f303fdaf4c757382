/*
 * Supplies the tree-table model behind a definitions view, holding a DefinitionsRoot built from an
 * NSDefinitionSet. The constructor links the root back to this model, loads its children and
 * grandchildren, and picks the column names and classes by definition type. getValueAt turns each
 * DataTypeNode into the object its column renders, which differs by definition type. setValueAt
 * handles renames in column 0, refusing empty names and names already used by another definition
 * of the same type and namespace.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.common.treetable2.AbstractTreeTableModel;
import com.telrator.ui.common.treetable2.TreeTableModel;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JOptionPane;

/**
 * Model for the DefinitionsView.  Returns objects appropriate to the various
 * columns for each node.
 *
 */
public class DefinitionsModel
	extends AbstractTreeTableModel {

	/**
	 * Its editable flag governs every column except the name.
	 */
	DefinitionsView view;
	
	NSDefinitionSet definitionSet;

	/**
	 * The same object as getRoot(), kept after the superclass constructor creates it.
	 */
	DefinitionsRoot root;
	
	/**
	 * Set at construction, where it fixes the column layout; setDefinitionType later changes only
	 * how getValueAt renders cells, not the columns already built.
	 */
	private short definitionType;

	protected boolean isRootEditable;
	// Names of the columns.
	protected String[]  columnNames;

	// Types of the columns.
	protected Class[]  columnClasses;

	public DefinitionsModel(DefinitionsView view,
			NSDefinitionSet definitionSet,
			short definitionType) {
		// The root is created before this model's fields are set, so it receives the view and
		// definition set directly.
		super(new DefinitionsRoot(view, definitionSet));
		this.view = view;
		this.definitionSet = definitionSet;
		this.definitionType = definitionType;
		
		root = (DefinitionsRoot)getRoot();
		// The root is linked to this model before its children and grandchildren are discovered.
		root.setModel(this);
		root.discoverChildren();
		root.discoverGrandChildren();


		// Types -3907 and -3909 get three columns, -3910 gets only the name column, and every
		// other type gets two: name and type.
		switch (definitionType) {
		case -3907: 
			columnNames = new String[3];
			columnNames[0] = Utility.getResourceString("modeler.view.definitionset.definition.name");
			columnNames[1] = Utility.getResourceString("modeler.view.definitionset.definition.baseType");
			columnNames[2] = Utility.getResourceString("modeler.view.parameter.column.nativeType");
			columnClasses = new Class[3];
			columnClasses[0] = TreeTableModel.class;
			columnClasses[1] = DataTypeRenderInfo.class;
			columnClasses[2] = DataTypeRenderInfo.class;
			break;
		case -3909:
			columnNames = new String[3];
			columnNames[0] = Utility.getResourceString("modeler.view.definitionset.definition.name");
			columnNames[1] = Utility.getResourceString("modeler.view.definitionset.definition.type");
			columnNames[2] = Utility.getResourceString("modeler.view.definitionset.definition.value");
			columnClasses = new Class[3];
			columnClasses[0] = TreeTableModel.class;
			columnClasses[1] = DataTypeRenderInfo.class;
			columnClasses[2] = Value.class;
			break;
		case -3908:
			columnNames = new String[2];
			columnNames[0] = Utility.getResourceString("modeler.view.definitionset.definition.name");
			columnNames[1] = Utility.getResourceString("modeler.view.definitionset.definition.type");
			columnClasses = new Class[2];
			columnClasses[0] = TreeTableModel.class;
			columnClasses[1] = DataTypeRenderInfo.class;
			break;
		case -3910:
			columnNames = new String[1];
			columnNames[0] = Utility.getResourceString("modeler.view.definitionset.definition.name");
			columnClasses = new Class[1];
			columnClasses[0] = TreeTableModel.class;
			break;
		default:
			columnNames = new String[2];
			columnNames[0] = Utility.getResourceString("modeler.view.definitionset.definition.name");
			columnNames[1] = Utility.getResourceString("modeler.view.definitionset.definition.type");
			columnClasses = new Class[2];
			columnClasses[0] = TreeTableModel.class;
			columnClasses[1] = DataTypeRenderInfo.class;
			break;
		}
	}
	
	public boolean isRootEditable() {
		return isRootEditable;
	}

	public void setRootEditable(boolean b) {
		isRootEditable = b;
	}
	
	/**
	 * For an NSXsDefinitionSet the last column is dropped. Example: a -3907 set reports 2, hiding
	 * the native-type column.
	 */
	public int getColumnCount() {
		if ( definitionSet  instanceof NSXsDefinitionSet )
			return columnNames.length-1;
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public Class getColumnClass(int column) {
		return columnClasses[column];
	}

	public short getDefinitionType() {
		return definitionType;
	}

	public void setDefinitionType(short definitionType) {
		this.definitionType = definitionType;
	}

	/**
	 * The name column is always editable; the others only if the view is.
	 */
	public boolean isCellEditable(Object node,
			int column) {
		if (column == 0)
			return true;
		return view.isEditable();
	}

	/**
	 * Column 0, and any node that isn't a DataTypeNode, return the node itself. Columns or
	 * definition types without a case, and null data types, yield null.
	 */
	public Object getValueAt(Object node, int col) {
		if ((col == 0) || (!(node instanceof DataTypeNode)))
			return node;
		
		DataTypeNode dBaseNode = (DataTypeNode)node;
		
		switch (definitionType) {
		case -3909:
			if (col == 1) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					return new DataTypeRenderInfo(ExtendedDataTypes.getBestExtendedDataTypeName(dataType),
							dataType.getBaseType(),
							dataType.getSubType(),
							UiDataTypeUtility.getTypeIcon(dataType),
							dataType.isAnonymous());
				}
			} else if (col == 2) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					// A type without a fixed value shows an empty string rather than null.
					Value value = dataType.getFixedValue();
					if (value != null)
						return value;
					return "";
				}
			}
			return null;
		case -3908:
		case -3907:
			if (col == 1) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					String displayName = null;
					// use native type name if in xml space
					if ( dBaseNode.isInXmlSpace() )
						displayName = dataType.getSuperTypeName();
					else
						displayName = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
					return new DataTypeRenderInfo(displayName,
							dataType.getBaseType(),
							dataType.getSubType(),
							UiDataTypeUtility.getTypeIcon(dataType),
							dataType.isAnonymous());
				}
			} else if (col == 2) {
				DataType dataType = dBaseNode.getDataType();
				// Like column 1, a null data type renders nothing.
				if (dataType == null)
					return null;
				// The native-type column shows the type's reference definition set name, with the
				// same base type, subtype and icon as column 1.
				String displayName = dataType.getReferenceDefinitionSet(); 
					return new DataTypeRenderInfo(displayName,
							dataType.getBaseType(),
							dataType.getSubType(),
							UiDataTypeUtility.getTypeIcon(dataType),
							dataType.isAnonymous());
			}
			return null;
		// Types -3913, -3912, -3914 and -3911 show a fixed label with no icon and are never marked
		// anonymous.
		case -3913:
			if (col == 1) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					String displayName = "message";
					return new DataTypeRenderInfo(displayName,
							dataType.getBaseType(),
							dataType.getSubType(),
							null,
							false);
				}
			}
			return null;
		case -3912:
			if (col == 1) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					String displayName = "binding";
					return new DataTypeRenderInfo(displayName,
							dataType.getBaseType(),
							dataType.getSubType(),
							null,
							false);
				}
			}
			return null;
		case -3914:
			if (col == 1) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					String displayName = "service";
					return new DataTypeRenderInfo(displayName,
							dataType.getBaseType(),
							dataType.getSubType(),
							null,
							false);
				}
			}
			return null;
		case -3911:
			if (col == 1) {
				DataType dataType = dBaseNode.getDataType();
				if (dataType != null) {
					String displayName = "portType";
					return new DataTypeRenderInfo(displayName,
							dataType.getBaseType(),
							dataType.getSubType(),
							null,
							false);
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Only column 0 is handled; edits to other columns, or to nodes that aren't DataTypeNodes, are
	 * ignored.
	 */
	public void setValueAt(Object value, Object node, int col) {

		if ( !(node instanceof DataTypeNode) )
			return;

		DataTypeNode tNode = (DataTypeNode)node;

		switch (col) {

		// Name
		case 0: {
			String name = (String)value;

			// A null or empty name is refused with an error dialog, and the node keeps its old
			// name.
			if (name == null || name.length() == 0) {
				JOptionPane.showMessageDialog(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("modeler.view.definitionset.nameMayNotBeNull"),
					Utility.getResourceString("general.error"),
					JOptionPane.ERROR_MESSAGE);
				return;
			}

			// don't do anything if the name hasn't changed
			String oldName = tNode.getName();
			if ( oldName.equals(name) )
				return;
			
			String ns = tNode.getNamespace(); 
			
			// look through all definitions to see if this name has already been used.
			try {
				// Only local definitions of this model's definition type are compared, on name and
				// namespace, with two null namespaces counting as equal. Example: renaming to "A"
				// clashes with an existing "A" of the same type and namespace, but not with an "A"
				// of another definition type.
				WDefinition[] defs = definitionSet.getWDefinitionSet().localGetDefinitions();
				for ( int i=0; i<defs.length; i++ ) {
					if ( defs[i].getDefinitionType() == definitionType ) {
						DataType dt = defs[i].GetDataType();
						if ( dt.getName().equals(name) && 
								(dt.getNamespace() == null ? ns == null : dt.getNamespace().equals(ns)) ) {
							// name already used: report it and keep the current name
							JOptionPane.showMessageDialog(
									UserPreference.getCsModelerFrame(),
									Utility.getMessage("modeler.view.definitionset.nameConflict", name),
									Utility.getResourceString("general.error"),
									JOptionPane.ERROR_MESSAGE);
							// On a clash, the current name is kept and the setName steps below
							// do not run.
							return;
						}
					}
				}
			} catch ( WebapiException e ) {
				// A failure while reading the definitions goes to Utility.handleException, and the
				// rename is dropped.
				Utility.handleException(e);
				return;
			}

			// After the rename the node notifies the tree, updates its data type, is marked
			// modified and is selected, in that order.
			tNode.setName(name);

			tNode.fireNodeChanged();
			tNode.updateDataType();
			tNode.modify();
			tNode.select();
			return;
		}
		}
	}
}
