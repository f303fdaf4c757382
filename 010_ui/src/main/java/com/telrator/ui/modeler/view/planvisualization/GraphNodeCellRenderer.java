package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.common.component.QueryPlanGraphNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders a node of the query plan tree with the name and icon of its plan operation.
 */
public class GraphNodeCellRenderer extends DefaultTreeCellRenderer {

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		// The default renderer sets selection colours, border and a default text and icon first;
		// plan nodes then replace text and icon, other values keep the defaults.
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof QueryPlanGraphNode) {
			QueryPlanGraphNode node = (QueryPlanGraphNode) value;
			setText(node.getDisplayName());
			setIcon(node.getIcon());
		}
		return this;
	}
}
