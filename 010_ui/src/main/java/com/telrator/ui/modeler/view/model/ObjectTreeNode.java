/*
 * Tree node carrying a display name and a DbTreeCommon type code; getName returns the raw name
 * while toString gives the label shown in the tree.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.modeler.tree.DbTreeCommon;

import javax.swing.tree.DefaultMutableTreeNode;

public class ObjectTreeNode extends DefaultMutableTreeNode
{
    String dName = "";
    Object dObject;
    int dType;
	/**
	 * The name may be null, replacing the empty default; toString would then return null or
	 * "Col-null".
	 */
	public ObjectTreeNode(String name, int type) {
		super();
		this.dName = name;
		this.dType = type;
	}

	public String getName()
	{
		return dName;
	}
	
	/**
	 * Every type code returns the plain name except TYPE_COLUMN, which adds the "Col-" prefix.
	 */
	public String toString() {
		switch(dType) {
			case DbTreeCommon.TYPE_INPUT: {
				return dName;
			}
			case DbTreeCommon.TYPE_OUTPUT: {
				return dName;
			}
			case DbTreeCommon.TYPE_NODE: {
				return dName;
			}
			case DbTreeCommon.TYPE_COLUMN: {
				return "Col-" + dName;
			}
			case DbTreeCommon.TYPE_INOUT: {
				return dName;
			}
		}
		
		
		return dName;
	}

}
