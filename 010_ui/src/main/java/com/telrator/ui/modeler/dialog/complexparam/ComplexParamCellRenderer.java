/*
 * Draws complex-parameter tree nodes with the default Swing label, then sets the node's own
 * data-type icon. Placeholder nodes are coloured gray, and value nodes are black, or white when
 * selected. Other node kinds, and objects that are not ComplexParamTreeNode, keep the default
 * colours and icon.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ComplexParamCellRenderer extends DefaultTreeCellRenderer {

    public ComplexParamCellRenderer() {
        super();
        this.setTextSelectionColor(Color.white);
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object object, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // The super call fills in the text, selection background and default colours first, so the
        // code below replaces only what it sets.
        super.getTreeCellRendererComponent(tree, object, sel, expanded, leaf, row, hasFocus);

        if (object instanceof ComplexParamTreeNode) {
            final ComplexParamTreeNode node = (ComplexParamTreeNode)object;
            if (sel) {
                switch (node.getNodeType()) {
                case ComplexParamTreeNode.PLACEHOLDER_TYPE:
                    setForeground(Color.GRAY);
                    break;
                case ComplexParamTreeNode.VALUE_TYPE:
                    setForeground(Color.WHITE);
                    break;
                }
            }
            else {
                switch (node.getNodeType()) {
                case ComplexParamTreeNode.PLACEHOLDER_TYPE:
                    setForeground(Color.GRAY);
                    break;
                case ComplexParamTreeNode.VALUE_TYPE:
                    setForeground(Color.BLACK);
                    break;
                }
            }
            setIcon(node.getIcon());
            // Uses the same icon for the disabled state, so nodes keep their type icon when the
            // tree is disabled.
            setDisabledIcon(node.getIcon());
        }
        return this;
    }
}
