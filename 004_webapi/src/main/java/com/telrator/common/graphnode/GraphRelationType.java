package com.telrator.common.graphnode;

/**
 * The kind of relation between two graph nodes.
 */
public class GraphRelationType {
	public static final GraphRelationType RELATION_PARENT = new GraphRelationType("parent");
	public static final GraphRelationType RELATION_CHILD = new GraphRelationType("child");

	private String name;

	public GraphRelationType() {
	}

	public GraphRelationType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The relation seen from the other node: parent for child and child for parent. */
	public GraphRelationType getInverseRelationType() {
		if (RELATION_PARENT.equals(this))
			return RELATION_CHILD;
		return RELATION_CHILD.equals(this) ? RELATION_PARENT : this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GraphRelationType && String.valueOf(name).equals(String.valueOf(((GraphRelationType) o).name));
	}

	@Override
	public int hashCode() {
		return String.valueOf(name).hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
