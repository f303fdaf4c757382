/*
 * Holds what a type cell needs to draw a data type: its display name, base type, subtype, icon and
 * anonymous flag.
 */
package com.telrator.ui.modeler.view.defset.sql;

import javax.swing.Icon;

public class DataTypeRenderInfo {

	public String displayName;
	public int baseType;
	public int subType;

	Icon icon;
	boolean anonymous;

	public DataTypeRenderInfo(String displayName, int baseType, int subType,
			Icon icon, boolean anonymous) {
		super();
		this.displayName = displayName;
		this.baseType = baseType;
		this.subType = subType;
		this.icon = icon;
		this.anonymous = anonymous;
	}
}
