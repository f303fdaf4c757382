/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.io;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.view.Bend;
import y.view.BendCursor;
import y.view.EdgeRealizer;
import y.view.Graph2D;
import y.view.NodeRealizer;

/**
 * Writes and reads a graph as a Java object stream: per node the realizer class and then writeNodeInfo
 * (box, colors, label text), per edge its end nodes and then writeEdgeInfo (end points, bends).
 */
public class YGFIOHandler extends IOHandler {
	public YGFIOHandler() {}

	public void write(Graph2D graph, OutputStream stream) throws IOException {
		ObjectOutputStream out = new ObjectOutputStream(stream);
		Map<Node, Integer> ids = new HashMap<Node, Integer>();
		out.writeInt(graph.nodeCount());
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			ids.put(nc.node(), ids.size());
			out.writeUTF(graph.getRealizer(nc.node()).getClass().getName());
			writeNodeInfo(graph, nc.node(), out);
		}
		out.writeInt(graph.edgeCount());
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			out.writeInt(ids.get(ec.edge().source()));
			out.writeInt(ids.get(ec.edge().target()));
			writeEdgeInfo(graph, ec.edge(), out);
		}
		out.flush();
	}

	public void read(Graph2D graph, InputStream stream) throws IOException {
		ObjectInputStream in = new ObjectInputStream(stream);
		int n = in.readInt();
		Node[] nodes = new Node[n];
		for (int i = 0; i < n; i++) {
			nodes[i] = graph.createNode(createRealizer(graph, in.readUTF()));
			readNodeInfo(graph, nodes[i], in);
		}
		int m = in.readInt();
		for (int i = 0; i < m; i++) {
			Node s = nodes[in.readInt()], t = nodes[in.readInt()];
			Edge e = graph.createEdge(s, t);
			readEdgeInfo(graph, e, in);
		}
	}

	/** A realizer of the written class (made by its no-argument constructor), else a copy of the graph's default. */
	private NodeRealizer createRealizer(Graph2D graph, String className) {
		NodeRealizer def = graph.getDefaultNodeRealizer();
		if (def.getClass().getName().equals(className)) return def.createCopy();
		try {
			return (NodeRealizer) Class.forName(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException | RuntimeException e) {
			return def.createCopy();
		}
	}

	protected void writeNodeInfo(Graph2D graph, Node node, ObjectOutputStream out) throws IOException {
		NodeRealizer r = graph.getRealizer(node);
		out.writeDouble(r.getX());
		out.writeDouble(r.getY());
		out.writeDouble(r.getWidth());
		out.writeDouble(r.getHeight());
		out.writeObject(r.getFillColor());
		out.writeObject(r.getLineColor());
		out.writeUTF(r.getLabelText());
	}

	protected void readNodeInfo(Graph2D graph, Node node, ObjectInputStream in) throws IOException {
		NodeRealizer r = graph.getRealizer(node);
		r.setFrame(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
		try {
			r.setFillColor((Color) in.readObject());
			r.setLineColor((Color) in.readObject());
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
		String text = in.readUTF();
		if (!text.isEmpty() || r.labelCount() > 0) r.setLabelText(text);
	}

	protected void writeEdgeInfo(Graph2D graph, Edge edge, ObjectOutputStream out) throws IOException {
		EdgeRealizer r = graph.getRealizer(edge);
		out.writeDouble(r.getSourcePoint().x);
		out.writeDouble(r.getSourcePoint().y);
		out.writeDouble(r.getTargetPoint().x);
		out.writeDouble(r.getTargetPoint().y);
		out.writeInt(r.bendCount());
		for (BendCursor bc = r.bends(); bc.ok(); bc.next()) {
			out.writeDouble(bc.bend().getX());
			out.writeDouble(bc.bend().getY());
		}
	}

	protected void readEdgeInfo(Graph2D graph, Edge edge, ObjectInputStream in) throws IOException {
		EdgeRealizer r = graph.getRealizer(edge);
		r.setSourcePoint(new y.geom.YPoint(in.readDouble(), in.readDouble()));
		r.setTargetPoint(new y.geom.YPoint(in.readDouble(), in.readDouble()));
		r.clearBends();
		int bends = in.readInt();
		for (int i = 0; i < bends; i++) r.appendBend(in.readDouble(), in.readDouble());
	}
}
