/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view.hierarchy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.ListCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.view.Graph2D;
import y.view.NodeRealizer;

/**
 * Which node is inside which group. Closing a group takes its contents out of the graph (it becomes a
 * folder node); opening the folder puts them back.
 */
public class HierarchyManager {
	private final Graph2D graph;
	private final DefaultHierarchyGraphFactory graphFactory = new DefaultHierarchyGraphFactory();
	private final Map<Node, Node> parents = new HashMap<Node, Node>();
	private final Set<Node> groups = new HashSet<Node>();
	private final Set<Node> folders = new HashSet<Node>();
	private final Map<Node, List<Object>> hiddenContents = new HashMap<Node, List<Object>>();
	private final List<HierarchyListener> listeners = new ArrayList<HierarchyListener>();

	public HierarchyManager(Graph2D graph) {
		this.graph = graph;
		graph.setHierarchyManager(this);
	}

	public static HierarchyManager getInstance(y.base.Graph graph) {
		return graph instanceof Graph2D ? ((Graph2D) graph).getHierarchyManager() : null;
	}

	public DefaultHierarchyGraphFactory getGraphFactory() { return graphFactory; }

	public void addHierarchyListener(HierarchyListener l) { listeners.add(l); }
	public void removeHierarchyListener(HierarchyListener l) { listeners.remove(l); }

	private void fire(Node n) {
		HierarchyEvent e = new HierarchyEvent(this, n);
		for (HierarchyListener l : new ArrayList<HierarchyListener>(listeners)) l.hierarchyChange(e);
	}

	public Node createGroupNode(y.base.Graph g) {
		Node n = ((Graph2D) g).createNode(graphFactory.getDefaultGroupNodeRealizer().createCopy());
		groups.add(n);
		return n;
	}

	public boolean isGroupNode(Node n) { return groups.contains(n); }
	public boolean isFolderNode(Node n) { return folders.contains(n); }
	public boolean isNormalNode(Node n) { return !groups.contains(n) && !folders.contains(n); }

	public Node getParentNode(Node n) { return parents.get(n); }

	public void setParentNode(Node child, Node parent) {
		if (parent == null) parents.remove(child); else parents.put(child, parent);
		fire(child);
	}

	public void groupSubgraph(NodeList nodes, Node group) {
		for (Object n : nodes) setParentNode((Node) n, group);
	}

	public NodeCursor getChildren(Node group) {
		List<Node> l = new ArrayList<Node>();
		for (Map.Entry<Node, Node> e : parents.entrySet()) if (e.getValue() == group && graph.contains(e.getKey())) l.add(e.getKey());
		return new ListCursor(l);
	}

	/** Takes the group's contents out of the graph and gives the group the folder look. */
	public void closeGroup(Node group) {
		if (!groups.contains(group)) return;
		List<Object> hidden = new ArrayList<Object>();
		// Contents are only hidden in the same graph here; yFiles moves them into the folder's
		// inner graph.
		hideContents(group, hidden);
		hiddenContents.put(group, hidden);
		groups.remove(group);
		folders.add(group);
		switchRealizer(group, graphFactory.getDefaultFolderNodeRealizer(), true);
		fire(group);
		graph.updateViews();
	}

	/** Puts the folder's contents back into the graph and gives it the group look. */
	public void openFolder(Node folder) {
		if (!folders.contains(folder)) return;
		List<Object> hidden = hiddenContents.remove(folder);
		if (hidden != null) {
			for (Object o : hidden) if (o instanceof Node) graph.unhide((Node) o);
			for (Object o : hidden) if (o instanceof Edge) graph.unhide((Edge) o);
		}
		folders.remove(folder);
		groups.add(folder);
		switchRealizer(folder, graphFactory.getDefaultGroupNodeRealizer(), false);
		fire(folder);
		graph.updateViews();
	}

	private void hideContents(Node group, List<Object> hidden) {
		for (NodeCursor nc = getChildren(group); nc.ok(); nc.next()) {
			Node child = nc.node();
			if (groups.contains(child)) hideContents(child, hidden);
			for (EdgeCursor ec = child.edges(); ec.ok(); ec.next()) {
				hidden.add(ec.edge());
				graph.hide(ec.edge());
			}
			hidden.add(child);
			graph.hide(child);
		}
	}

	private void switchRealizer(Node n, NodeRealizer template, boolean closed) {
		NodeRealizer old = graph.getRealizer(n);
		if (old instanceof GroupNodeRealizer && template instanceof GroupNodeRealizer) {
			((GroupNodeRealizer) old).setGroupClosed(closed);
			return;
		}
		NodeRealizer r = template.createCopy();
		r.setCenter(old.getCenterX(), old.getCenterY());
		r.setLabelText(old.getLabelText());
		graph.setRealizer(n, r);
	}

	public void dispose() {
		graph.setHierarchyManager(null);
		listeners.clear();
	}
}
