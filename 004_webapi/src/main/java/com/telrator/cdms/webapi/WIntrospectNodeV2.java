package com.telrator.cdms.webapi;

/**
 * A node of a data source as introspection sees it, with its path and subtype.
 */
public class WIntrospectNodeV2 {
	private String name;
	private String path;
	private short type;
	private short subType;
	/**
	 * Unlike WIntrospectNode, this holds no child nodes, only whether there are any. The node is
	 * named by path rather than by its place in a tree.
	 */
	private boolean hasChildren;

	public WIntrospectNodeV2() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public short getSubType() {
		return subType;
	}

	public void setSubType(short subType) {
		this.subType = subType;
	}

	public boolean isHasChildren() {
		return hasChildren;
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}
}
