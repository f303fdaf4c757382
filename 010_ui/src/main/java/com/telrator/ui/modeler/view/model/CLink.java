/*
 * Holds the two ends of a link made by dragging between NodeTable rows and ComplexObjectTree
 * nodes. The constructor captures each end from whichever of the two types it is given. For a
 * table it records the drag row and its name; for a tree it records the last selected node. Any
 * other argument leaves that end's fields at their defaults. The screen points are not computed
 * here and stay null until set through the setters.
 */
package com.telrator.ui.modeler.view.model;

import java.awt.Point;

public class CLink {
	ComplexObjectTree srcTree, tarTree;
	ObjectTreeNode	srcTreeNode, tarTreeNode;
	NodeTable 		srcTable;
	/**
	 * Row names default to empty strings, so an end that is not a table reports "" rather than
	 * null.
	 */
	int 			srcRow; String 	srcRowName = "";
	Object			tarObject;
	NodeTable		tarTable;
	int				tarRow; String	tarRowName = "";
	Point			srcPt, tarPt;

	public CLink(Object srcObj, Object tarObj) {

		if (srcObj instanceof NodeTable) {
			srcTable = (NodeTable) srcObj;
			srcRow = srcTable.getDragRow();
			srcRowName = srcTable.getDragRowName();
			// When the source table gives no drag row name, the source falls back to the text in
			// column 0 of the drag row; the target end has no such fallback.
			if (srcRowName == null)
				srcRowName = (String) srcTable.getValueAt(srcRow, 0);
		} else if (srcObj instanceof ComplexObjectTree) {
			srcTree = (ComplexObjectTree) srcObj;
			srcTreeNode = (ObjectTreeNode) srcTree.getLastSelectedPathComponent();
		}

		if (tarObj instanceof NodeTable) {
			tarTable = (NodeTable) tarObj;
			tarRow = tarTable.getDragRow();
			tarRowName = tarTable.getDragRowName();
			// tarObject is set only for table targets and stays null when the target is a tree.
			tarObject = tarTable;
		} else if (tarObj instanceof ComplexObjectTree) {
			tarTree = (ComplexObjectTree) tarObj;
			tarTreeNode = (ObjectTreeNode) tarTree.getLastSelectedPathComponent();
		}
	}

	public Point getSrcPoint() {return srcPt;}
	public Point getTarPoint() {return tarPt;}

	public void setSrcPoint(Point pt) {srcPt = pt;}
	public void setTarPoint(Point pt) {tarPt = pt;}

	public NodeTable getSrcTable() {return srcTable;}
	public int getSrcRow() {return srcRow;}

	public NodeTable getTarTable() {return tarTable;}
	public int getTarRow() {return tarRow;}
	public Object getTarObject() {return tarObject;}

	public String getSrcElementName() { return srcRowName;}
	public String getTarElementName() { return tarRowName;}

	public ComplexObjectTree getSrcTree() { return srcTree;}
	public ObjectTreeNode getSrcTreeNode() {return srcTreeNode;}

	public ComplexObjectTree getTarTree() { return tarTree;}
	public ObjectTreeNode getTarTreeNode() {return tarTreeNode;}
}
