package com.telrator.common.graphnode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a graph that the server sends as a JavaBeans XML document (a query plan node, for
 * instance): its name, type and properties, and the nodes related to it by kind of relation.
 */
public class GraphNode {
	private String name;
	private String displayName;
	private short type;
	/**
	 * A raw map; XMLDecoder fills it with whatever property values the document holds.
	 */
	private Map properties = new HashMap();
	/**
	 * Keyed by the relation's name rather than the GraphRelationType, which is what lets
	 * XMLDecoder restore it.
	 */
	private Map<String, List<GraphNode>> relatedNodes = new HashMap<String, List<GraphNode>>();

	public GraphNode() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/** The resource type of the node. */
	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public Map getProperties() {
		return properties;
	}

	public void setProperties(Map properties) {
		// Keeps the given map itself, so later changes to it show here.
		this.properties = properties;
	}

	/** The related nodes by the name of the relation; a JavaBeans property so XMLDecoder can fill it. */
	public Map<String, List<GraphNode>> getRelatedNodes() {
		return relatedNodes;
	}

	public void setRelatedNodes(Map<String, List<GraphNode>> relatedNodes) {
		this.relatedNodes = relatedNodes;
	}

	public GraphNode[] getRelatedNodes(GraphRelationType type) {
		List<GraphNode> nodes = relatedNodes.get(type.getName());
		// A relation with no nodes gives an empty array, never null. The array is a copy, so
		// changing it leaves the node unchanged.
		return nodes == null ? new GraphNode[0] : nodes.toArray(new GraphNode[nodes.size()]);
	}

	public void addRelatedNode(GraphRelationType type, GraphNode node) {
		// The list is made with the first node, so a relation key exists only once it has a node.
		List<GraphNode> nodes = relatedNodes.get(type.getName());
		if (nodes == null) {
			nodes = new ArrayList<GraphNode>();
			relatedNodes.put(type.getName(), nodes);
		}
		nodes.add(node);
	}
}
