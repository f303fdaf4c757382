/*
 * Shows a node frame's object tree on the model desktop and lets the user link trees by drag and
 * drop. The tree is both drag source and drop target. A drag can start only from a selected output
 * or in-out node, and the whole tree is handed over as the transfer data. A drop is accepted only
 * over an input or in-out node, where accept turns the dropped tree or node table into a CLink
 * added to the parent desktop pane. A nested renderer picks each row's icon from the node's dType.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.draganddrop.IDragSource;
import com.telrator.ui.common.draganddrop.IDragSourceListener;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDragSource;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * complex object management tree
 */
public class ComplexObjectTree extends JTree implements 
						IDragSource, 
						IDragSourceListener,
						IDropTarget,
						IDropTargetListener,
						IDropTargetJavaComponent {

	MDragSource					dragSource;
	MDropTarget					dropTarget;
	/**
	 * Every link made by accept is added to this pane; frame is only handed back through getFrame.
	 */
	ModelDesktopPane			parentPane;
	NodeFrame					frame;
	
	/**
	 * creates a new instance of the complex object tree.
	 * @param node root node of the tree
	 * @param par parent desktop pane
	 * @param fr frame holding this tree
	 */
	public ComplexObjectTree(DefaultMutableTreeNode node, 
				   			 ModelDesktopPane par,
				   			 NodeFrame fr) {
		super(node);
		
		parentPane = par;
		frame = fr;
		
		// With single selection, getLastSelectedPathComponent in okToDrag returns the one node
		// being dragged.
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		setCellRenderer(new ObjectTreeCellRenderer());		
		// get ready for drag and drop
		dragSource = new MDragSource(this, this);
		dropTarget = new MDropTarget(this, this);
	}
	
	public NodeFrame getFrame() {
		return frame;
	}
	
	public DataFlavor getDataFlavor() {
		return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
	}
	
	/**
	 * The whole tree is handed over, not the selected node, so accept receives a ComplexObjectTree
	 * and links tree to tree.
	 */
	public Object getTransferData() {
		return this;
	}
	
	public boolean okToDrag(Component component, Point point) {
		Object nodeObj = getLastSelectedPathComponent();
		
		// Returns false when nothing is selected or the selection is not an ObjectTreeNode;
		// otherwise only TYPE_OUTPUT and TYPE_INOUT nodes may start a drag.
		if(!(nodeObj instanceof ObjectTreeNode))
			return false;
		ObjectTreeNode node = (ObjectTreeNode) nodeObj;
		if(node.dType == DbTreeCommon.TYPE_OUTPUT ||
		   node.dType == DbTreeCommon.TYPE_INOUT) {
			return true;
		}
		return false;
	}

	public Component getJavaComponent() {
		return this;
	}
	
	/**
	 * Nothing is prepared when a drag starts, because the payload comes from getTransferData.
	 */
	public void startToDrag(Component component, Point point) { }
	
	/**
	 * A drop is allowed only on a TYPE_INPUT or TYPE_INOUT node; empty space returns false.
	 */
	public boolean okToDrop(Component component, Point point) {
		// fetch tree node where drop occurred
		TreePath path = getPathForLocation(point.x, point.y);
		if(path != null) {
			// The node under the point is cast straight to ObjectTreeNode, so the tree is expected
			// to hold only such nodes.
			ObjectTreeNode targetNode = (ObjectTreeNode) path.getLastPathComponent();
			if(targetNode.dType == DbTreeCommon.TYPE_INPUT ||
			   targetNode.dType == DbTreeCommon.TYPE_INOUT) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Builds a link from the dropped object to the tree passed as component. For example, dropping
	 * tree A on an input row of tree B selects that row in B and adds CLink(A, B) to the desktop
	 * pane. Dropping A on itself adds nothing, and an object that is neither a tree nor a
	 * NodeTable is ignored.
	 */
	public void accept(Component component, Point point, Object object) {
		ComplexObjectTree	tarTree;
		
		tarTree = (ComplexObjectTree) component;
		
		// fetch tree node where drop occurred
		TreePath path = getPathForLocation(point.x, point.y);
		// A drop on empty space, such as below the last row, makes no link.
		if(path == null)
			return;
		
		// The drop row is selected before the type checks, so it stays selected even when no link
		// is made.
		tarTree.setSelectionRow(getRowForLocation(point.x, point.y));
		
		if(object instanceof ComplexObjectTree) {
			ComplexObjectTree	srcTree = (ComplexObjectTree) object;
			// A tree dropped on itself would link the tree to itself, so this case returns with no
			// link.
			if(srcTree == tarTree) {
				return;
			}
			// create link
			CLink link = new CLink(srcTree, tarTree);
			parentPane.addLink(link);
		} else if(object instanceof NodeTable) {
			NodeTable		srcTable = (NodeTable)object;
			CLink link= new CLink(srcTable, tarTree);
			parentPane.addLink(link);
		}
	}
    
    /**
     * Picks the icon from the node's dType; unlisted types, such as TYPE_VIEW to TYPE_QUERY and
     * TYPE_DESKTOP to TYPE_DOMAIN, keep the default icon.
     */
    class ObjectTreeCellRenderer extends DefaultTreeCellRenderer {
        /**
         * Each icon is loaded once when the renderer is built and reused on every paint; the acl,
         * user and table rows share one image file.
         */
        private Icon schemaIcon = IconUtil.getIcon("modeler/node/schemaFolder.png");
        private Icon dbIcon = IconUtil.getIcon("modeler/node/database.png");
        private Icon catalogIcon = IconUtil.getIcon("modeler/node/catalogFolder.png");
        private Icon aclIcon = IconUtil.getIcon("modeler/node/table.png");
        private Icon userIcon = IconUtil.getIcon("modeler/node/table.png");
        private Icon userInfoIcon = IconUtil.getIcon("modeler/node/userInfo.png");
        private Icon spIcon = IconUtil.getIcon("modeler/node/procedure.png");
        private Icon tableIcon = IconUtil.getIcon("modeler/node/table.png");
        private Icon columnIcon = IconUtil.getIcon("modeler/node/column.png");
        private Icon inputIcon =  IconUtil.getIcon("modeler/node/input.png");
        private Icon outputIcon =  IconUtil.getIcon("modeler/node/output.png");
        private Icon rootIcon =  IconUtil.getIcon("modeler/node/root.png");
        private Icon nodeIcon =  IconUtil.getIcon("modeler/node/nodeFolder.png");
        private Icon objectIcon =  IconUtil.getIcon("modeler/node/object.png");
        
        public ObjectTreeCellRenderer() {
        	setTextSelectionColor(Color.white);
        }
        
        public Component getTreeCellRendererComponent(JTree tree, Object object,
                boolean sel, boolean expanded, boolean leaf, int row,
                boolean hasFocus) {
            // The base call sets the label text, colors and default icon first, so the switch only
            // overrides the icon, and this same component is returned for every row.
            super.getTreeCellRendererComponent(tree, object, sel,
                    expanded, leaf, row, hasFocus);

            // sets the icon according to the node type
            if (object instanceof ObjectTreeNode) {
                ObjectTreeNode node = (ObjectTreeNode) object;

                switch (node.dType) {
                	case DbTreeCommon.TYPE_CATALOG: setIcon(catalogIcon); break;
                	case DbTreeCommon.TYPE_SCHEMA: setIcon(schemaIcon); break;
                	case DbTreeCommon.TYPE_ACL: setIcon(aclIcon); break;
                	case DbTreeCommon.TYPE_USER: setIcon(userIcon); break;
                	case DbTreeCommon.TYPE_USERINFO: setIcon(userInfoIcon); break;
                	case DbTreeCommon.TYPE_SP: setIcon(spIcon); break;
                	case DbTreeCommon.TYPE_DATABASE: setIcon(dbIcon); break;
                	case DbTreeCommon.TYPE_TABLE: setIcon(tableIcon); break;
                	case DbTreeCommon.TYPE_COLUMN: setIcon(columnIcon); break;
                	case DbTreeCommon.TYPE_INPUT: setIcon(inputIcon); break;
                	case DbTreeCommon.TYPE_OUTPUT: setIcon(outputIcon); break;
                	case DbTreeCommon.TYPE_VIRTUAL_ROOT: setIcon(rootIcon); break;
                	case DbTreeCommon.TYPE_NODE:setIcon(nodeIcon); break;
                	case DbTreeCommon.TYPE_OBJECT:setIcon(objectIcon); break;
                	// TYPE_PHYSICAL_ROOT reuses the root icon, like TYPE_VIRTUAL_ROOT.
                	case DbTreeCommon.TYPE_PHYSICAL_ROOT:setIcon(rootIcon); break;
                	// TYPE_INOUT shares the output icon with TYPE_OUTPUT, matching the drag check.
                	case DbTreeCommon.TYPE_INOUT:setIcon(outputIcon); break;
            	}
            }

            return this;
        }
    }
}
