package com.telrator.cdms.webapi;

/**
 * A node of a data source as introspection sees it.
 */
public class WIntrospectNode {
	private String name;
	private short type;
	private boolean selected;
	/**
	 * The nodes form a tree through children. This stays null until set, so code that walks the
	 * tree must treat null as no children.
	 */
	private WIntrospectNode[] children;

	public WIntrospectNode() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public WIntrospectNode[] getChildren() {
		return children;
	}

	public void setChildren(WIntrospectNode[] children) {
		this.children = children;
	}
}
