/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.EventObject;

public class GraphEvent extends EventObject {
	public static final byte NODE_CREATION = 0;
	public static final byte EDGE_CREATION = 1;
	public static final byte PRE_NODE_REMOVAL = 2;
	public static final byte POST_NODE_REMOVAL = 3;
	public static final byte PRE_EDGE_REMOVAL = 4;
	public static final byte POST_EDGE_REMOVAL = 5;
	public static final byte NODE_REINSERTION = 6;
	public static final byte EDGE_REINSERTION = 7;
	public static final byte PRE_EDGE_CHANGE = 8;
	public static final byte POST_EDGE_CHANGE = 9;

	private final byte type;
	private final Object data;

	public GraphEvent(Graph source, byte type, Object data) {
		super(source);
		this.type = type;
		this.data = data;
	}

	public byte getType() { return type; }
	public Object getData() { return data; }
	public Graph getGraph() { return (Graph) getSource(); }
}
