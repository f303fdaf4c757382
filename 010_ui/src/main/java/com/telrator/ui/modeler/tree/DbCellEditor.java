package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree cell editor that edits a node's display name.
 */
public class DbCellEditor extends DefaultTreeCellEditor {

	// -------------------------------------------------------------------------
	//  Constructors 
	// -------------------------------------------------------------------------
	/**
	 * When we edit a node's label, we change the text to the "display name".
	 * The editor keeps the node's regular icon.
	 */
	public DbCellEditor( final JTree tree,
	                     final DefaultTreeCellRenderer renderer ){
		// The renderer passed in is the one whose icon is swapped per node while editing.
		super( tree, renderer );
	}


	// -------------------------------------------------------------------------
	//  Overridden Methods 
	// -------------------------------------------------------------------------
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getTreeCellEditorComponent( final JTree tree,
	                                             final Object  value,
	                                             final boolean selected,
	                                             final boolean expanded,
	                                             final boolean leaf,
	                                             final int row ){
		// Assumes every value in this tree is a DbTreeNode; any other node type throws
		// ClassCastException.
		DbTreeNode node = (DbTreeNode)value;

		// The internal name is what the base editor receives, but the visible text is replaced
		// below.
		String name = node.getName();
		// Use the node's icon in the editor.
		renderer.setIcon( node.getIcon() );

		// Get the component like we normally would
		Component comp = super.getTreeCellEditorComponent( tree, name, selected, expanded, leaf, row );

		// Change the "text" of the editor to the display name.
		DefaultCellEditor cellEditor = (DefaultCellEditor)realEditor;
		// Relies on the default real editor being a DefaultCellEditor around a JTextField.
		JTextField textEditor = (JTextField)cellEditor.getComponent();
		// Must follow the super call, which sets the field's text from the value it is given.
		textEditor.setText( node.getDisplayName() );

		// Select the whole name - for easy edits
		textEditor.setSelectionStart( 0 );
		// Selecting everything lets typing replace the whole name.
		textEditor.setSelectionEnd( textEditor.getText().length() );

		return comp;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCellEditable( final EventObject event ){
		boolean result = false;
		result = super.isCellEditable( event );
		if( !result ){
			// Base checks such as click count and timing come first; later checks only narrow
			// them.
			return false;
		}
		
		// nodes that can't be renamed or belong to a SOA project are not editable
		if( lastPath != null ){
			// lastPath is the path recorded by the base class for the triggering event; when it is
			// null only the base result counts.
			DbTreeNode resource = (DbTreeNode)lastPath.getLastPathComponent();
			if( !VcsHelper.IsRenameResourceEnabled( resource ) ){
				return false;
			}
			if( Utility.belongToSOAProject(resource) ){
				return false;
			}
		}
		
		return true;
	}

}
