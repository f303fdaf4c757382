/*
 * Supplies the editor used to rename a tree node. It picks the text to edit from the node and
 * passes that text, not the node, to the standard Swing tree editor. It then puts the text in the
 * editor's text field with all of it selected, so typing replaces the whole name.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.data.RecordElement;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.datatype.RecordElementNode;
import com.telrator.ui.modeler.view.xquery.XQueryTreeTableNode;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Provides the tree node name editing capabilities
 */
public class NameEditor extends DefaultTreeCellEditor {

    public NameEditor(JTree tree, DefaultTreeCellRenderer renderer) {
        super(tree, renderer);
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value,
            boolean isSelected, boolean expanded, boolean leaf, int row) {
        String    name = null;
        Icon    icon = null;
        // For a definition node the name comes from its wrapped definition. A record element in
        // category 1 gets its display name prefixed with "@", so an element shown as id is edited
        // as @id.
        if (value instanceof DataTypeNode) {
            DataTypeNode node = (DataTypeNode)value;
            name = node.getName();
            icon = node.getIcon();
            if (node instanceof OldDefinitionNode) {
                name = ((OldDefinitionNode)node).getWDefinition().getName();
            }
            else if (node instanceof RecordElementNode) {
                RecordElementNode elementNode = (RecordElementNode)node;
                RecordElement     recordElement = elementNode.getElement();
                // category 1 is an attribute
                if (recordElement.getCategory() == 1) {
                    name = "@" + node.getDisplayName();
                }
            }
        }
        else if (value instanceof XQueryTreeTableNode) {
            // Nodes of the XQuery tree table get no editor component at all.
            return null;
        }
        // A value of any other type, or a node without a name, is edited under the placeholder
        // Anonymous.
        if (name == null) {
            name = "Anonymous";
        }
        if (icon != null) {
            renderer.setIcon(icon);
        }
        // The casts below expect realEditor to be a DefaultCellEditor around a JTextField, which
        // is what the default tree editor creates.
        Component comp = super.getTreeCellEditorComponent(tree, name, isSelected, expanded, leaf, row);
        DefaultCellEditor cellEditor = (DefaultCellEditor)realEditor;
        JTextField    textEditor = (JTextField)cellEditor.getComponent();
        textEditor.setText(name);
        // Selecting from 0 to the text length highlights the whole name.
        textEditor.setSelectionStart(0);
        textEditor.setSelectionEnd(textEditor.getText().length());
        return comp;
    }
}
