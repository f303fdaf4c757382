/*
 * Draws rows of a node tree with icons for column, input, output, in-out, node and object types
 * only. Every other node type, and any value that is not an ObjectTreeNode, keeps the default
 * icon.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class DbCellRenderer extends DefaultTreeCellRenderer {
    /**
     * The five icons are loaded once per renderer instance and reused for each row painted.
     */
    private Icon columnIcon = IconUtil.getIcon("modeler/node/column.png");
    private Icon inputIcon =  IconUtil.getIcon("modeler/node/input.png");
    private Icon outputIcon =  IconUtil.getIcon("modeler/node/output.png");
    private Icon nodeIcon =  IconUtil.getIcon("modeler/node/nodeFolder.png");
    private Icon objectIcon =  IconUtil.getIcon("modeler/node/object.png");
    
    public DbCellRenderer() {
    	setTextSelectionColor(Color.white);
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object object,
                                                    boolean sel, boolean expanded, boolean leaf, int row,
                                                    boolean hasFocus)
    {
        // The base renderer sets the text, colors and default folder or leaf icon first, so the
        // switch below only replaces the icon for the listed types.
        super.getTreeCellRendererComponent(tree, object, sel,
                expanded, leaf, row, hasFocus);

        // sets the icon according to the node type
        if (object instanceof ObjectTreeNode )
        {
        	ObjectTreeNode node = (ObjectTreeNode) object;
        	
        	switch(node.dType) {
        	case DbTreeCommon.TYPE_COLUMN: setIcon(columnIcon); break;
        	case DbTreeCommon.TYPE_INPUT: setIcon(inputIcon); break;
        	case DbTreeCommon.TYPE_OUTPUT: setIcon(outputIcon); break;
        	case DbTreeCommon.TYPE_NODE:setIcon(nodeIcon); break;
        	case DbTreeCommon.TYPE_OBJECT:setIcon(objectIcon); break;
        	// TYPE_INOUT is drawn like TYPE_OUTPUT.
        	case DbTreeCommon.TYPE_INOUT:setIcon(outputIcon); break;
        	}
        }

        return this;
    }
}
