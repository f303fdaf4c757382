/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view.hierarchy;

import y.view.NodeRealizer;

/** The realizers that new group and folder nodes get. */
public class DefaultHierarchyGraphFactory {
	private NodeRealizer defaultGroupNodeRealizer = new GroupNodeRealizer();
	private NodeRealizer defaultFolderNodeRealizer;

	public DefaultHierarchyGraphFactory() {
		GroupNodeRealizer f = new GroupNodeRealizer();
		f.setGroupClosed(true);
		defaultFolderNodeRealizer = f;
	}

	public NodeRealizer getDefaultGroupNodeRealizer() { return defaultGroupNodeRealizer; }
	public void setDefaultGroupNodeRealizer(NodeRealizer r) { defaultGroupNodeRealizer = r; }
	public NodeRealizer getDefaultFolderNodeRealizer() { return defaultFolderNodeRealizer; }
	public void setDefaultFolderNodeRealizer(NodeRealizer r) { defaultFolderNodeRealizer = r; }
}
