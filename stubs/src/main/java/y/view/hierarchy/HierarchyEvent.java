/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view.hierarchy;

import java.util.EventObject;

import y.base.Node;

public class HierarchyEvent extends EventObject {
	private final Node node;

	public HierarchyEvent(HierarchyManager source, Node node) {
		super(source);
		this.node = node;
	}

	public Node getNode() { return node; }
}
