/*
 * Saves and loads the relationship graph in the yFiles YGF format while carrying extra data per
 * node and edge: numeric ids held in the supplied data providers, table-node display settings, and
 * the open or closed state of group nodes. Each node and edge record is a marker byte, then the
 * base YGF data, then the extra fields, and the read methods consume them in exactly that order.
 * Reading writes back into the same providers, so for loading they must be NodeMap or EdgeMap
 * instances, and the shared parentClosedState map is filled with each group's state.
 */
package com.telrator.ui.modeler.view.relationship;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import y.base.DataProvider;
import y.base.Edge;
import y.base.EdgeMap;
import y.base.Node;
import y.base.NodeMap;
import y.io.YGFIOHandler;
import y.view.Graph2D;
import y.view.NodeRealizer;
import y.view.hierarchy.GroupNodeRealizer;

public class CrossRelationshipGraphIOHandler extends YGFIOHandler {
    protected RelationshipGraphicalView view;
    protected DataProvider edgeMap;
    protected DataProvider nodeMap;
    protected DataProvider groupEdgeMap;
    protected DataProvider groupNodeMap;
    /**
     * Keyed by the group id from groupNodeMap; it is the map passed in, so states read from a file
     * are visible to whoever supplied it.
     */
    Map<Integer, CrossRelationshipGraphView.GroupState> parentClosedState;

    public CrossRelationshipGraphIOHandler(RelationshipGraphicalView view, DataProvider edgeMap, DataProvider nodeMap, DataProvider groupEdgeMap, DataProvider groupNodeMap, Map<Integer, CrossRelationshipGraphView.GroupState> parentClosedState) {
        this.view = view;
        this.edgeMap = edgeMap;
        this.nodeMap = nodeMap;
        this.groupEdgeMap = groupEdgeMap;
        this.groupNodeMap = groupNodeMap;
        this.parentClosedState = parentClosedState;
    }

    public void setEdgeMap(EdgeMap edgeMap) {
        this.edgeMap = edgeMap;
    }

    public void setNodeMap(NodeMap nodeMap) {
        this.nodeMap = nodeMap;
    }

    public void setGroupEdgeMap(EdgeMap group2Group) {
        this.groupEdgeMap = group2Group;
    }

    public void setGroupNodeMap(NodeMap group2Group) {
        this.groupNodeMap = group2Group;
    }

    protected void writeNodeInfo(Graph2D graph2D, Node node, ObjectOutputStream out) throws IOException {
		// Format marker 11, written before the base data; the read methods reject any other value
		// with an IOException.
		out.writeByte(11);
        super.writeNodeInfo(graph2D, node, out);

        NodeRealizer aNodeRealizer = graph2D.getRealizer(node);

        // Table node block: map id, show type, then the column text length followed by that many
        // chars, or -1 with no chars.
        if (aNodeRealizer instanceof TableNodeRealizer) {
            out.writeInt(nodeMap.getInt(node));
            out.writeInt(((TableNodeRealizer)aNodeRealizer).getShowType());
            int len = -1;
            String columnText = ((TableNodeRealizer)aNodeRealizer).getColumnText();
            if (columnText != null) {
                // The length counts chars, matching writeChars, which writes two bytes per char:
                // "abc" becomes the int 3 followed by six bytes.
                len = columnText.length();
                out.writeInt(len);

                // save each individual character in the column text.
                out.writeChars(columnText);
            }
            else {
                out.writeInt(len); // -1 indicates there was no columnText.
            }
        }

        // A realizer of both kinds would get both blocks; reading checks the same two types in the
        // same order.
        if (aNodeRealizer instanceof GroupNodeRealizer) {
            int groupId = groupNodeMap.getInt(node);
            out.writeInt(groupId);

            Integer groupIdObj = groupId;
            CrossRelationshipGraphView.GroupState state = parentClosedState.get(groupIdObj);
            // A group with no recorded state is saved as CLOSED. States are stored as enum
            // ordinals, so reordering GroupState constants changes the meaning of saved files.
            out.writeInt(state != null ? state.ordinal() : CrossRelationshipGraphView.GroupState.CLOSED.ordinal());
        }
	}

	protected void writeEdgeInfo(Graph2D graph, Edge edge, ObjectOutputStream out) throws IOException {
		out.writeByte(11);
        super.writeEdgeInfo(graph, edge, out);
        // Edge block after the base data: the id from edgeMap, then whether the edge is a group
        // edge.
        out.writeInt(edgeMap.getInt(edge));
        out.writeBoolean(groupEdgeMap.getBool(edge));
	}

	protected void readNodeInfo(Graph2D graph, Node node, ObjectInputStream in) throws IOException {
		// The marker byte precedes the base data, so it is read first; any value but 11 means an
		// unsupported file.
		switch (in.readByte()) {
			case 11:
                super.readNodeInfo(graph, node, in);

                // A reloaded TableNodeRealizer has to be linked to the view again.
                NodeRealizer aNodeRealizer = graph.getRealizer(node);
                if (aNodeRealizer instanceof TableNodeRealizer) {
                    ((TableNodeRealizer)aNodeRealizer).setView(view);

                    // Reads follow writeNodeInfo's order exactly; a change on one side must be
                    // mirrored on the other.
                    int mapInt = in.readInt();
                    ((NodeMap)nodeMap).setInt(node, mapInt);

                    int nodeShowType = in.readInt();
                    int columnTextLen = in.readInt();
                    StringBuilder sb = new StringBuilder();
                    // -1 means the saved text was null, so the one-argument setShowType is used; a
                    // length of 0 still goes through the two-argument form with an empty string.
                    if (columnTextLen != -1) {
                        for (int i=0; i<columnTextLen; i++) {
                            char c = in.readChar();
                            sb.append(c);
                        }
                        ((TableNodeRealizer)aNodeRealizer).setShowType(nodeShowType, sb.toString());
                    }
                    else {
                        ((TableNodeRealizer)aNodeRealizer).setShowType(nodeShowType);
                    }
                }

                if (aNodeRealizer instanceof GroupNodeRealizer) {
                    int groupNodeId = in.readInt();
                    ((NodeMap)groupNodeMap).setInt(node, groupNodeId);

                    int ordinal = in.readInt();
                    // The ordinal indexes GroupState.values(), so a value outside the enum's range
                    // throws ArrayIndexOutOfBoundsException.
                    parentClosedState.put(groupNodeId, CrossRelationshipGraphView.GroupState.values()[ordinal]);
                }

                return;
			default:
				throw new IOException("Unknown file format.");
		}
	}

	protected void readEdgeInfo(Graph2D graph, Edge edge, ObjectInputStream in) throws IOException {
		switch (in.readByte()) {
			case 11:
                super.readEdgeInfo(graph, edge, in);

                // The casts require edgeMap and groupEdgeMap to be writable EdgeMaps; a read-only
                // DataProvider fails here with ClassCastException.
                int mapInt = in.readInt();
                ((EdgeMap)edgeMap).setInt(edge, mapInt);

                boolean isGroupEdge = in.readBoolean();
                ((EdgeMap)groupEdgeMap).setBool(edge, isGroupEdge);
				return;
			default:
				throw new IOException("Unknown file format.");
		}
	}
}
