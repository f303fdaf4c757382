/*
 * Serializes a relationship graph in the yFiles YGF format, adding an integer id to each node and
 * edge record and, for table nodes, their display settings. Each write method puts a marker byte
 * of 11 before the superclass data. The matching read method rejects any other marker with an
 * IOException, so the write and read orders must stay in step. The id maps passed in are read with
 * getInt on write, and on read they are cast to NodeMap and EdgeMap and filled with setInt.
 */
package com.telrator.ui.modeler.view.relationship;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import y.base.DataProvider;
import y.base.Edge;
import y.base.EdgeMap;
import y.base.Node;
import y.base.NodeMap;
import y.io.YGFIOHandler;
import y.view.Graph2D;
import y.view.NodeRealizer;

public class RelationshipGraphIOHandler extends YGFIOHandler {
	/**
	 * Attached to each TableNodeRealizer as it is read back, before its show type is applied.
	 */
	protected RelationshipGraphicalView view;
    protected DataProvider edgeMap;
    protected DataProvider nodeMap;
    
    public RelationshipGraphIOHandler(RelationshipGraphicalView view, DataProvider edgeMap_, DataProvider nodeMap_) {
		this.view = view;
    	edgeMap = edgeMap_;
    	nodeMap = nodeMap_;
    }

    public void setEdgeMap(final EdgeMap map) {
    	edgeMap = map;
    }
    
    public void setNodeMap(final NodeMap map) {
    	nodeMap = map;
    }
    
    /**
     * writes the node information of the graph.
     */
    protected void writeNodeInfo(final Graph2D graph2D, final Node node, final ObjectOutputStream out) throws IOException {
        out.writeByte(11);
        super.writeNodeInfo(graph2D, node, out);
        out.writeInt(nodeMap.getInt(node));
        NodeRealizer nodeRealizer = graph2D.getRealizer(node);
        // Table nodes also store their show type and column text. A null text is written as length
        // -1 with no chars, while the text "ab" is written as length 2 followed by two chars of
        // two bytes each.
        if (nodeRealizer instanceof TableNodeRealizer) {
            out.writeInt(((TableNodeRealizer) nodeRealizer).getShowType());
            int textLength = -1;
			String ctext = ((TableNodeRealizer) nodeRealizer).getColumnText();
			if (ctext != null) {
				textLength = ctext.length();
				out.writeInt(textLength);
				out.writeChars(ctext);
			} else {
				out.writeInt(textLength);
			}
        }
    }

    /**
     * writes the edge information of the graph.
     */
    protected void writeEdgeInfo(final Graph2D graph, final Edge edge, final ObjectOutputStream out) throws IOException {
        out.writeByte(11);
        super.writeEdgeInfo(graph, edge, out);
        out.writeInt(edgeMap.getInt(edge));
    }

    /**
     * reads additional node information of the graph.
     */
    protected void readNodeInfo(final Graph2D graph, final Node node, final ObjectInputStream in) throws IOException {
        switch (in.readByte()) {
        case 11:
            super.readNodeInfo(graph, node, in);
            final int value = in.readInt();
            ((NodeMap) nodeMap).setInt(node, value);
            NodeRealizer nodeRealizer = graph.getRealizer(node);
            if (nodeRealizer instanceof TableNodeRealizer) {
                ((TableNodeRealizer) nodeRealizer).setView(view);
                final int showType = in.readInt();
                int textLength = in.readInt();
                StringBuilder textBuilder = new StringBuilder();
                // -1 marks a null text and selects the one-argument setShowType. An empty text has
                // length 0 and still goes through the two-argument form with an empty string.
                if (textLength != -1) {
                	for (int i=0;i<textLength;i++) {
                		textBuilder.append( in.readChar());
                	}
                	((TableNodeRealizer) nodeRealizer).setShowType(showType, textBuilder.toString());
                } else {
                	((TableNodeRealizer) nodeRealizer).setShowType(showType);
                
                }
            }
            return;
        default:
            throw new IOException("Unknown file format.");
        }
    }

    /**
     * reads additional edge information of the graph.
     */
    protected void readEdgeInfo(final Graph2D graph, final Edge edge, final ObjectInputStream in) throws IOException {
        switch (in.readByte()) {
        case 11:
            super.readEdgeInfo(graph, edge, in);
            final int value = in.readInt();
            ((EdgeMap) edgeMap).setInt(edge, value);
            return;
        default:
            throw new IOException("Unknown file format.");
        }
    }
}
