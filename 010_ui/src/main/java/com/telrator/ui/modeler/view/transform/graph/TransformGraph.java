/*
 * Graph model for the transform view that places nodes into three columns (inputs, content,
 * outputs) of a partition grid, keeps a map from link target paths to edge realizers, and offers
 * selection and row or column lookup helpers. createNode picks a node's partition from its
 * realizer's configuration, and removeNode refuses to delete nodes outside the content column
 * unless forced. The link callbacks keep the path map current, and removeInvalidEdges deletes
 * edges whose model paths no longer resolve. The row and column helpers group the view's realizers
 * by center coordinate in steps of GRID_TOLERANCE relative to a given node, wrapping around at the
 * ends.
 */
package com.telrator.ui.modeler.view.transform.graph;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.model.NodeEdgeRegistry;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.ListCell;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeMap;
import y.base.YCursor;
import y.layout.PortConstraint;
import y.layout.hierarchic.incremental.PartitionCellId;
import y.layout.hierarchic.incremental.PartitionGrid;
import y.layout.hierarchic.incremental.RowDescriptor;
import y.util.DataProviders;
import y.view.Graph2D;
import y.view.NodePort;
import y.view.NodeRealizer;
import y.view.YLabel;

/**
 * Extends the Graph2D class.
 */
public class TransformGraph extends Graph2D {
    /**
     * Cells of a one-row, three-column grid: input in column 0, content in column 1 and output in
     * column 2.
     */
    protected PartitionCellId inputPartition;
    protected PartitionCellId outputPartition;
    protected PartitionCellId contentPartition;
    /**
     * Maps each node to its partition cell; registered as the partition-cell data provider so the
     * layout reads it.
     */
    protected NodeMap partitionMap;

    /**
     * Live list returned by getSelectedPorts; this class only reads it.
     */
    protected List<NodePort> selectedPorts = new ArrayList<NodePort>();

    /**
     * Registered in the constructor under the source and target port-constraint keys, so
     * constraints put here reach the layout.
     */
    protected EdgeMap sourcePortConstraints = createEdgeMap();
    protected EdgeMap targetPortConstraints = createEdgeMap();
    /**
     * Keyed by target path, so at most one realizer is kept per target; adding a second link with
     * the same target replaces the first.
     */
    protected Map<PathIdentifier, TgLinkRealizer> linkTargetToEdgeMap =
            new HashMap<PathIdentifier, TgLinkRealizer>();

    private TransformGraphView transformGraphView;

    /**
     * Both the closeness threshold for the same-row and same-column lookups and the bucket width
     * used to number rows and columns.
     */
    private static final double GRID_TOLERANCE = 50;

    private InColumnComparator inColumnComparator = new InColumnComparator();
    private InRowComparator inRowComparator = new InRowComparator();

    public TransformGraph(TransformGraphView transformGraphView) {
        this.transformGraphView = transformGraphView;

        partitionMap = createNodeMap();
        // createCellId takes row then column, so the three cells run left to right in one row.
        PartitionGrid grid = new PartitionGrid(1, 3);
        inputPartition = grid.createCellId(0, 0);
        contentPartition = grid.createCellId(0, 1);
        outputPartition = grid.createCellId(0, 2);

        // shrink empty partition cells
        for (ListCell cell = grid.getRows().firstCell(); cell != null; cell = cell.succ()) {
            RowDescriptor descriptor = (RowDescriptor)cell.getInfo();
            descriptor.setTopInset(5.0);
            descriptor.setBottomInset(5.0);
        }

        // set the necessary data providers
        addDataProvider(PartitionGrid.PARTITION_CELL_DPKEY, partitionMap);
        // A constant provider hands the same grid to every lookup.
        addDataProvider(PartitionGrid.PARTITION_GRID_DPKEY, DataProviders.createConstantDataProvider(grid));

        // Both defaults come from the registry for the invoke-resource node and assign-link types.
        setDefaultNodeRealizer(NodeEdgeRegistry.createNodeRealizer(TmInvokeResourceNode.class));
        setDefaultEdgeRealizer(NodeEdgeRegistry.createEdgeRealizer(TmAssignLink.class));

        // Build edge maps to hold the port constraints of edges that have already
        // been created
        addDataProvider(PortConstraint.SOURCE_PORT_CONSTRAINT_KEY, sourcePortConstraints);
        addDataProvider(PortConstraint.TARGET_PORT_CONSTRAINT_KEY, targetPortConstraints);
    }

    /**
     * Adds a new node to the graph conditionally based on the node's type.
     *
     * @param nodeRealizer A NodeRealizer instance to be displayed on the graph.
     * @return The newly created Node instance.
     */
    @Override
    public Node createNode(NodeRealizer nodeRealizer) {
        // The realizer must be a TgNodeRealizer, or the cast below throws ClassCastException.
        // Input and output nodes get the outer columns, resource nodes are placed by
        // updateNodePartition, and any other configuration goes to the content column.
        Node node = super.createNode(nodeRealizer);
        TgNodeRealizer tgNodeRealizer = (TgNodeRealizer)nodeRealizer;

        if (tgNodeRealizer.getConfiguration().equals(TmInputNode.class.getName())) {
            partitionMap.set(node, inputPartition);
        } else if (tgNodeRealizer.getConfiguration().equals(TmInvokeResourceNode.class.getName())) {
            // Runs after super.createNode, so the realizer is already bound to the new node that
            // updateNodePartition looks up.
            TmNode tmNode = tgNodeRealizer.getTransformNode();
            updateNodePartition(tgNodeRealizer, tmNode);
        } else if (tgNodeRealizer.getConfiguration().equals(TmOutputNode.class.getName())) {
            partitionMap.set(node, outputPartition);
        } else {
            partitionMap.set(node, contentPartition);
        }
        return node;
    }

    /**
     * Nodes in the input or output columns are kept unless force is true; the partition entry is
     * cleared before the node is removed.
     */
    public void removeNode(Node node, boolean force) {
        if (force || partitionMap.get(node) == contentPartition) {
            partitionMap.set(node, null);
            super.removeNode(node);
        }
    }

    /**
     * A resource node with no inputs goes in the input column; one with inputs goes in the content
     * column. Any other node type leaves the partition map unchanged, and the method returns true
     * in every case.
     */
    public boolean updateNodePartition(TgNodeRealizer realizer, TmNode tmNode) {
        if (tmNode instanceof TmInvokeResourceNode) {
            TmInvokeResourceNode resourceNode = (TmInvokeResourceNode)tmNode;
            Node node = realizer.getNode();
            Object newPartition;
            if (resourceNode.getInputs().isEmpty()) {
                newPartition = inputPartition;
            } else {
                newPartition = contentPartition;
            }
            partitionMap.set(node, newPartition);
        }
        return true;
    }

    public void onLinkAdded(TmLink link, TgLinkRealizer tgLinkRealizer) {
        linkTargetToEdgeMap.put(link.getTargetPath(), tgLinkRealizer);
    }

    /**
     * Returns the realizer that was mapped to the path, or null if none was.
     */
    public TgLinkRealizer onLinkRemoved(PathIdentifier targetPath) {
        return linkTargetToEdgeMap.remove(targetPath);
    }

    /**
     * Moves the realizer to the new key; if nothing was mapped under the old path, the map is left
     * unchanged.
     */
    public void onLinkTargetChanged(PathIdentifier oldTargetPath, PathIdentifier newTargetPath) {
        TgLinkRealizer tgLinkRealizer = linkTargetToEdgeMap.remove(oldTargetPath);
        if (tgLinkRealizer != null) {
            linkTargetToEdgeMap.put(newTargetPath, tgLinkRealizer);
        }
    }

    /**
     * Returns the map's live values view, so later link callbacks change what the caller sees.
     */
    public Collection<TgLinkRealizer> getLinkRealizers() {
        return linkTargetToEdgeMap.values();
    }

    public TgLinkRealizer getLinkRealizer(TmLink link) {
        return linkTargetToEdgeMap.get(link.getTargetPath());
    }

    /**
     * Removes the edges for which the model or paths do not exist.
     */
    public void removeInvalidEdges() {
        // Iterates over a copy so the map can change while edges are being removed. An edge is
        // removed when its link has no model, when the target path no longer resolves, or when a
        // non-null source path no longer resolves; realizers without a link are skipped.
        List<TgLinkRealizer> linkRealizers = new ArrayList<TgLinkRealizer>(linkTargetToEdgeMap.values());

        for (TgLinkRealizer linkRealizer : linkRealizers) {
            TmLink link = linkRealizer.getLink();
            if (link != null) {
                TransformModel model = link.getModel();
                if (model == null) {
                    removeEdge(linkRealizer.getEdge());
                } else {
                    PathIdentifier targetPath = link.getTargetPath();
                    // Do some basic checks, i.e. the links must be valid
                    if (model.getElementWrapper(targetPath) == null) {
                        removeEdge(linkRealizer.getEdge());
                    } else {
                        PathIdentifier sourcePath = link.getSourcePath();
                        // A null source path is accepted, so only the target is checked for such
                        // links.
                        if (sourcePath != null) {
                            if (model.getElementWrapper(sourcePath) == null) {
                                removeEdge(linkRealizer.getEdge());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The result lists nodes, then ports, then edges, then labels.
     */
    public List<Object> getSelections() {
        List<Object> selections = new ArrayList<Object>();
        selections.addAll(getSelectedNodes());
        selections.addAll(getSelectedPorts());
        selections.addAll(getSelectedEdges());
        selections.addAll(getSelectedLabels());
        return selections;
    }

    /**
     * Everything is deselected first, so null or anything other than a MultipleSelection leaves
     * nothing selected. Unknown element types are skipped, and ports are selected on the port
     * itself rather than through the graph.
     */
    public void setSelections(@Nullable Object selections) {
        clearSelections();
        if (selections instanceof MultipleSelection) {
            MultipleSelection multipleSelection = (MultipleSelection)selections;

            for (Object selection : multipleSelection.getSelections()) {
                if (selection instanceof Edge) {
                    setSelected((Edge)selection, true);
                } else if (selection instanceof YLabel) {
                    setSelected((YLabel)selection, true);
                } else if (selection instanceof Node) {
                    setSelected((Node)selection, true);
                } else if (selection instanceof NodePort) {
                    NodePort nodePort = (NodePort)selection;
                    nodePort.setSelected(true);
                }
            }
        }
    }

    /**
     * The edge, node and label getters already return fresh lists, so deselecting while looping
     * over them is fine.
     */
    public void clearSelections() {
        for (Edge edge : getSelectedEdges()) {
            setSelected(edge, false);
        }

        for (Node node : getSelectedNodes()) {
            setSelected(node, false);
        }

        for (YLabel label : getSelectedLabels()) {
            setSelected(label, false);
        }

        // Copied because getSelectedPorts returns the live list.
        List<NodePort> selectedPorts = new ArrayList<NodePort>(getSelectedPorts());
        for (NodePort port : selectedPorts) {
            port.setSelected(false);
        }
    }

    public Collection<NodePort> getSelectedPorts() {
        return selectedPorts;
    }

    /**
     * Gets all the nodes that are currently selected on the graph.
     *
     * @return All the nodes that are currently selected on the graph.
     */
    private Collection<Node> getSelectedNodes() {
        List<Node> selections = new ArrayList<Node>();
        NodeCursor nc = selectedNodes();
        while (nc.ok()) {
            selections.add(nc.node());
            nc.next();
        }
        return selections;
    }

    /**
     * Gets all the edges that are currently selected on the graph.
     *
     * @return All the edges that are currently selected on the graph.
     */
    private Collection<Edge> getSelectedEdges() {
        List<Edge> selections = new ArrayList<Edge>();
        EdgeCursor nc = selectedEdges();
        while (nc.ok()) {
            selections.add(nc.edge());
            nc.next();
        }
        return selections;
    }

    /**
     * Gets all the labels that are currently selected on the graph.
     *
     * @return All the ylabels that are currently selected on the graph.
     */
    private Collection<YLabel> getSelectedLabels() {
        List<YLabel> selections = new ArrayList<YLabel>();
        YCursor nc = selectedLabels();
        while (nc.ok()) {
            selections.add((YLabel)nc.current());
            nc.next();
        }
        return selections;
    }

    public EdgeMap getSourcePortConstraints() {
        return sourcePortConstraints;
    }

    public EdgeMap getTargetPortConstraints() {
        return targetPortConstraints;
    }

    public TransformGraphView getTransformGraphView() {
        return transformGraphView;
    }

    /**
     * Gets all the nodes in the same column as the specified node.
     * <p/>
     * We assume that like nodes are added in like columns, so we don't sort out by input or output.
     *
     * @param nodeRealizer The node realizer to base on.
     * @return The list of realizers of the node in the same column as the specified node.
     */
    @NotNull
    public List<TgNodeRealizer> getNodesInSameColumn(@NotNull TgNodeRealizer nodeRealizer) {
        // A realizer joins when its center X is strictly less than GRID_TOLERANCE from the given
        // one, which includes the given realizer if it is in the view's map. The set orders them
        // top to bottom; two realizers whose center Y values differ by less than 1 compare equal,
        // and the set keeps only one of them.
        TransformGraphView view = getTransformGraphView();
        Map<Name,TgNodeRealizer> realizerMap = view.getRealizerMap();
        Collection<TgNodeRealizer> realizers = realizerMap.values();

        TreeSet<TgNodeRealizer> realizersInSameColumn = new TreeSet<TgNodeRealizer>(inColumnComparator);

        double centerX = nodeRealizer.getCenterX();

        for (TgNodeRealizer realizer : realizers) {
            double otherCenterX = realizer.getCenterX();
            if (Math.abs(centerX - otherCenterX) < GRID_TOLERANCE) {
                realizersInSameColumn.add(realizer);
            }
        }

        return new ArrayList<TgNodeRealizer>(realizersInSameColumn);
    }

    /**
     * Column 0 holds the given node's own column, so lowerEntry(0) is the nearest column to the
     * left; with none to the left it wraps to the rightmost column, which is column 0 itself when
     * only one column exists.
     */
    @NotNull
    public TreeSet<TgNodeRealizer> getNodesInPreviousColumn(@NotNull TgNodeRealizer nodeRealizer) {
        TreeMap<Integer,TreeSet<TgNodeRealizer>> columnatedNodes = columnateNodes(nodeRealizer);
        Map.Entry<Integer,TreeSet<TgNodeRealizer>> previousEntry = columnatedNodes.lowerEntry(0);
        if (previousEntry == null) {
            // if no previous column, then return the last column / full circle
            previousEntry = columnatedNodes.lastEntry();
        }
        return previousEntry.getValue();
    }

    /**
     * Mirror of getNodesInPreviousColumn: higherEntry(0) is the nearest column to the right,
     * wrapping to the leftmost column.
     */
    @NotNull
    public TreeSet<TgNodeRealizer> getNodesInNextColumn(@NotNull TgNodeRealizer nodeRealizer) {
        TreeMap<Integer,TreeSet<TgNodeRealizer>> columnatedNodes = columnateNodes(nodeRealizer);
        Map.Entry<Integer,TreeSet<TgNodeRealizer>> nextEntry = columnatedNodes.higherEntry(0);
        if (nextEntry == null) {
            // if no next column, then return the first column / full circle
            nextEntry = columnatedNodes.firstEntry();
        }
        return nextEntry.getValue();
    }

    /**
     * Column indexes come from the X offset divided by GRID_TOLERANCE and truncated toward zero.
     * For example, offsets of 30, -75 and 120 give indexes 0, -1 and 2, so column 0 spans offsets
     * from -50 to 50 exclusive.
     */
    @NotNull
    private TreeMap<Integer,TreeSet<TgNodeRealizer>> columnateNodes(TgNodeRealizer node) {
        TransformGraphView view = getTransformGraphView();
        Map<Name,TgNodeRealizer> realizerMap = view.getRealizerMap();
        Collection<TgNodeRealizer> realizers = realizerMap.values();

        TreeMap<Integer,TreeSet<TgNodeRealizer>> columnatedNodes = new TreeMap<Integer,TreeSet<TgNodeRealizer>>();

        double centerX = node.getCenterX();

        for (TgNodeRealizer realizer : realizers) {
            double otherCenterX = realizer.getCenterX();
            double diff = otherCenterX - centerX;
            int columnIndex = (int)(diff / GRID_TOLERANCE);

            // Each bucket is sorted top to bottom with the same comparator as the same-column
            // lookup.
            TreeSet<TgNodeRealizer> column = columnatedNodes.get(columnIndex);
            if (column == null) {
                column = new TreeSet<TgNodeRealizer>(inColumnComparator);
                columnatedNodes.put(columnIndex, column);
            }
            column.add(realizer);
        }
        return columnatedNodes;
    }


    /**
     * Gets all the nodes in the same row as the specified node.
     *
     * @param nodeRealizer The node realizer to base on.
     * @return The list of realizers of the node in the same row as the specified node.
     */
    @NotNull
    public List<TgNodeRealizer> getNodesInSameRow(@NotNull TgNodeRealizer nodeRealizer) {
        // A realizer joins when its center Y is strictly less than GRID_TOLERANCE from the given
        // one. The set orders them left to right and keeps only one of any realizers whose center
        // X values differ by less than 1.
        TransformGraphView view = getTransformGraphView();
        Map<Name,TgNodeRealizer> realizerMap = view.getRealizerMap();
        Collection<TgNodeRealizer> realizers = realizerMap.values();

        TreeSet<TgNodeRealizer> realizersInSameRow = new TreeSet<TgNodeRealizer>(inRowComparator);

        double centerY = nodeRealizer.getCenterY();

        for (TgNodeRealizer realizer : realizers) {
            double otherCenterY = realizer.getCenterY();
            if (Math.abs(centerY - otherCenterY) < GRID_TOLERANCE) {
                realizersInSameRow.add(realizer);
            }
        }

        return new ArrayList<TgNodeRealizer>(realizersInSameRow);
    }

    /**
     * lowerEntry(0) is the nearest row above, since Y grows downward; with none above it wraps to
     * the bottom row.
     */
    @NotNull
    public TreeSet<TgNodeRealizer> getNodesInPreviousRow(@NotNull TgNodeRealizer nodeRealizer) {
        TreeMap<Integer,TreeSet<TgNodeRealizer>> rowedNodes = rowizeNodes(nodeRealizer);
        Map.Entry<Integer,TreeSet<TgNodeRealizer>> previousEntry = rowedNodes.lowerEntry(0);
        if (previousEntry == null) {
            // if no previous row, then return the last row / full circle
            previousEntry = rowedNodes.lastEntry();
        }
        return previousEntry.getValue();
    }

    /**
     * higherEntry(0) is the nearest row below, wrapping to the top row when none exists.
     */
    @NotNull
    public TreeSet<TgNodeRealizer> getNodesInNextRow(@NotNull TgNodeRealizer nodeRealizer) {
        TreeMap<Integer,TreeSet<TgNodeRealizer>> rowedNodes = rowizeNodes(nodeRealizer);
        Map.Entry<Integer,TreeSet<TgNodeRealizer>> nextEntry = rowedNodes.higherEntry(0);
        if (nextEntry == null) {
            // if no next row, then return the first row / full circle
            nextEntry = rowedNodes.firstEntry();
        }
        return nextEntry.getValue();
    }

    /**
     * Same bucketing as columnateNodes applied to Y: an offset of 60 gives row 1 and an offset of
     * -40 gives row 0.
     */
    @NotNull
    private TreeMap<Integer,TreeSet<TgNodeRealizer>> rowizeNodes(TgNodeRealizer node) {
        TransformGraphView view = getTransformGraphView();
        Map<Name,TgNodeRealizer> realizerMap = view.getRealizerMap();
        Collection<TgNodeRealizer> realizers = realizerMap.values();

        TreeMap<Integer,TreeSet<TgNodeRealizer>> rowedNodes = new TreeMap<Integer,TreeSet<TgNodeRealizer>>();

        double centerY = node.getCenterY();

        for (TgNodeRealizer realizer : realizers) {
            double otherCenterY = realizer.getCenterY();
            double diff = otherCenterY - centerY;
            int rowIndex = (int)(diff / GRID_TOLERANCE);

            TreeSet<TgNodeRealizer> row = rowedNodes.get(rowIndex);
            if (row == null) {
                row = new TreeSet<TgNodeRealizer>(inRowComparator);
                rowedNodes.put(rowIndex, row);
            }
            row.add(realizer);
        }
        return rowedNodes;
    }


    /**
     * Compares two nodes based on their on-screen relation:
     * - top-bottom within the same column
     */
    private class InColumnComparator implements Comparator<TgNodeRealizer> {
        @Override
        public int compare(TgNodeRealizer o1, TgNodeRealizer o2) {
            // The difference is truncated to an int, so a gap of 0.6 gives 0 and the two realizers
            // compare equal.
            return (int)(o1.getCenterY() - o2.getCenterY());
        }
    }

    /**
     * Compares two nodes based on their on-screen relation:
     * - left-right within the same row
     */
    private class InRowComparator implements Comparator<TgNodeRealizer> {
        @Override
        public int compare(TgNodeRealizer o1, TgNodeRealizer o2) {
            // As in InColumnComparator, X gaps under 1 give 0, so a TreeSet built with this
            // comparator treats the two realizers as duplicates.
            return (int)(o1.getCenterX() - o2.getCenterX());
        }
    }
}
