/*
 * Supplies the outline's check-box state for each tree node by reading that node's CheckState from
 * the shared ResourceTreeTableModel. Every node is checkable and enabled, and a click writes all
 * three counters back and notifies the model.
 */
package com.telrator.ui.discovery.scheduler;

import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.discovery.NSResourceTreeRenderData;

import org.netbeans.swing.outline.CheckRenderDataProvider;

public class CheckResourceTreeRenderData extends NSResourceTreeRenderData
		implements CheckRenderDataProvider {
	private ResourceTreeTableModel model;

	public CheckResourceTreeRenderData(ResourceTreeTableModel outlineModel) {
		model = outlineModel;
	}

	public boolean isCheckable(Object o) {
		return true;
	}

	public boolean isCheckEnabled(Object o) {
		return true;
	}

	public Boolean isSelected(Object o) {
		TreeModelNode node = (TreeModelNode) o;
		CheckState state = model.getCheckState(node);
		// All three counts positive gives checked, all zero gives unchecked, and any mix gives
		// null, the partial state; for example, counts 2, 0, 1 yield null.
		if (state.nIndexSelected > 0 && state.nFromRelationshipSelected > 0
				&& state.nToRelationshipSelected > 0) {
			return true;
		} else if (state.nIndexSelected == 0
				&& state.nFromRelationshipSelected == 0
				&& state.nToRelationshipSelected == 0) {
			return false;
		} else {
			return null;
		}
	}

	public void setSelected(Object o, Boolean bln) {
		TreeModelNode node = (TreeModelNode) o;
		CheckState state = model.getCheckState(node);
		state.nIndexSelected = bln ? 1 : 0;
		state.nFromRelationshipSelected = bln ? 1 : 0;
		state.nToRelationshipSelected = bln ? 1 : 0;
		model.fireSelectionChange(node);
	}
}
