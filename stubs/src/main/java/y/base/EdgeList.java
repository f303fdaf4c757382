/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.Collection;

public class EdgeList extends YList {
	public EdgeList() {}
	public EdgeList(Collection<?> c) { super(c); }
	public EdgeList(EdgeCursor c) { super(c); }
	public EdgeList(Edge e) { add(e); }

	public EdgeCursor edges() { return new ListCursor(this); }
}
