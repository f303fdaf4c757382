package com.telrator.ui.modeler.view.model;

import javax.swing.tree.DefaultMutableTreeNode;

public class ObjectTreeNode extends DefaultMutableTreeNode
{
    String dName = "";
    Object dObject;
    int dType;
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
	 * Every type code returns the plain name except 12, which adds the "Col-" prefix.
	 */
	public String toString() {
		switch(dType) {
			case 13: {
				return dName;
			}
			case 14: {
				return dName;
			}
			case 16: {
				return dName;
			}
			case 12: {
				return "Col-" + dName;
			}
			case 22: {
				return dName;
			}
		}
		
		
		return dName;
	}

}
