/*
 * Renders each tree row, setting background, icon, text color, label suffixes, tooltip and font
 * from the node's state. A selected row uses the normal selection color only when the tree's
 * highlight is the global selection. Otherwise it uses the disabled-label color with black text.
 * Namespace resources get VCS change colors, a license suffix, a VCS connection suffix and a
 * separate font when they are the resource being edited. The open, closed and leaf icon getters
 * all return the icon already set.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.clip.MarkedWhenCut;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.VCS.Model.VcsResourceInfo;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ResourceTreeCellRenderer extends DefaultTreeCellRenderer {
	protected Color highlightBackground;
	protected Color selectionBackground;
	/**
	 * True only while rendering a selected row whose tree highlight is not the global selection;
	 * reset at the start of every call.
	 */
	protected boolean highlighted;

	protected Font defaultFont;

	public ResourceTreeCellRenderer() {
		selectionBackground = UIManager.getColor("Tree.selectionBackground");
		highlightBackground = UIManager.getColor("Label.disabledForeground");
		highlighted = false;

		setTextSelectionColor(Color.white);

		// Captured once so rows can switch back from the editing font.
		defaultFont = getFont();
	}

	public void setForeground(Color fg) {
		super.setForeground(fg);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object object, boolean sel, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		// One renderer instance paints every row, so enabled state and the highlight flag are
		// reset here; a cut row is disabled again further down.
		setEnabled(true);
		highlighted = false;

		if (sel) {
			DbTree dbTree = (DbTree) tree;
			if (dbTree.getHighlight() == SelectionManager.getSelectionManager().getSelection())
				setBackgroundSelectionColor(selectionBackground);
			else {
				setBackgroundSelectionColor(highlightBackground);
				highlighted = true;
			}
		} else {
			setBackgroundNonSelectionColor(StudioPreferenceUtil.getResourceTreeColor());
		}

		// Default
		super.getTreeCellRendererComponent(tree, object, sel, expanded, leaf, row, hasFocus);

		// Icons are applied after the default rendering so the node's own icon replaces the
		// standard one; a TableNode's icon is set first, then any non-null node icon.
		if (object instanceof CsNode) {
			CsNode node = (CsNode) object;

			if (node instanceof TableNode) {
				TableNode tn = (TableNode) node;

				if (tn.getIcon() != null)
					setIcon(tn.getIcon());
			}

			if (node.getIcon() != null)
				setIcon(node.getIcon());
		}

		if (object instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode) object;
			NSResource resource = node.getResource();

			if (highlighted)
				setForeground(Color.BLACK);
			else if (sel)
				setForeground(Color.WHITE);
			else {

				VcsResourceInfo vcsResourceInfo = resource.GetVcsResourceInfo();

				// Checked-out resources take the color of their change type; every other
				// unselected row is black.
				if (vcsResourceInfo != null && vcsResourceInfo.isCheckedOut()) {
					setForeground(vcsResourceInfo.getVcsChangeData().getChangeTypeColor());
				} else {
					setForeground(Color.BLACK);
				}
			}

			String licStr = resource.getLicenseStatus();
			if (licStr != null && licStr.length() > 0)
				setText(resource.toString() + " (" + licStr + ")");

			// VCS roots switch the label to HTML so the connection name can follow in gray italics
			// after the existing text and any license suffix.
			if (resource.GetVcsResourceInfo() != null && resource.GetVcsResourceInfo().isVcsRoot()) {
				setText("<HTML>" + getText() + "  <font color=\"gray\"><I>"
						+ resource.GetVcsResourceInfo().GetVcsInfo().getName() + " connection</I></font></HTML>");
			}
			setToolTipText(Utility.getToolTipText(node.getResource()));

			// When no modeler frame exists the font is not touched, so the shared renderer keeps
			// whatever font the previous row left.
			if (UserPreference.getCsModelerFrame() != null) {
				NamespaceNode currentNode = UserPreference.getCsModelerFrame().getCurrentNode();

				if (currentNode != null) {
					NSResource currentResource = currentNode.getResource();

					if (resource == currentResource)
						setFont(Utility.editingFont);
					else
						setFont(defaultFont);
				} else
					setFont(defaultFont);
			}
		}

		if (object instanceof MarkedWhenCut) {
			MarkedWhenCut markedObject = (MarkedWhenCut) object;

			if (markedObject.isCut())
				setEnabled(false);
		}

		// Two trailing spaces pad every label, HTML ones included.
		setText(getText() + "  ");
		return this;
	}

	@Override
	public Icon getClosedIcon() {
		return getIcon();
	}

	@Override
	public Icon getLeafIcon() {
		return getIcon();
	}

	@Override
	public Icon getOpenIcon() {
		return getIcon();
	}
}
