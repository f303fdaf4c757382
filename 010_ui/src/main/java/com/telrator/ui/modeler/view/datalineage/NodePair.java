package com.telrator.ui.modeler.view.datalineage;

import y.base.Edge;
import y.base.Node;

/**
 * The source and target of an edge; two pairs are equal when both ends are the same nodes.
 */
public class NodePair {
	private final Node from;
	private final Node to;

	public NodePair(Node from, Node to) {
		this.from = from;
		this.to = to;
	}

	public NodePair(Edge edge) {
		this(edge.source(), edge.target());
	}

	public Node getFrom() {
		return from;
	}

	public Node getTo() {
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof NodePair)) {
			return false;
		}
		NodePair other = (NodePair) o;
		return from == other.from && to == other.to;
	}

	@Override
	public int hashCode() {
		// Nodes are compared by identity, so two distinct Node objects never match even if alike.
		// The hash uses identityHashCode to agree with equals.
		return System.identityHashCode(from) * 31 + System.identityHashCode(to);
	}
}
