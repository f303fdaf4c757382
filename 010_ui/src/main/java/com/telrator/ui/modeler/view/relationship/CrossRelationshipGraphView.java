/*
 * Draws the tables of a relationship model inside group nodes, one group per parent resource that
 * owns tables, using yFiles' HierarchyManager to nest table nodes under their parent's group node.
 * Each parent has a GroupState in parentClosedState. The hide and show methods delete or create
 * that parent's child table nodes to match the state, then re-add relationships; each end attaches
 * to its table node when shown, or else to its parent's group node. The model listener loads
 * parents into parentMap, parentIdMap and tableParentMap before it builds groups and edges. Layout
 * runs on a background thread guarded by morpherThreadLock, and the graph with its per-parent
 * states is saved to and read from the model's cross blob.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.popupmenu.CrossRelationshipGraphPopupMode;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.SwingUtilities;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;
import y.layout.BufferedLayouter;
import y.layout.Layouter;
import y.layout.hierarchic.incremental.HierarchicLayouter;
import y.layout.orthogonal.OrthogonalGroupLayouter;
import y.view.EditMode;
import y.view.Graph2D;
import y.view.Graph2DView;
import y.view.LayoutMorpher;
import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.ViewMode;
import y.view.YLabel;
import y.view.hierarchy.DefaultHierarchyGraphFactory;
import y.view.hierarchy.GroupLayoutConfigurator;
import y.view.hierarchy.GroupNodeRealizer;
import y.view.hierarchy.HierarchyManager;

/**
 * Fields used here but not declared here, such as graph, graphView, idToNodeMap, nodeToIdMap,
 * idToEdgeMap and edgeToIdMap, come from the base class; the group maps below extend them for
 * group nodes.
 */
public class CrossRelationshipGraphView
    extends BaseRelationshipGraphView
    implements RelationshipGraphicalView
{

    /** Logger. */
    private static final Logger logger = Logger.getLogger(CrossRelationshipGraphView.class);

    /**
     * relayout and cancelLayout both synchronize on this lock, so one cannot start a new layout
     * thread while the other is stopping and joining the old one.
     */
    private Object morpherThreadLock = new Object();
    /**
     * The running layout thread, or null; cancelLayout clears it before stopping the thread, and
     * the thread clears it itself in its finally block when it ends.
     */
    private Thread morpherThread;


    /**
     * Per-parent display mode: CLOSED shows only the group node; CROSS_SCHEMA_TABLES shows tables
     * related to another parent or to an unparented table; ALL_RELATIONSHIP_TABLES shows tables in
     * any relationship whose two ends both have a known parent; ALL_TABLES shows every table
     * getAllChildren returns.
     */
    public enum GroupState {
        CLOSED, CROSS_SCHEMA_TABLES, ALL_RELATIONSHIP_TABLES, ALL_TABLES
    }

    /**
     * Fixed size a group node gets when its state is CLOSED or it has no children; an open group
     * with children auto-sizes to its contents instead.
     */
    protected static final int SCHEMA_NODE_WIDTH = 200;
    protected static final int SCHEMA_NODE_HEIGHT = 50;


    /**
     * Map from Schema's ID to the Group node for the given Schema.
     */
    protected Map<Integer, Node> idToGroupNodeMap = new HashMap<Integer, Node>();
    /**
     * NodeMap from group node to the Schema's ID.
     */
    protected NodeMap groupNodeToIdMap;
    /**
     * EdgeMap to define edges that go between two group node (i.e. Schemas).
     */
    protected EdgeMap edgeBetweenGroups = null;
    /**
     * State of each parent.  Can be "CLOSED", "CROSS_SCHEMA_TABLES", "ALL_RELATIONSHIP_TABLES" or "ALL_TABLES"
     */
    protected HashMap<Integer, GroupState> parentClosedState = new HashMap<Integer, GroupState>();
    /**
     * HierarchyManager tracks the Group and their Child nodes.
     */
    protected HierarchyManager hierarchyManager;

    /**
     * Map of parent paths to the parent resources. PATH is of a specific parent (Schema,Catalog,Folder)
     */
    private Map<String, WResource> parentMap = new HashMap<String, WResource>();
    /**
     * Map of parent id to the parent resources. ID is of a specific parent (Schema,Catalog,Folder)
     */
    private Map<Integer, WResource> parentIdMap = new HashMap<Integer, WResource>();
    /**
     * Map of the table id's to the parent objects. TABLE_ID is the ID of a table, and the target resources, is THE PARENT of that table
     */
    private Map<Integer, WResource> tableParentMap = new HashMap<Integer, WResource>();


    /**
     * Creates a new <code>CrossRelationshipGraphView</code>.
     * Associates the view to the <code>modelEditor</code>.
     *
     * @param me  the parent model editor associated with this view
     */
    public CrossRelationshipGraphView(final ModelEditor me) {
        // The title key is resolved against the shared resource bundle, and the drop filter limits
        // what can be dropped onto this view to what AllowableResourcesFilter accepts.
        super(Utility.getResourceBundle(), "modeler.view.model.diagram.title", me);
        setDropTargetFilter(AllowableResourcesFilter.INSTANCE);
    }


    @Override
    protected void doEdit(final Object data) {
        super.doEdit(data);
        // Both maps are created only when still null, so a repeated doEdit keeps the recorded
        // group ids and group-edge flags instead of replacing them with empty maps.
        if (groupNodeToIdMap == null) {
            groupNodeToIdMap = graph.createNodeMap();
        }
        if (edgeBetweenGroups == null) {
            edgeBetweenGroups = graph.createEdgeMap();
        }
        graphHider.setFireGraphEventsEnabled( true );
    }


    @Override
    public String getDisplayName() {
        return Utility.getResourceString("modeler.view.relationship.crossRelationshipGraphView.crossSchemaDiagram");  //$NON-NLS-1$
    }


    /**
     * Only parents with a recorded state are checked; parents without an entry count as closed
     * anyway, so an empty state map gives true.
     */
    protected boolean isAllParentClosed() {
        for (final int parentId : parentClosedState.keySet()) {
            if (!isClosed(parentId)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Resolves the table's owner through tableParentMap; a table with no loaded parent gives null,
     * which getGroupState(WResource) reports as CLOSED.
     */
    protected boolean isParentClosed(final int tableId) {
        return isClosed(getParentByTableId(tableId));
    }


    protected boolean isParentClosed(final WTable table) {
        return isClosed(getParent(table));
    }


    protected boolean isClosed(final Node parentNode) {
        return (getGroupState(parentNode) == GroupState.CLOSED);
    }


    protected boolean isClosed(final WResource parent) {
        return (getGroupState(parent) == GroupState.CLOSED);
    }


    protected boolean isClosed(final int parentId) {
        return (getGroupState(parentId) == GroupState.CLOSED);
    }


    public GroupState getGroupState(final Node parentNode) {
        return getGroupState(groupNodeToIdMap.getInt(parentNode));
    }


    /**
     * A null parent, such as the parent of a table that loadParent could not resolve, is reported
     * as CLOSED.
     */
    protected GroupState getGroupState(final WResource parent) {
        if (parent != null) {
            return getGroupState(parent.getId());
        }
        return GroupState.CLOSED;
    }


    public HierarchyManager getHierarchyManager() {
        return hierarchyManager;
    }


    /**
     * A parent with no recorded state defaults to CLOSED; this is also the state of a freshly
     * created group until a show method records another.
     */
    protected GroupState getGroupState(final int parentId) {
        if (parentClosedState.containsKey(parentId)) {
            return parentClosedState.get(parentId);
        }
        return GroupState.CLOSED;
    }


    /**
     * Records the state even when the parent has no group node yet, then resizes an existing group
     * node. The group is not collapsed in the yFiles sense, because both branches call
     * setGroupClosed(false); closing is done instead by removing the child table nodes.
     */
    protected void setGroupState(final WResource parent, final GroupState state) {
        parentClosedState.put(parent.getId(), state);
        final Node groupNode = idToGroupNodeMap.get(parent.getId());
        if (groupNode != null) {
            final GroupNodeRealizer realizer = (GroupNodeRealizer)graph.getRealizer(groupNode);
            // An open state with at least one child turns on auto bounds so the group wraps its
            // children. For example, ALL_TABLES on a parent whose group has zero children takes
            // the else branch and keeps the 200 x 50 box.
            if (!GroupState.CLOSED.equals(state) && (hierarchyManager.getChildren(groupNode).size() != 0)) {
                realizer.setGroupClosed(false);
                realizer.setAutoBoundsEnabled(true);
                realizer.updateAutoSizeBounds();
            } else {
                realizer.setGroupClosed(false);
                realizer.setAutoBoundsEnabled(false);
                realizer.setSize(SCHEMA_NODE_WIDTH, SCHEMA_NODE_HEIGHT);
            }
        }
    }


    /**
     * A double click on a node cycles a table node's display type and repaints; a double click on
     * empty canvas toggles the relationship detail view.
     */
    @Override
    protected void addViewModeForDoubleClickSelections() {
        final ViewMode doubleClickSelectionMode = new ViewMode() {
            @Override
            public void mouseClicked(final MouseEvent event) {
                if (event.getClickCount() == 2) {
                    final Node node = getHitInfo(event).getHitNode();
                    if (node != null) {
                        final NodeRealizer nr = graph.getRealizer(node);
                        nr.setSelected(false);
                        if (nr != null && nr instanceof TableNodeRealizer) {
                            ((TableNodeRealizer)nr).showNextType();
                            graphView.updateView();
                        }
                    } else {
                        modelEditor.showRelationshipDetailView(!modelEditor.isRelationshipDetailViewVisible());
                    }
                }
            }
        };

        graphView.addViewMode(doubleClickSelectionMode);
    }


    /**
     * Only installs the cross-view popup mode; nothing else about the edit mode is changed here.
     */
    @Override
    protected void extendEditMode(final EditMode editMode) {
        initializePopupMenu(editMode);
    }


    @Override
    protected Layouter createHierarchicLayouter() {
        return new HierarchicLayouter();
    }

    /**
     * The sketch argument, which relayout fills with its incremental flag, does not change the
     * layouter; every orthogonal run uses quality 0.75 on a 10-unit grid.
     */
    @Override
    protected Layouter createOrthogonalLayouter(final boolean sketch) {
        final OrthogonalGroupLayouter layouter = new OrthogonalGroupLayouter();
        layouter.setLayoutQuality(0.75);
        layouter.setGrid(10);
        return layouter;
    }


    /**
     * Both incremental and full refreshes go through relayout; the flag decides whether
     * collapseAndExpand rebuilds the groups first and, with more than 250 edges, whether a
     * hierarchical pass runs.
     */
    @Override
    public void refreshLayout(final boolean isIncremental) {
        relayout(isIncremental);
    }


    /**
     * The node's realizer is reconfigured from its resource before the base class handles the
     * selection.
     */
    @Override
    protected void graphNodeSelectionEvent(final Node node) {
        configureNodeRealizer(getResourceForNode(node), node);
        super.graphNodeSelectionEvent(node);
    }


    /**
     * The HierarchyManager has to be built on the newly created graph before the default group
     * realizers are set, because configureDefaultGroupNodeRealizers reads its graph factory.
     */
    @Override
    protected void createGraphAndGraphView() {
        super.createGraphAndGraphView();
        hierarchyManager = new HierarchyManager(graph);
        configureDefaultGroupNodeRealizers();
    }


    /**
     * Performs a hierarchical or orthogonal layout on the contents.
     */
    public void relayout(final boolean incremental) {
        // The style in effect before this call is captured first, because the next line resets it
        // to STRAIGHT_LINES while the hierarchical test inside the thread still needs the old
        // value.
        final GraphLayoutStyle previousStyle = getCurrentLayoutStyle();
        setCurrentLayoutStyle(GraphLayoutStyle.STRAIGHT_LINES);
        synchronized (morpherThreadLock) {
            // Any running layout is stopped and joined under the lock before the new thread is
            // made, so a second relayout replaces the previous one rather than running beside it.
            cancelLayout();
            layoutDialogStart(idToEdgeMap.size());
            // A full relayout first hides every parent and reopens each one in its saved state; an
            // incremental run keeps the current nodes and groups.
            if (!incremental) {
                collapseAndExpand();
            }
            morpherThread = new Thread("CrossLayoutMorpher") {
                @Override
                public void run() {
                    final long start = System.currentTimeMillis();
                    try {
                        // The hierarchical layout runs in three cases: it is forced by
                        // useHierarchicalLayout; the previous style was HIERARCHICAL and
                        // there are more than 250 edges; or the run is non-incremental with more
                        // than 250 edges. For example, a full relayout with 300 edges goes
                        // hierarchical first. It then also runs orthogonal unless
                        // useHierarchicalLayout is set.
                        if (useHierarchicalLayout ||
                            previousStyle == GraphLayoutStyle.HIERARCHICAL && idToEdgeMap.size() > 250 ||
                            !incremental && idToEdgeMap.size() > 250) {

                            // Edges returned by connectOrphanNodes exist only for this layout run;
                            // the finally block removes them again even when the layout throws or
                            // the thread is stopped.
                            final ArrayList<Edge> tempEdges = connectOrphanNodes();
                            try {
                                performLayout(createHierarchicLayouter());
                            } finally {
                                removeOrphanEdges(tempEdges);
                            }
                            setCurrentLayoutStyle(GraphLayoutStyle.HIERARCHICAL);
                            // The follow-up runs on the event dispatch thread. Here the dialog is
                            // completed only when the run is hierarchical-only; otherwise the
                            // orthogonal follow-up below completes it.
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    if (layoutDialog.isVisible()) {
                                        logger.info("'" + getModelNode().getNSModel().getPathname() //$NON-NLS-1$
                                            + "' CrossRelationshipGraphView.relayout()  Hierarchical layout completed in " //$NON-NLS-1$
                                            + Utility.durationToString(System.currentTimeMillis()-start));
                                    }
                                    if (useHierarchicalLayout) {
                                        layoutDialogComplete(true);
                                    }
                                    performGraphUpdate(true);
                                    layoutHiddenNodesAndEdges();
                                    setModified( true );
                                }
                            });
                        }
                        // Unless only the hierarchical layout is wanted, an orthogonal pass runs
                        // in the same thread after any hierarchical one, and it records ORTHOGONAL
                        // as the current style.
                        if (!useHierarchicalLayout) {
                            performLayout(createOrthogonalLayouter(incremental));
                            setCurrentLayoutStyle(GraphLayoutStyle.ORTHOGONAL);

                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    if (layoutDialog.isVisible()) {
                                        logger.info("'" + getModelNode().getNSModel().getPathname() //$NON-NLS-1$
                                            + "' CrossRelationshipGraphView.relayout()  Orthogonal layout completed in " //$NON-NLS-1$
                                            + Utility.durationToString(System.currentTimeMillis()-start));
                                    }
                                    layoutDialogComplete(true);
                                    performGraphUpdate(true);
                                    layoutHiddenNodesAndEdges();
                                }
                            });
                        }
                    } catch (final ThreadDeath e) {
                        logger.info("'" + getModelNode().getNSModel().getPathname() //$NON-NLS-1$
                            + "' CrossRelationshipGraphView.relayout()  Layout aborted after " //$NON-NLS-1$
                            + Utility.durationToString(System.currentTimeMillis()-start));
                    } catch (final Throwable t) {
                        // Any other failure completes the dialog and reports the error on the
                        // event dispatch thread, since both touch Swing state.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                layoutDialogComplete(true);
                                Utility.handleException(t);
                            }
                        });
                    } finally {
                        morpherThread = null;
                    }
                }
            };

            // Priority 4 is one below Thread.NORM_PRIORITY (5), so the layout thread runs below
            // normal priority.
            morpherThread.setPriority(4);
            morpherThread.start();
        }
    }


    @Override
    public void dispose() {
        super.dispose();
        layoutDialogCancel();
        performGraphUpdate(false);
    }


    /**
     * The field is read and cleared under the lock. The old thread is then stopped with
     * Thread.stop and joined, so the caller waits for it to end unless the wait is interrupted;
     * the interruption is ignored.
     */
    @Override
    protected void cancelLayout() {
        synchronized (morpherThreadLock) {
            final Thread t = morpherThread;
            morpherThread = null;
            if (t != null) {
                t.stop();
                try {
                    t.join();
                } catch (final InterruptedException e) {}
            }
        }
    }


    /**
     * BufferedLayouter computes the layout as a result without moving the graph, and LayoutMorpher
     * then animates the view to it over 800 ms with eased motion and a smooth view transform.
     * GroupLayoutConfigurator prepares group data for the layouter, and restoreAll is held back
     * until disposeAnimation, so that data stays in place until the animation ends.
     */
    private void performLayout(final Layouter layouter) {
        final GroupLayoutConfigurator glc = new GroupLayoutConfigurator(graph);
        glc.prepareAll();
        final LayoutMorpher morpher = new LayoutMorpher(graphView, new BufferedLayouter(layouter).calcLayout(graph)) {
            @Override
            public void disposeAnimation() {
                super.disposeAnimation();
                glc.restoreAll();
            }
        };
        morpher.setPreferredDuration(800L);
        morpher.setSmoothViewTransform(true);
        morpher.setEasedExecution(true);

        morpher.execute();

    }

    /**
     * Prep work done for the layout
     */
    private void collapseAndExpand() {
        // The states are cloned before hideAllTables, because hiding sets every known parent to
        // CLOSED and would otherwise erase the modes to restore; iterating the clone also lets the
        // show methods write to parentClosedState during the loop.
        final HashMap<Integer, GroupState> state = (HashMap<Integer, CrossRelationshipGraphView.GroupState>)parentClosedState.clone();
        hideAllTables();
        final Iterator<Map.Entry<Integer, GroupState>> iter = state.entrySet().iterator();
        while (iter.hasNext()) {
            final Map.Entry<Integer, GroupState> entry = iter.next();
            final WResource parentResource = parentIdMap.get(entry.getKey());
            // A saved state whose parent is no longer in parentIdMap is skipped, and nothing is
            // shown for it.
            if (parentResource == null) {
                // The parent was deleted
            } else {
                // CLOSED needs no case, since hideAllTables has just closed every parent in
                // parentIdMap.
                switch (entry.getValue()) {
                    case CROSS_SCHEMA_TABLES:
                        showTablesWithCrossSchemaRelationships(parentResource);
                        break;
                    case ALL_RELATIONSHIP_TABLES:
                        showAllTablesWithRelationships(parentResource);
                        break;
                    case ALL_TABLES:
                        showAllTables(parentResource);
                        break;
                }
            }
        }
    }

    @Override
    protected RelationshipGraphViewModelListener createGraphViewModelListener() {
        return new CrossRelationshipGraphViewModelListener();
    }


    protected void initializePopupMenu(final EditMode mode) {
        mode.setPopupMode(new CrossRelationshipGraphPopupMode(this));
    }


    /**
     * These group-node variants map the node to its parent id through groupNodeToIdMap, look the
     * parent up in parentIdMap and delegate to the WResource versions below.
     */
    public void hideTables(final Node schemaNode) {
        hideTables(getParent(groupNodeToIdMap.getInt(schemaNode)));
    }


    public void showAllTablesWithRelationships(final Node schemaNode) {
        showAllTablesWithRelationships(getParent(groupNodeToIdMap.getInt(schemaNode)));
    }


    public void showAllTables(final Node schemaNode) {
        showAllTables(getParent(groupNodeToIdMap.getInt(schemaNode)));
    }


    public void showCrossSchemaTables(final Node schemaNode) {
        showTablesWithCrossSchemaRelationships(getParent(groupNodeToIdMap.getInt(schemaNode)));
    }


    @Override
    protected void configureGlobalDrawingSequence(final Graph2DView view, final boolean drawNodesOnTopOfEdges) {
        // keeps the default drawing sequence
    }


    /**
     * Sets the defaults the hierarchy factory copies for new group and folder nodes: a rounded 200
     * x 50 box with a bold, centred white label, fixed size for groups and auto bounds for
     * folders. createGroupNode then overrides the label, colours and auto bounds for each parent.
     */
    protected void configureDefaultGroupNodeRealizers() {
        final DefaultHierarchyGraphFactory hgf
                        = hierarchyManager.getGraphFactory();

        final GroupNodeRealizer gnr = new GroupNodeRealizer();
        gnr.setShapeType(GroupNodeRealizer.ROUND_RECT);
        gnr.setGroupClosed(false);
        gnr.setAutoBoundsEnabled(false);
        gnr.setSize(SCHEMA_NODE_WIDTH, SCHEMA_NODE_HEIGHT);
        gnr.getLabel().setAlignment(YLabel.ALIGN_CENTER);
        gnr.getLabel().setTextColor(Color.WHITE);
        gnr.getLabel().setFontStyle(Font.BOLD);
        hgf.setDefaultGroupNodeRealizer(gnr.createCopy());

        final GroupNodeRealizer fnr = (GroupNodeRealizer) gnr.createCopy();
        fnr.setAutoBoundsEnabled(true);
        fnr.setSize(SCHEMA_NODE_WIDTH, SCHEMA_NODE_HEIGHT);
        hgf.setDefaultFolderNodeRealizer(fnr.createCopy());
    }


    /**
     * Adds a new relationship to the graph.
     *
     * @param relationship  the new relationship to add
     */
    protected void addRelationship(final WRelationship relationship) {
        // Each end attaches to its table node when that table is shown, or else to its parent's
        // group node. Example: with table 5 of parent A hidden and table 9 of parent B shown, the
        // edge runs from A's group node to table 9's node and is created with the relationship
        // through createEdge.
        if (!shouldShowRelationship(relationship)) {
            return;
        }
        final RelationshipModel model = getRelationshipModel();
        final WTable source = model.getResource(relationship.getFromTableId());
        final WTable target = model.getResource(relationship.getToTableId());

        Node sourceNode = idToNodeMap.get(source.getId());
        Node targetNode = idToNodeMap.get(target.getId());
        boolean isSourceGroupNode = false;
        boolean isTargetGroupNode = false;

        // If the hidden table's parent has no group node yet, the lookup gives null and no edge is
        // made for this relationship.
        if (sourceNode == null) {
            final WResource sourceParent = getParentByTableId(relationship.getFromTableId());
            if (sourceParent != null) {
                sourceNode = idToGroupNodeMap.get(sourceParent.getId());
                isSourceGroupNode = true;
            }
        }

        if (targetNode == null) {
            final WResource targetParent = getParentByTableId(relationship.getToTableId());
            if (targetParent != null) {
                targetNode = idToGroupNodeMap.get(targetParent.getId());
                isTargetGroupNode = true;
            }
        }

        if ((sourceNode != null) && (targetNode != null)) {
            // Ends that resolve to the same node, such as two hidden tables of one parent, produce
            // no edge.
            if (sourceNode == targetNode) {
                // do not show relationship from and to the same node
            } else {
                Edge edge = null;
                if (isSourceGroupNode && isTargetGroupNode) {
                    // Both directions are checked, so A-to-B and B-to-A relationships between two
                    // group nodes share a single edge, and the first relationship to reach here
                    // creates it.
                    if ((sourceNode.getEdgeFrom(targetNode) != null) || (sourceNode.getEdgeTo(targetNode) != null)) {
                        return;
                    }
                    edge = createEdgeBetweenGroups(sourceNode, targetNode);
                } else {
                    edge = createEdge(sourceNode, targetNode, relationship);
                }
                assert(edge != null);
            }
        }
    }


    /**
     * Opens a parent in CROSS_SCHEMA_TABLES mode. Edges between two tables of the same parent are
     * removed from its children, children without a cross-parent relationship are removed, missing
     * cross-parent tables are created in the group, and relationships are re-added.
     */
    protected void showTablesWithCrossSchemaRelationships(final WResource parentObject) {
        final Node groupNode = idToGroupNodeMap.get(parentObject.getId());
        if (groupNode == null) {
            return;
        }
        // While the parent was closed, edges for its tables were attached to the group node; they
        // are removed so addRelationship can reattach them to table nodes.
        if (isClosed(parentObject)) {
            removeEdgeBetweenGroups(groupNode);
        }
        setGroupState(parentObject, GroupState.CROSS_SCHEMA_TABLES);

        final Map<Integer, WTable> tablesWithCrossRelationship = getChildrenWithCrossSchemaRelationships(parentObject);
        final ArrayList<Integer> removeTableIds = new ArrayList<Integer>();
        final NodeCursor nc = hierarchyManager.getChildren(groupNode);
        while (nc.ok()) {
            final Node childNode = nc.node();
            // Children of a group are table nodes, so nodeToIdMap gives each one's table id.
            final int tableId = nodeToIdMap.getInt(childNode);
            final EdgeCursor ec = childNode.edges();
            while (ec.ok()) {
                final Edge edge = ec.edge();
                final WResource sourceParent = getParentForNode(edge.source());
                final WResource targetParent = getParentForNode(edge.target());
                // An edge whose two ends have the same parent is not shown in this mode; an edge
                // with an unparented end is kept.
                if ((sourceParent != null) && (targetParent != null) && (sourceParent.getId() == targetParent.getId())) {
                    removeEdge(edge);
                }
                ec.next();
            }
            // Removal is collected and done after the cursor loop, so the children cursor does not
            // walk nodes that are being deleted.
            if (!tablesWithCrossRelationship.containsKey(tableId)) {
                removeTableIds.add(tableId);
            }
            nc.next();
        }

        for (final Integer removeTableId : removeTableIds) {
            removeNode(this.getRelationshipModel().getResource(removeTableId.intValue()));
        }

        final NodeList newlyAddedNodes = new NodeList();
        // Only tables without a node are created; tables already shown keep their node and
        // position.
        for (final WTable eachChildTable : tablesWithCrossRelationship.values()) {
            if (!idToNodeMap.containsKey(eachChildTable.getId())) {
                final Node node = createNode(eachChildTable);
                newlyAddedNodes.add(node);
            }
        }
        hierarchyManager.groupSubgraph(newlyAddedNodes, groupNode);
        // Every edge at the group node itself is cleared again now that the children are grouped;
        // the loop below recreates those still needed, to a table node or back to this group.
        removeEdgeBetweenGroups(groupNode);
        final Collection<WRelationship> relationships = getRelationshipModel().getRelationships();
        // Any relationship between two different known parents is offered to addRelationship, even
        // when neither is this parent, as is one with an unparented end whose other end belongs to
        // this parent. Same-parent relationships are not added, matching the edge filter above.
        for (final WRelationship relationship : relationships) {
            final WResource sourceParent = getParentByTableId(relationship.getFromTableId());
            final WResource targetParent = getParentByTableId(relationship.getToTableId());
            if ((sourceParent != null) && (targetParent != null) && (sourceParent.getId() != targetParent.getId())) {
                addRelationship(relationship);
            } else
            if ((sourceParent != null) && (targetParent == null)) {
                if (sourceParent.getId() == parentObject.getId()) {
                    addRelationship(relationship);
                }
            } else
            if ((sourceParent == null) && (targetParent != null)) {
                if (targetParent.getId() == parentObject.getId()) {
                    addRelationship(relationship);
                }
            }
        }

        // Refresh the column text of the newly added table nodes.
        final NodeCursor nc1 = newlyAddedNodes.nodes();
        while (nc1.ok()) {
            final NodeRealizer nr = graph.getRealizer(nc1.node());
            if (nr instanceof TableNodeRealizer) {
                final TableNodeRealizer tnr = (TableNodeRealizer)nr;
                tnr.updateColumnText();
            }
            nc1.next();
        }
        // Called again now that the children exist: the first call, made before any were created,
        // may have found none and fixed the size at 200 x 50, while this one can turn auto bounds
        // on.
        setGroupState(parentObject, GroupState.CROSS_SCHEMA_TABLES);

    }


    /**
     * Opens a parent in ALL_RELATIONSHIP_TABLES mode: this parent's tables in any relationship
     * with known parents at both ends are created in the group, its remaining tables are removed,
     * and relationships are re-added. Unlike the cross-schema mode, same-parent edges are not
     * removed first.
     */
    protected void showAllTablesWithRelationships(final WResource parentObject) {
        final Node groupNode = idToGroupNodeMap.get(parentObject.getId());
        if (groupNode == null) {
            return;
        }
        if (isClosed(parentObject)) {
            removeEdgeBetweenGroups(groupNode);
        }
        setGroupState(parentObject, GroupState.ALL_RELATIONSHIP_TABLES);

        // A relationship to an unparented table does not count here, so a table whose only
        // relationship is to such a table is treated as having no relationship.
        final Map<Integer, WTable> tablesWithRelationship = getAllChildrenWithRelationships(parentObject);

        final NodeList newlyAddedNodes = new NodeList();
        for (final WTable eachChildTable : tablesWithRelationship.values()) {
            if (!idToNodeMap.containsKey(eachChildTable.getId())) {
                final Node node = createNode(eachChildTable);
                newlyAddedNodes.add(node);
            }
        }
        hierarchyManager.groupSubgraph(newlyAddedNodes, groupNode);
        final Map<Integer, WTable> tablesWithoutRelationships = getChildrenWithoutRelationship(parentObject);

        for (final WTable table : tablesWithoutRelationships.values()) {
            removeNode(table);
        }
        final Collection<WRelationship> relationships = getRelationshipModel().getRelationships();
        for (final WRelationship relationship : relationships) {
            final WResource sourceParent = getParentByTableId(relationship.getFromTableId());
            final WResource targetParent = getParentByTableId(relationship.getToTableId());
            // Skips only relationships whose two ends have known parents that are both other than
            // this one. Example: with this parent A and others B and C, A.x to B.y and B.y to an
            // unparented table are added, while B.y to C.z is left as it is.
            if (!((sourceParent != null) && (targetParent != null) && (sourceParent.getId() != parentObject.getId())
                       && (targetParent.getId() != parentObject.getId()))) {
                addRelationship(relationship);
            }
        }

        // Refresh the column text of the newly added table nodes.
        final NodeCursor nc = newlyAddedNodes.nodes();
        while (nc.ok()) {
            final NodeRealizer nr = graph.getRealizer(nc.node());
            if (nr instanceof TableNodeRealizer) {
                final TableNodeRealizer tnr = (TableNodeRealizer)nr;
                tnr.updateColumnText();
            }
            nc.next();
        }

        setGroupState(parentObject, GroupState.ALL_RELATIONSHIP_TABLES);
    }


    /**
     * Opens a parent in ALL_TABLES mode: every child from getAllChildren gets a node in the group,
     * so, unlike the other show modes, no table node is removed first.
     */
    protected void showAllTables(final WResource parentObject) {
        final Node groupNode = idToGroupNodeMap.get(parentObject.getId());
        if (groupNode == null) {
            return;
        }
        if (isClosed(parentObject)) {
            removeEdgeBetweenGroups(groupNode);
        }
        setGroupState(parentObject, GroupState.ALL_TABLES);

        // Holds every child table getAllChildren returns for the parent, related or not.
        final Map<Integer, WTable> tablesWithRelationship = getAllChildren(parentObject);

        final NodeList newlyAddedNodes = new NodeList();
        for (final WTable eachChildTable : tablesWithRelationship.values()) {
            if (!idToNodeMap.containsKey(eachChildTable.getId())) {
                final Node node = createNode(eachChildTable);
                newlyAddedNodes.add(node);
            }
        }
        hierarchyManager.groupSubgraph(newlyAddedNodes, groupNode);
        final Collection<WRelationship> relationships = getRelationshipModel().getRelationships();
        for (final WRelationship relationship : relationships) {
            final WResource sourceParent = getParentByTableId(relationship.getFromTableId());
            final WResource targetParent = getParentByTableId(relationship.getToTableId());
            if (!((sourceParent != null) && (targetParent != null) && (sourceParent.getId() != parentObject.getId())
                && (targetParent.getId() != parentObject.getId()))) {
                addRelationship(relationship);
            }
        }

        // Newly added table nodes refresh their column text, as in the other show modes.
        final NodeCursor nc = newlyAddedNodes.nodes();
        while (nc.ok()) {
            final NodeRealizer nr = graph.getRealizer(nc.node());
            if (nr instanceof TableNodeRealizer) {
                final TableNodeRealizer tnr = (TableNodeRealizer)nr;
                tnr.updateColumnText();
            }
            nc.next();
        }
        // Repeated after the nodes exist, so a group that gained children switches to auto bounds.
        setGroupState(parentObject, GroupState.ALL_TABLES);
    }


    /**
     * Moves an existing table node into its parent's group, but only for tables whose subtype is
     * -120; a table without a node, or whose parent has no group node, is left as it is.
     */
    protected void associateNodeToGroup(final WTable table) {
        if (-120 == table.getSubType()) {
            final Node tableNode = getNodeForTable(table);
            if (tableNode != null) {
                final WResource parent = getParent(table);
                final Node parentNode = idToGroupNodeMap.get(parent.getId());
                if (parentNode != null) {
                    hierarchyManager.groupSubgraph(new NodeList() {{ add(tableNode); }}, parentNode);
                }
            }
        }
    }


    /**
     * Closes every known parent in turn; each hideTables call also re-adds relationships, so edges
     * move onto group nodes as the parents close.
     */
    public void hideAllTables() {
        final List<WResource> allParents = getAllParents();
        for (int i = 0; i < allParents.size(); i++) {
            hideTables(allParents.get(i));
        }
    }


    /**
     * Closes one parent: every edge on each child table is removed, then all child tables are
     * removed, the state becomes CLOSED, and relationships touching this parent or an unparented
     * table are re-added, now ending on this parent's group node.
     */
    protected void hideTables(final WResource parentObject) {
        final Node groupNode = idToGroupNodeMap.get(parentObject.getId());
        if (groupNode == null) {
            return;
        }

        final ArrayList<Integer> removeTableIds = new ArrayList<Integer>();

        final NodeCursor nc = hierarchyManager.getChildren(groupNode);
        while (nc.ok()) {
            final Node childNode = nc.node();
            final int tableId = nodeToIdMap.getInt(childNode);
            final EdgeCursor ec = childNode.edges();
            while (ec.ok()) {
                final Edge edge = ec.edge();
                removeEdge(edge);
                ec.next();
            }
            removeTableIds.add(tableId);
            nc.next();
        }

        for (final Integer removeTableId : removeTableIds) {
            removeNode(this.getRelationshipModel().getResource(removeTableId.intValue()));
        }

        // The state is CLOSED before relationships are re-added, and setGroupState shrinks the now
        // empty group to 200 x 50.
        setGroupState(parentObject, GroupState.CLOSED);
        final Collection<WRelationship> relationships = getRelationshipModel().getRelationships();
        for (final WRelationship relationship : relationships) {
            final WResource sourceParent = getParentByTableId(relationship.getFromTableId());
            final WResource targetParent = getParentByTableId(relationship.getToTableId());
            if (!((sourceParent != null) && (targetParent != null) && (sourceParent.getId() != parentObject.getId())
                && (targetParent.getId() != parentObject.getId()))) {
                addRelationship(relationship);
            }
        }
        setGroupState(parentObject, GroupState.CLOSED);
    }


    /**
     * Resolves a table node to its owner through nodeToIdMap and then tableParentMap; a table with
     * no loaded parent gives null.
     */
    public WResource getParentForNode(final Node node) {
        final int id = nodeToIdMap.getInt(node);
        return getParentByTableId(id);
    }


    /**
     * Model listener that keeps parents, group nodes and edges in step with the model; added()
     * builds groups and edges, and loaded() prunes what the model no longer holds.
     */
    protected class CrossRelationshipGraphViewModelListener extends RelationshipGraphViewModelListener {
        protected CrossRelationshipGraphViewModelListener() {
            super();
        }

        /**
         * Order matters: parents are loaded for the added tables and for every relationship end
         * before addGroup runs, and groups exist before addRelationship, because addRelationship
         * falls back to group nodes for tables that are not shown.
         */
        @Override
        public void added(final Collection<WTable> resources, final Collection<WRelationship> relationships) {
            final Map<Integer, WTable> allTables = new HashMap<Integer, WTable>();

            for (final WTable resource : resources) {
                Node node = idToNodeMap.get(resource.getId());
                if (node != null) {
                    final NodeRealizer nr = graph.getRealizer(node);
                    if (nr instanceof TableNodeRealizer) {
                        updateTableShowType(resource.getId(), ((TableNodeRealizer)nr).getShowType());
                    }
                }

                // Views take the addTable path instead of loadParent in this loop.
                if (isView(resource)) {
                    addTable(resource);
                } else {
                    allTables.put(resource.getId(), resource);
                    loadParent(resource);
                    node = idToNodeMap.get(resource.getId());
                    if (node != null) {
                        configureNodeRealizer( resource, node);
                    }
                }
            }

            for (final Iterator<WRelationship> iterator = relationships.iterator(); iterator.hasNext();) {
                final WRelationship relationship = iterator.next();
                // Ends that are not among the added tables are looked up in the model, so a
                // relationship to an existing table also loads that table's parent.
                WTable sourceTable = allTables.get(relationship.getFromTableId());
                if (sourceTable == null) {
                    sourceTable = getRelationshipModel().getResource(relationship.getFromTableId());
                }
                WTable targetTable = allTables.get(relationship.getToTableId());
                if (targetTable == null) {
                    targetTable = getRelationshipModel().getResource(relationship.getToTableId());
                }

                loadParent(sourceTable);
                loadParent(targetTable);
            }

            // Group nodes are created or refreshed for every parent known so far, not only for the
            // ones these tables introduced.
            final List<WResource> allParents = getAllParents();
            for (final WResource eachParent : allParents) {
                addGroup(eachParent);
            }

            for (final WRelationship relationship : relationships) {
                addRelationship(relationship);
            }

            postAddResources(resources, relationships);
        }


        /**
         * A new group node is passed to newNodeFoundOnLoad; an existing one only gets its label
         * and colours refreshed from the parent.
         */
        private Node addGroup(final WResource parentObject) {
            Node node = idToGroupNodeMap.get(parentObject.getId());
            if (node == null) {
                node = createGroupNode(parentObject);
                newNodeFoundOnLoad(node);
            } else {
                configureGroupNodeRealizer(parentObject, node);
            }
            assert(node != null);
            return node;
        }


        /**
         * A new group is registered in both idToGroupNodeMap and groupNodeToIdMap, which must stay
         * in step because group lookups go both ways. The label sits at the top, fill and line
         * colours come from SchemaColorGenerator for the parent, and auto bounds stay on until
         * setGroupState changes them.
         */
        private Node createGroupNode(final WResource parentObject) {
            if (groupNodeToIdMap == null) {
                groupNodeToIdMap = graph.createNodeMap();
            }
            Node schemaGroupNode = idToGroupNodeMap.get(parentObject.getId());
            if (schemaGroupNode == null) {
                schemaGroupNode = hierarchyManager.createGroupNode(graph);

                idToGroupNodeMap.put(parentObject.getId(), schemaGroupNode);
                groupNodeToIdMap.setInt(schemaGroupNode, parentObject.getId());

                final NodeRealizer nr = graph.getRealizer(schemaGroupNode);
                nr.setLabelText(parentObject.getName());

                final GroupNodeRealizer realizer = (GroupNodeRealizer)nr;
                realizer.setLabelText(parentObject.getName());
                realizer.setAutoBoundsEnabled(true);

                realizer.setShapeType(GroupNodeRealizer.ROUND_RECT);
                realizer.setGroupClosed(false);
                realizer.setClosedGroupIcon(null);
                realizer.setOpenGroupIcon(null);
                realizer.setFillColor(SchemaColorGenerator.getColor(parentObject));
                realizer.setLineColor(SchemaColorGenerator.getColor(parentObject));

                final NodeLabel gnl = realizer.getLabel();
                gnl.setFontSize(12);
                gnl.setTextColor(Color.BLACK);
                gnl.setBackgroundColor(null);
                gnl.setPosition(NodeLabel.TOP);
            }

            return schemaGroupNode;
        }


        private void configureGroupNodeRealizer(final WResource parentObject, final Node node) {
            if (parentObject == null) {
                return;
            }
            final NodeRealizer nr = graph.getRealizer(node);
            nr.setLabelText(parentObject.getName());
            nr.setFillColor(SchemaColorGenerator.getColor(parentObject));
            nr.setLineColor(SchemaColorGenerator.getColor(parentObject));
        }


        /**
         * Does nothing when groupNodeToIdMap was never created or the parent has no group node;
         * otherwise removes the node and drops the parent's id from idToGroupNodeMap.
         */
        private void removeGroupNode(final WResource parentObject) {
            if (groupNodeToIdMap == null) {
                return;
            }
            final Node schemaGroupNode = idToGroupNodeMap.get(parentObject.getId());
            if (schemaGroupNode == null) {
                return;
            }
            removeGroupNode(schemaGroupNode);
            idToGroupNodeMap.remove(parentObject.getId());
        }


        /**
         * Each child table is removed through removeNode with its resource before the group node
         * itself leaves the graph.
         */
        private void removeGroupNode(final Node schemaGroupNode) {
            final NodeCursor nc = hierarchyManager.getChildren(schemaGroupNode);
            while (nc.ok()) {
                removeAllEdges(nc.node());
                removeNode(getResourceForNode(nc.node()));
                nc.next();
            }
            removeAllEdges(schemaGroupNode);
            graph.removeNode(schemaGroupNode);
        }


        private void removeAllEdges(final Node node) {
        }


        @Override
        public void relationshipsRemoved(final Collection<WRelationship> relationships) {
            super.relationshipsRemoved(relationships);
        }


        /**
         * Removed tables leave tableParentMap before the base handling, so later lookups treat
         * them as unparented; parentMap and parentIdMap keep their parent entries.
         */
        @Override
        public void resourcesRemoved(final Collection<WTable> resources) {
            for (final WTable wTable : resources) {
                if (tableParentMap.containsKey(wTable.getId()))
                      tableParentMap.remove(wTable.getId());
            }

            super.resourcesRemoved(resources);
        }


        /**
         * Only relationships present in idToEdgeMap reach the base update; the rest are filtered
         * out here.
         */
        @Override
        public void relationshipsUpdated(final Collection<WRelationship> relationships) {
            final Collection<WRelationship> relationshipsThatExistInGraph = new ArrayList<WRelationship>();
            for (final WRelationship relationship : relationships) {
                if (isRelationshipShown(relationship)) {
                    relationshipsThatExistInGraph.add(relationship);
                }
            }
            super.relationshipsUpdated(relationshipsThatExistInGraph);
        }


        /**
         * Reconciles the graph with the model after a load: table nodes whose resource is gone,
         * group nodes whose parent left parentIdMap, and table-to-table edges whose relationship
         * is gone are removed.
         */
        @Override
        public void loaded() {
            int nodesRemoved = 0;
            int edgesRemoved = 0;

            // now let's handle nodes which are no longer part of the model
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                final Node node = nc.node();
                if (!isGroupNode(node)) {
                    final int resourceId = nodeToIdMap.getInt(node);
                    if (getRelationshipModel().getResource(resourceId) == null) {
                        removeNode(node);
                        ++nodesRemoved;
                    }
                } else {
                    final int resourceId = groupNodeToIdMap.getInt(node);
                    if (parentIdMap.get(resourceId) == null) {
                        removeGroupNode(node);
                        ++nodesRemoved;
                    }
                }
                nc.next();
            }

            // let's also handle edges which are no longer part of the model
            EdgeCursor ec = graph.edges();
            while (ec.ok()) {
                final Edge edge = ec.edge();
                final Node sourceNode = edge.source();
                final Node targetNode = edge.target();
                // Edges with a group node at either end are skipped, so only edges between two
                // table nodes are checked against the model.
                if (!isGroupNode(sourceNode) && !isGroupNode(targetNode)) {
                    final int relationshipId = edgeToIdMap.getInt(edge);
                    if (getRelationshipModel().getRelationship(relationshipId) == null) {
                        removeEdge(edge);
                        ++edgesRemoved;
                    }
                }
                ec.next();
            }

            updateMinScoreField();
            updateEdgeCount(idToEdgeMap.size());
            processRelationships();

            // With nothing new and nothing removed, the view stays unmodified and only fits its
            // content.
            if (newNodesFoundOnLoad.size() <= 0 && newEdgesFoundOnLoad.size() <= 0
                            && nodesRemoved <= 0 && edgesRemoved <= 0) {
                setModified( false );
                fitContent();
            } else {
                // Example: a load that adds 2 nodes and removes 4 edges marks the view modified
                // and runs a full relayout, since 4 exceeds 3.
                setModified( true );
                // the layout is incremental when at most 3 nodes/edges were added or removed
                refreshLayout(newNodesFoundOnLoad.size() <= 3 && newEdgesFoundOnLoad.size() <= 3
                                && nodesRemoved <= 3 && edgesRemoved <= 3);
            }
            // The found-on-load lists are cleared so the next load starts counting from zero.
            newNodesFoundOnLoad.clear();
            newEdgesFoundOnLoad.clear();
        }

    }


    /**
     * Outside loading, the group node of any parent that no longer owns a model table is removed
     * before the base update. doesHaveChildren2 also matches tables without a loaded parent by the
     * second-to-last segment of their path name.
     */
    @Override
    public void updateLayout(final int nodeUpdateCount, final int relationshipUpdateCount, final boolean markEdit) {
        if (!getRelationshipModel().isLoading()) {
            final List<WResource> allParents = getAllParents();
            for (final WResource wResource : allParents) {
                if (!doesHaveChildren2(wResource)) {

                    ((CrossRelationshipGraphViewModelListener)relationshipModelListener).removeGroupNode(wResource);
                }

            }
        }
        super.updateLayout(nodeUpdateCount, relationshipUpdateCount, markEdit);
    }


    protected boolean isRelationshipShown(final WRelationship relationship) {
        return ((relationship != null) && (idToEdgeMap.containsKey(relationship.getId())));
    }


    /**
     * Marks the view as editing, creates the edge and flags it in edgeBetweenGroups; readGraph
     * uses that flag to keep such edges out of idToEdgeMap. With a null end no edge is made and
     * null is returned.
     */
    protected Edge createEdgeBetweenGroups(final Node fromNode, final Node toNode) {
        setEditing(true);
        if ((fromNode != null) && (toNode != null)) {
            final Edge edge = createEdge(fromNode, toNode);
            if (edgeBetweenGroups == null) {
                edgeBetweenGroups = graph.createEdgeMap();
            }
            edgeBetweenGroups.setBool(edge, true);
            configureEdgeRealizer(edge);
            return edge;
        }
        return null;
    }


    protected boolean isGroupNode(final Node node) {
        return hierarchyManager.isGroupNode(node);
    }


    /**
     * An edge between two group nodes is removed straight from the graph, bypassing the base
     * class; any other edge goes through the base class.
     */
    @Override
    protected void removeEdge( final Edge edge ) {
        if( edge == null ) {
            return;
        }
        final Node sourceNode = edge.source();
        final Node targetNode = edge.target();

        final boolean sourceGroupNode = isGroupNode( sourceNode );
        final boolean targetGroupNode = isGroupNode( targetNode );
        if ( sourceGroupNode && targetGroupNode ) {
            graph.removeEdge( edge );
        } else {
            super.removeEdge( edge );
        }
    }


    /**
     * The edge is kept only when neither end is a view and both ends' parents count as closed,
     * since then the relationship is drawn on group nodes; a missing parent counts as closed. An
     * id no longer in the model goes straight to the base class.
     */
    @Override
    protected void removeEdge( final int relationshipId ) {
        final WRelationship relationship = this.getRelationshipModel().getRelationship( relationshipId );
        if ( relationship != null ) {
            if ( isView(relationship.getFromTableId() ) || isView( relationship.getToTableId() ) ||
                 !isParentClosed(relationship.getFromTableId()) || !isParentClosed(relationship.getToTableId()) ) {
                super.removeEdge( relationshipId );
            }
        } else {
            super.removeEdge( relationshipId );
        }
    }


    /**
     * Same rule as the id variant, without the fallback for unknown relationships; a null
     * relationship is ignored.
     */
    @Override
    protected void removeEdge( final WRelationship relationship ) {
        if( relationship == null ) {
            return;
        }
        if ( isView(relationship.getFromTableId() ) || isView( relationship.getToTableId() ) ||
             !isParentClosed(relationship.getFromTableId()) || !isParentClosed(relationship.getToTableId()) ) {
            super.removeEdge( relationship );
        }
    }


    /**
     * Removes every edge at the group node, whether the other end is a group or a table, through
     * removeEdge so group-to-group edges bypass the base class.
     */
    protected void removeEdgeBetweenGroups(final Node groupNode) {
        if (groupNode == null) {
            return;
        }
        final EdgeCursor ec = groupNode.edges();
        while (ec.ok()) {
            final Edge edge = ec.edge();
            removeEdge(edge);
            ec.next();
        }
    }

    /**
     * Parent caches, states and the hierarchy manager are released before the base class disposes
     * the graph.
     */
    @Override
    protected void disposeGraph() {
        idToGroupNodeMap.clear();
        parentClosedState.clear();

        parentMap.clear();
        parentIdMap.clear();
        tableParentMap.clear();
        parentClosedState.clear();
        hierarchyManager.dispose();

        super.disposeGraph();
    }


    /**
     * A table without a node is revealed by opening its parent in ALL_RELATIONSHIP_TABLES mode,
     * but only when that parent is CLOSED; if the parent is open in another mode that leaves the
     * table hidden, nothing is located.
     */
    @Override
    public void locateResource(final int resourceId, final boolean zoomToTarget, final boolean selectTarget, final boolean addTarget) {
        final Graph2D graph2D = getGraph2DView().getGraph2D();
        Node node = idToNodeMap.get(resourceId);
        if (node == null) {
            final WResource parentResource = getParentByTableId(resourceId);
            if (parentResource == null) {
                return;
            }
            if (isClosed(parentResource)) {
                showAllTablesWithRelationships(parentResource);
                node = idToNodeMap.get(resourceId);
            }
            if (node == null) {
                return;
            }
        }

        // Zoom goes to 1.0 when zoomToTarget is set and otherwise keeps the current level; the
        // view then centres on the node.
        final double zoomLevel = zoomToTarget ? 1.0 : getGraph2DView().getZoom();
        if (selectTarget) {
            graph2D.unselectAll();
        }
        // selectTarget replaces the selection, while addTarget alone adds the node to it.
        if (selectTarget || addTarget) {
            graph2D.setSelected(node, true);
        }
        getGraph2DView().focusView(zoomLevel, new Point2D.Double(graph2D.getCenterX(node), graph2D.getCenterY(node)), true);
    }


    /** Parent Model Methods **/
    public List<WResource> getAllParents() {
        // A new list, so callers iterating it are unaffected when parentIdMap changes during the
        // loop.
        return new ArrayList<WResource>(parentIdMap.values());
    }


    public WResource getParent(final int parentId) {
        return parentIdMap.get(parentId);
    }


    public int getParentCount() {
        return parentIdMap.size();
    }


    public WResource getParent(final WTable table) {
        return getParentByTableId(table.getId());
    }


    /**
     * Collects this parent's tables that are an end of a shown relationship whose other end has a
     * different parent or none. Example: A.t1 to B.t2, A.t3 to A.t4 and A.t5 to an unparented
     * table give {t1, t5} for A.
     */
    public Map<Integer, WTable> getChildrenWithCrossSchemaRelationships(final WResource parent) {
        final Map<Integer, WTable> tables = new HashMap<Integer, WTable>();
        final RelationshipModel relModel = getRelationshipModel();
        for (final WRelationship eachRelation : relModel.getRelationships()) {
            if (!shouldShowRelationship(eachRelation)) {
                continue;
            }
            final WResource fromParent = getParentByTableId(eachRelation.getFromTableId());
            final WResource toParent = getParentByTableId(eachRelation.getToTableId());

            if ((fromParent != null) && (toParent != null) && (fromParent.getId() != toParent.getId())) {
                if ((fromParent.getId() == parent.getId()) && (!tables.containsKey(eachRelation.getFromTableId()))) {
                    tables.put(eachRelation.getFromTableId(), relModel.getResource(eachRelation.getFromTableId()));
                }
                if ((toParent.getId() == parent.getId()) && (!tables.containsKey(eachRelation.getToTableId()))) {
                      tables.put(eachRelation.getToTableId(), relModel.getResource(eachRelation.getToTableId()));
                }
            } else if ((fromParent != null) && (toParent != null)) {
                // both tables belong to the same parent
            } else if ((fromParent != null) && (toParent == null)) {
                if (fromParent.getId() == parent.getId() && (!tables.containsKey(eachRelation.getFromTableId()))) {
                    tables.put(eachRelation.getFromTableId(), relModel.getResource(eachRelation.getFromTableId()));
                }
            } else if ((fromParent == null) && (toParent != null)) {
                if (toParent.getId() == parent.getId() && !tables.containsKey(eachRelation.getToTableId())) {
                    tables.put(eachRelation.getToTableId(), relModel.getResource(eachRelation.getToTableId()));
                }
            }
        }
        return tables;
    }


    /**
     * Collects this parent's tables at either end of a shown relationship whose two ends both have
     * a known parent; unlike the cross-schema variant, a relationship to an unparented table does
     * not count.
     */
    public Map<Integer, WTable> getAllChildrenWithRelationships(final WResource parent) {

        final RelationshipModel relModel = getRelationshipModel();

        final Map<Integer, WTable> tables = new HashMap<Integer, WTable>();
        for (final WRelationship eachRelation : relModel.getRelationships()) {

            if (!shouldShowRelationship(eachRelation)) {
                continue;
            }

            final WResource fromParent = getParentByTableId(eachRelation.getFromTableId());
            final WResource toParent = getParentByTableId(eachRelation.getToTableId());

            if ((fromParent != null) && (toParent != null)) {
                if ((fromParent.getId() == parent.getId()) && !tables.containsKey(eachRelation.getFromTableId())) {
                    tables.put(eachRelation.getFromTableId(), relModel.getResource(eachRelation.getFromTableId()));
                }
                if ((toParent.getId() == parent.getId()) && !tables.containsKey(eachRelation.getToTableId())) {
                    tables.put(eachRelation.getToTableId(), relModel.getResource(eachRelation.getToTableId()));
                }
            }
        }
        return tables;
    }


    /**
     * Every model table whose loaded parent is this one, except tables of subtype -121, which
     * loadParent never gives a parent either.
     */
    public Map<Integer, WTable> getAllChildren(final WResource parent) {

        final RelationshipModel relModel = getRelationshipModel();

        final Map<Integer, WTable> tables = new HashMap<Integer, WTable>();
        for (final WTable eachTable : relModel.getResources()) {
            if (tables.containsKey(eachTable.getId())) {
                continue;
            }
            if (eachTable.getSubType() == -121) {
                continue;
            }

            final WResource fromParent = getParentByTableId(eachTable.getId());
            if (fromParent != null) {
                if (fromParent.getId() == parent.getId()) {
                    tables.put(eachTable.getId(), eachTable);
                }
            }
        }
        return tables;
    }


    /**
     * Child tables that are not an end of any relationship getAllChildrenWithRelationships counts,
     * found by removing those tables from getAllChildren.
     */
    public Map<Integer, WTable> getChildrenWithoutRelationship(final WResource parent) {
        final Map<Integer, WTable> tableWithRelationships = getAllChildrenWithRelationships(parent);
        final Map<Integer, WTable> allTables = getAllChildren(parent);
        for (final WTable eachTableWithRelationship : tableWithRelationships.values()) {
              allTables.remove(eachTableWithRelationship.getId());
        }
        return allTables;
    }


    /**
     * Child tables that are not an end of any cross-parent relationship, found by removing those
     * tables from getAllChildren.
     */
    public Map<Integer, WTable> getChildrenWithoutCrossRelationship(final WResource parent) {

        final Map<Integer, WTable> tableWithCrossSchemaRelationships = getChildrenWithCrossSchemaRelationships(parent);
        final Map<Integer, WTable> allTables = getAllChildren(parent);

        for (final WTable eachTableWithRelationship : tableWithCrossSchemaRelationships.values()) {
              allTables.remove(eachTableWithRelationship.getId());
        }
        return allTables;
    }

    /**
     * True as soon as any relationship with known parents at both ends has this parent at either
     * end; unlike the child collectors, it does not apply shouldShowRelationship.
     */
    public boolean doesHaveChildren(final WResource parent) {
        final RelationshipModel relModel = getRelationshipModel();

        for (final WRelationship eachRelation : relModel.getRelationships()) {
            final WResource fromParent = getParentByTableId(eachRelation.getFromTableId());
            final WResource toParent = getParentByTableId(eachRelation.getToTableId());

            if ((fromParent != null) && (toParent != null)) {
                if (fromParent.getId() == parent.getId()) {
                    return true;
                }  else if (toParent.getId() == parent.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the model's tables rather than its relationships: a table with a loaded parent
     * matches by id, and one without matches when the second-to-last segment of its path name
     * equals the parent's path. The table collection is copied into a list before the loop.
     */
    public boolean doesHaveChildren2(final WResource parent) {
        final RelationshipModel relModel = getRelationshipModel();
        final ArrayList<WTable> children = new ArrayList<WTable>(relModel.getResources());
        for (final Iterator<WTable> iterator = children.iterator(); iterator.hasNext();) {
             final WTable table = iterator.next();
             final WResource parentOfTheTable = getParent(table);
             if (parentOfTheTable == null) {
                 final String parentPath = getParentPath(table);
                 if (parent.getPath().equals(parentPath)){
                     return true;
                 }
             } else {
                 if (parentOfTheTable.getId() == parent.getId()) {
                     return true;
                 }
             }
        }
        return false;
    }



    /**
     * Plain nodes default to a TableNodeRealizer tied to this view, while group nodes take the
     * realizers set in configureDefaultGroupNodeRealizers.
     */
    @Override
    protected NodeRealizer getDefaultNodeRealizer(final Graph2D graph) {
        return new TableNodeRealizer(this);
    }


    /**
     * Any selected group node makes the answer false before the base check runs.
     */
    @Override
    public boolean isSelectedNodeSetStronglyConnected() {
        final NodeCursor nc = graph.selectedNodes();
        while ( nc.ok() ) {
            if( isGroupNode( nc.node() ) ) {
                return false;
            }
            nc.next();
        }
        return super.isSelectedNodeSetStronglyConnected();
    }


    /**
     * Only tables that passed through loadParent have an entry; others, and tables dropped in
     * resourcesRemoved, give null.
     */
    public WResource getParentByTableId(final int tableId) {
        return tableParentMap.get(tableId);
    }


    /**
     * Removes the parent from both parent caches; tableParentMap, parentClosedState and any group
     * node are left untouched.
     */
    public void removeParent(final int parentId) {
            final WResource parent = parentIdMap.get(parentId);
            if (parent != null) {
                parentIdMap.remove(parentId);
                parentMap.remove(parent.getPath());
            }
    }

    /**
     * Returns the second-to-last segment of the given table's path name.
     * @param resource
     * @return
     */
    private String getParentPath(final WTable resource) {
        if (resource != null) {
            // Example: a path name "a/b/c" splits into [a, b, c], and the method returns "b".
            final String[] splitNames = resource.getPathname().split("/");
            return splitNames[splitNames.length-2];
        }
        return null;
    }

    /**
     * Loads the parent for a table.   PARENT IS THE ONE THAT OWNS THE TABLE
     * @param table
     */
    protected void loadParent(final WTable table) {
        // A table already mapped returns at once, so the parent lookup runs at most once per
        // successfully mapped table; tables of subtype -121 are not given a parent.
        if (!tableParentMap.containsKey(table.getId())) {
            if (table.getSubType() == -121) {
                return;
            }

            final String parentPath = table.getPath();
            if (!parentMap.containsKey(parentPath)) {
                try {
                    // The parent is looked up with the table's own path and parent type, and it is
                    // cached under that same path. Tables with equal paths therefore share a
                    // parent.
                    final WResource parent = WResource.getResource(Utility.getSession(), table.getPath(), table.getParentType());
                    parentMap.put(parentPath, parent);
                    parentIdMap.put(parent.getId(), parent);
                } catch (final Exception e) {
                    // On a lookup failure the error is reported and the table stays unmapped, so
                    // it counts as unparented and a later call tries again.
                    Utility.handleException(e);
                    return;
                }
            }
            // Tables whose paths were already cached reuse the cached parent without another
            // lookup.
            tableParentMap.put(table.getId(), parentMap.get(parentPath));
        }
    }

    /**
     * The cross view reads and writes the model's cross properties, separate from the properties
     * the model keeps for other views.
     */
    @Override
    protected Properties getModelProperties() {
        return getRelationshipModel().getCrossModelProperties();
    }


    @Override
    protected void setModelProperties(final Properties properties) {
        getRelationshipModel().setCrossModelProperties(properties);
    }


    @Override
    protected boolean shouldLoadModel() { return false; }


    /**
     * Rebuilds the graph from the saved cross blob; with no blob nothing happens. The IO handler
     * gets the id maps, group-edge flags and parentClosedState, and the loops below then rebuild
     * idToNodeMap, idToGroupNodeMap and idToEdgeMap from nodeToIdMap, groupNodeToIdMap and
     * edgeToIdMap.
     */
    @Override
    protected void readGraph() {
        final byte[] modelBytes = getRelationshipModel().getCrossModelBlob();
        if (modelBytes != null) {
            try {
                graph.clear();
                final CrossRelationshipGraphIOHandler ioHandler = new CrossRelationshipGraphIOHandler(this, edgeToIdMap, nodeToIdMap, edgeBetweenGroups, groupNodeToIdMap, parentClosedState);
                ioHandler.read(graph, new ByteArrayInputStream(modelBytes));

                idToNodeMap = new HashMap<Integer, Node>();

                NodeCursor nc = graph.nodes();
                while (nc.ok()) {
                    final Node node = nc.node();
                    final NodeRealizer realizer = graph.getRealizer(node);
                    if (realizer instanceof TableNodeRealizer){
                        idToNodeMap.put(nodeToIdMap.getInt(node), node);
                        // Table nodes get the standard fill colour again after loading.
                        realizer.setFillColor(TABLE_NODE_COLOR);
                    }
                    if (realizer instanceof GroupNodeRealizer) {
                        idToGroupNodeMap.put(groupNodeToIdMap.getInt(node), node);
                    }
                    nc.next();
                }

                idToEdgeMap = new HashMap<Integer, Edge>();
                EdgeCursor nc1 = graph.edges();
                while (nc1.ok()) {
                    final Edge edge = nc1.edge();
                    // Group-to-group edges are kept out of idToEdgeMap, since addRelationship lets
                    // one such edge cover several relationships.
                    if (!edgeBetweenGroups.getBool(edge)) {
                        idToEdgeMap.put(edgeToIdMap.getInt(edge), edge);
                    }
                    nc1.next();
                }

                graph.unselectAll();
                graphLoaded = true;
            } catch (final IOException e) {
                Utility.handleException(e);
            }
        }
    }


    /**
     * Serialises the graph with the same handler and maps readGraph reads with, and stores the
     * bytes as the model's cross blob.
     */
    @Override
    protected void writeModelData() {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            final CrossRelationshipGraphIOHandler ioHandler = new CrossRelationshipGraphIOHandler(this, edgeToIdMap, nodeToIdMap, edgeBetweenGroups, groupNodeToIdMap, parentClosedState);
            ioHandler.write(graph, os);
        } catch (final IOException e) {
            Utility.handleException(e);
        }
        getRelationshipModel().setCrossModelBlob(os.toByteArray());
    }

    /**
     * Beyond the base check, each selected relationship needs both of its tables shown as nodes; a
     * relationship with an end folded into a group node returns false.
     */
    @Override
    public boolean canCreateAView() {
        final boolean canCreateView = super.canCreateAView();
        if (!canCreateView)
            return canCreateView;

        final RelationshipModel model = getRelationshipModel();
        final Collection<WRelationship> selectedRels = getSelectedRelationships();
        for (final WRelationship relationship : selectedRels) {
            if (getNodeForTable(relationship.getFromTableId()) == null || getNodeForTable(relationship.getToTableId()) == null) {
                return false;
            }
        }

        return true;
    }


    /**
     * Returns null when there is no model, the id is not in it, or the table has no node in
     * idToNodeMap.
     */
    private Node getNodeForTable(final int tableId) {
        final RelationshipModel model = getRelationshipModel();
        if (model == null) {
            return null;
        }
        final WTable source = model.getResource(tableId);
        if (source == null) {
            return null;
        }
        return idToNodeMap.get(source.getId());
    }



}
