/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.Collection;

public class NodeList extends YList {
	public NodeList() {}
	public NodeList(Collection<?> c) { super(c); }
	public NodeList(NodeCursor c) { super(c); }
	public NodeList(Node n) { add(n); }

	public NodeCursor nodes() { return new ListCursor(this); }
	public Node firstNode() { return (Node) first(); }
}
