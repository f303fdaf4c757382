/*
 * Shows a relationship model as an interactive graph: each resource becomes a node, each
 * relationship an edge, and the two are linked to model ids through paired maps (id to element,
 * element map back to id). initializeGUI builds the view, toolbar, navigator, layout-progress
 * dialog and full-screen frame. edit/doEdit then binds the view to a model node, recreates the
 * element maps and attaches RelationshipGraphViewModelListener. Model events from then on add,
 * rewire and remove graph elements. The display toggles hide and restore elements through one
 * GraphHider, and every change is written back to the model properties. Subclasses supply reading
 * and writing the persisted graph, the layouters and the layout run itself.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.common.repository.RelationshipType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.common.component.ICsTabbedPaneTuner;
import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.common.editor.CsDropTargetView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.utility.ContextHelpDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.editor.model.ModelNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.actions.AddRemoveResourcesAction;
import com.telrator.ui.modeler.view.relationship.actions.CreateViewAction;
import com.telrator.ui.modeler.view.relationship.actions.DeleteRelationshipAction;
import com.telrator.ui.modeler.view.relationship.actions.EditRelationshipAction;
import com.telrator.ui.modeler.view.relationship.actions.FindRelationshipNodeAction;
import com.telrator.ui.modeler.view.relationship.actions.FitContentAction;
import com.telrator.ui.modeler.view.relationship.actions.FullScreenAction;
import com.telrator.ui.modeler.view.relationship.actions.HierarchicalLayoutAction;
import com.telrator.ui.modeler.view.relationship.actions.NewRelationshipAction;
import com.telrator.ui.modeler.view.relationship.actions.OrthogonalLayoutAction;
import com.telrator.ui.modeler.view.relationship.actions.PrintRelationshipGraphAction;
import com.telrator.ui.modeler.view.relationship.actions.RefreshLayoutAction;
import com.telrator.ui.modeler.view.relationship.actions.RefreshModelAction;
import com.telrator.ui.modeler.view.relationship.actions.RelationshipGraphViewPanAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowContextHelpAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowDependencyRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowDiscoveredRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowForeignKeyRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowHiddenRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowInvalidRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowMultiColumnRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowUserDefinedRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowViewResourcesAction;
import com.telrator.ui.modeler.view.relationship.actions.ToggleNavigatorAction;
import com.telrator.ui.modeler.view.relationship.actions.ToggleRelationshipDetailViewAction;
import com.telrator.ui.modeler.view.relationship.actions.ZoomInAction;
import com.telrator.ui.modeler.view.relationship.actions.ZoomOutAction;
import com.telrator.ui.modeler.view.relationship.scorelist.IRelationshipScoreSelectionListener;
import com.telrator.ui.modeler.view.relationship.scorelist.RelationshipScorePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

import y.algo.Cycles;
import y.algo.GraphConnectivity;
import y.algo.Sorting;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.EdgeMap;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;
import y.layout.Layouter;
import y.util.GraphHider;
import y.view.Arrow;
import y.view.DefaultGraph2DRenderer;
import y.view.EditMode;
import y.view.Graph2D;
import y.view.Graph2DSelectionEvent;
import y.view.Graph2DSelectionListener;
import y.view.Graph2DView;
import y.view.Graph2DViewActions;
import y.view.Graph2DViewMouseWheelZoomListener;
import y.view.LineType;
import y.view.NodeRealizer;
import y.view.Overview;
import y.view.PolyLineEdgeRealizer;
import y.view.ShapeNodeRealizer;
import y.view.ViewMode;

/**
 * Abstract base for the relationship diagram. Subclasses must supply readGraph, writeModelData,
 * the two layouters, refreshLayout, cancelLayout, the double-click view mode, extendEditMode and
 * access to the model Properties. Everything else here works through idToNodeMap/nodeToIdMap and
 * idToEdgeMap/edgeToIdMap. Code that adds or removes graph elements directly must keep those maps
 * in step.
 */
public abstract class BaseRelationshipGraphView extends CsDropTargetView implements RelationshipGraphicalView, ICsTabbedPaneTuner, IRelationshipScoreSelectionListener, SelectionOwner {

	/**
	 * Edge colors are chosen by relationship type in configureEdgeRealizer. Node colors are chosen
	 * by resource subtype in configureNodeRealizer. The dependency edge color and the view node
	 * color hold the same RGB values.
	 */
	protected static final Color DEPENDENCY_EDGE_COLOR = new Color(0x9F, 0xAB, 0x10);
	protected static final Color DISCOVERED_EDGE_COLOR = new Color(0xF8, 0x92, 0x24);
	protected static final Color DISCOVERED_MULTICOLUMN_EDGE_COLOR = new Color(0x80, 0x46, 0);
	protected static final Color FOREIGN_KEY_EDGE_COLOR = new Color(0x17, 0x7D, 0xBF);
	protected static final Color TABLE_NODE_COLOR = new Color(0, 0x70, 0xBA);
	protected static final Color UNKNOWN_EDGE_COLOR = Color.GRAY;
	protected static final Color UNKNOWN_NODE_COLOR = Color.GRAY;
	protected static final Color USER_DEFINED_EDGE_COLOR = new Color(0xC3, 0x26, 0x2D);
	protected static final Color VIEW_NODE_COLOR = new Color(0x9F, 0xAB, 0x10);

	/**
	 * The overview is kept 10 pixels smaller than its internal frame in each direction, so it fits
	 * inside the frame's content pane.
	 */
	protected static final Dimension OVERVIEW_DIMENSION = new Dimension(190, 190);
	protected static final Dimension OVERVIEW_FRAME_DIMENSION = new Dimension(200, 200);
	/**
	 * Default node size for ROUND_RECT. repositionNodesToTopOfView also uses these values as the
	 * grid step when it stacks hidden nodes above the visible area.
	 */
	protected static final int NODE_WIDTH = 200;
	protected static final int NODE_HEIGHT = 30;
	protected static final int NODE_PAD = 30;
	protected static final int EDGE_LIMIT = 250;
	/**
	 * Above this many edges, updateEdgeCount switches dragging to the plain move mode instead of
	 * the orthogonal port-assigning mode.
	 */
	protected static final int DRAG_EDGE_LIMIT = 1000;
	/**
	 * resetMinimumZoomLevel divides the current zoom by this. A fitted zoom of 0.5 therefore lets
	 * the user zoom out to 0.25.
	 */
	protected static final double MIN_ZOOM_FACTOR = 2.0;

	// Properties Allow setting initial values in code
	protected static boolean USE_HIERARCHICAL_DEFAULT = false;
	protected static boolean SHOW_DISCOVERED_DEFAULT = true;
	protected static boolean SHOW_FOREIGN_KEY_DEFAULT = true;
	protected static boolean SHOW_MULTI_COLUMN_DEFAULT = true;
	protected static boolean SHOW_USER_DEFINED_DEFAULT = true;
	protected static boolean SHOW_VIEW_DEFAULT = true;
	protected static boolean SHOW_DEPENDENCY_DEFAULT = true;
	protected static boolean SHOW_HIDDEN_DEFAULT = true;
	protected static boolean SHOW_INVALID_DEFAULT = true;

	/**
	 * Property key for the persisted layout style. The value is the enum constant's name(), and
	 * setInitialLayoutStyle reads it back with valueOf.
	 */
	protected static final String CURRENT_LAYOUT_STYLE_KEY = "modeler.view.relationship.currentLayoutStyle";

	/**
	 * Shared template realizer returned by getDefaultNodeRealizer. configureNodeRealizer later
	 * replaces its gray fill with the table or view color, unless the node uses a
	 * TableNodeRealizer.
	 */
	protected static final NodeRealizer ROUND_RECT = new ShapeNodeRealizer(ShapeNodeRealizer.ROUND_RECT) {{
		setSize(NODE_WIDTH, NODE_HEIGHT);
		setFillColor(UNKNOWN_NODE_COLOR);
		setLineType(LineType.LINE_1);
		getLabel().setTextColor(Color.WHITE);
		getLabel().setFontStyle(Font.BOLD);
		setLineColor(UNKNOWN_EDGE_COLOR);
	}};


	/**
	 * beforeLoad calls readGraph only while this is false.
	 */
	protected boolean graphLoaded = false;
	/**
	 * idToEdgeMap/edgeToIdMap and idToNodeMap/nodeToIdMap form two-way links between graph
	 * elements and model ids. The create and remove methods below update both sides. The two maps
	 * keyed on graph elements are recreated in doEdit.
	 */
	protected Map<Integer, Edge> idToEdgeMap = new HashMap<Integer, Edge>();
	protected Map<Integer,Node> idToNodeMap = new HashMap<Integer,Node>();
	/**
	 * Per-resource display mode for TableNodeRealizer nodes. A missing entry means the default;
	 * updateTableShowType removes the entry when the mode is 0.
	 */
	protected HashMap<Integer, Integer> tableShowTypeMap = new HashMap<Integer, Integer>();
	protected List<CsAction> actions = new ArrayList<CsAction>();
	/**
	 * Per-edge cost from calculateRelationshipCost. hideCycleEdges hands it to the cycle finder.
	 * It is created in doEdit, so edges can only get costs after edit has run.
	 */
	protected EdgeMap edgeCostMap;
	protected OrthogonalEdgeRouterStrategy edgeRouterStrategy = new OrthogonalEdgeRouterStrategy();
	protected EditMode editMode;
	/**
	 * fastMoveSelectionMode is the edit mode's built-in move mode. orthogonalMoveSelectionMode
	 * routes edges while dragging. updateEdgeCount picks between them by edge count.
	 */
	protected ViewMode fastMoveSelectionMode;
	protected ViewMode orthogonalMoveSelectionMode;
	protected EdgeMap edgeToIdMap;
	/**
	 * Set by doEdit so that the first resizeGraph afterwards fits the content once.
	 */
	protected boolean firstResizeAfterEdit;
	protected FullScreenFrame fullScreenFrame;
	protected Graph2D graph;
	protected JDesktopPane graphPane;
	protected Graph2DView graphView;
	protected GraphHider graphHider;
	protected RelationshipScorePanel minScorePanel;
	protected NamespaceNode namespaceNode;
	protected NavigationComponentParts navigationComponent;
	protected NodeMap nodeToIdMap;
	protected JInternalFrame overviewFrame;
	/**
	 * Built by an overridable factory in a field initializer. A subclass override therefore runs
	 * during this class's construction, before the subclass's own fields are initialized.
	 */
	protected RelationshipGraphViewModelListener relationshipModelListener = createGraphViewModelListener();
	protected DynamicToolbar toolbar;
	protected JPanel toolbarPanel;
	protected Properties modelProperties;

	// Default values for visibility properties
	protected RelationshipView.GraphLayoutStyle currentLayoutStyle = RelationshipView.GraphLayoutStyle.NONE;
	protected boolean useHierarchicalLayout = false;
	protected boolean showDiscoveredRelationships = true;
	protected boolean showForeignKeyRelationships = true;
	protected boolean showMultiColumnRelationships = true;
	protected boolean showUserDefinedRelationships = true;
	protected boolean showViewResources = true;
	protected boolean showDependencyRelationships = true;
	protected boolean showHiddenRelationships = false;
	protected boolean showInvalidRelationships = false;

	// Layout Dialog Fields
	protected JInternalFrame layoutDialog;
	protected JLabel layoutDialogMessageLabel;
	protected JCheckBox closeWhenComplete;
	protected JButton cancelLayoutButton;
	protected Timer layoutDialogShowTimer;
	protected Timer layoutDialogSpinTimer;
	protected Timer layoutDialogElapsedTimer;
	protected JLabel layoutDialogElapsedTimeLabel;
	/**
	 * Wall-clock start of the current layout, in milliseconds. It is reset to 0 when a layout
	 * completes with the dialog visible or is cancelled.
	 */
	protected long layoutStartTime;
	/**
	 * Edge count formatted with grouping separators, kept so the completion message can show the
	 * same text as the start message.
	 */
	protected String layoutNumEdges;
	protected Icon[] spinIcons;
	protected int spinIconIndex;

	/**
	 * Set only by fitContent. repositionNodesToTopOfView reads it, so fitContent must have run
	 * before hidden nodes are laid out.
	 */
	protected Rectangle visibleRect;
	/**
	 * Placement cursor for repositionNodesToTopOfView. Rows grow upward from just above the
	 * visible rectangle.
	 */
	protected int nodeLayoutX;
	protected int nodeLayoutY;
	/**
	 * Set once hidden nodes have been placed above the view. setShowViewResources then fits the
	 * content when views are shown again, so those nodes come into sight.
	 */
	protected boolean hiddenNodesLaidOut;
	/**
	 * Nodes and edges created while the model is loading. loaded() uses their counts to decide
	 * between a small and a full re-layout, then clears both lists.
	 */
	protected NodeList newNodesFoundOnLoad = new NodeList();
	protected EdgeList newEdgesFoundOnLoad = new EdgeList();

	protected ModelEditor modelEditor;
	
	private ToggleRelationshipDetailViewAction toggleRelationshipDetailViewAction;

	/**
	 * Keeps the editor so the relationship detail view and its cursor can be driven from graph
	 * selections.
	 */
	protected BaseRelationshipGraphView(ResourceBundle bundle, String key, ModelEditor me) {
		super(bundle, key);
		modelEditor = me;
	} // BaseRelationshipGraphView

	/**
	 * The listener's field initializer reads fullScreenFrame, so the frame must be assigned before
	 * the listener is constructed, as it is here.
	 */
	public void createFullScreenFrame() {
		fullScreenFrame = new FullScreenFrame(this);
		fullScreenFrame.addComponentListener(new FullScreenFrameComponentListener());
	} // createFullScreenFrame


	@Override
	public JFrame getAncestorFrame() {
		// The cast assumes the graph view sits inside a JFrame. It fails if the top-level ancestor
		// is some other window type.
		return (JFrame) graphView.getTopLevelAncestor();
	} // getAncestorFrame


	protected RelationshipGraphViewModelListener createGraphViewModelListener() {
		return new RelationshipGraphViewModelListener();
	} // createGraphViewModelListener


	/**
	 * Detaches the property listener first, so disposal does not react to changes on the node.
	 * disposeModel runs last because it clears the namespace model's relationship model, which
	 * getRelationshipModel relies on.
	 */
	@Override
	public void dispose() {
		if (namespaceNode != null) {
			namespaceNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		disposeActions();
		disposeGraph();
		disposeModel();
		super.dispose();
	} // dispose


	@Override
	public void doAccept(List droppedObjects) {
		// Copies the current member refs and appends one ref per dropped NamespaceNode; every
		// other dropped object is skipped. The model receives the whole list in a single update
		// call, and no duplicate check is made here.
		List<WMetadataRef> resourceRefs = new ArrayList<>(getRelationshipModel().getMemberResourceRefs());
		for (Object droppedObject : droppedObjects) {
			if (!(droppedObject instanceof NamespaceNode)) {
				continue;
			}
			NamespaceNode nsNode = (NamespaceNode) droppedObject;
			WMetadataRef resourceRef = new WMetadataRef(nsNode.getType(), nsNode.getResource().getWResource().getPathname(), null);
			resourceRefs.add(resourceRef);
		} // for
		getRelationshipModel().updateMemberResourceRefs(resourceRefs);
	} // doAccept


	@Override
	public void doUpdate(PropertyChangeEvent event) {
	} // doUpdate


	@Override
	public void edit(Object data, Object view) {
		// The busy flag is cleared in finally, so an exception from doEdit cannot leave the
		// application marked busy.
		try {
			Application.getApplication().makeBusy(true);
			doEdit(data);
		} finally {
			Application.getApplication().makeBusy(false);
		}
	} // edit


	@Override
	public void fitContent() {
		// The first fit sets a zoom, and the minimum zoom is reset from that value. The second fit
		// then runs against the new minimum. The resulting visible rectangle is stored for placing
		// hidden nodes.
		graphView.fitContent();
		graph.updateViews();
		resetMinimumZoomLevel();
		graphView.fitContent();
		graph.updateViews();
		visibleRect = graphView.getVisibleRect();
	} // fitContent


	@Override
	public Graph2DView getGraph2DView() {
		return graphView;
	} // getGraph2DView


	@Override
	public Collection<WRelationship> getJoinListForSelectedNodes() {
		// Works on a temporary hider so the real filters in graphHider are not disturbed.
		// Everything is hidden, then the selected nodes, the endpoints of selected edges and the
		// selected edges are restored. Self loops, dependency edges and the edges the cycle finder
		// marks are then hidden again.
		EdgeList selectedEdges = new EdgeList(graph.selectedEdges());
		NodeList selectedNodes = new NodeList(graph.selectedNodes());
		GraphHider hider = new GraphHider(graph);
		try {
			hider.hideAll();
			hider.unhideNodes(selectedNodes, true);
			EdgeCursor ec = selectedEdges.edges();
			while (ec.ok()) {
				Edge edge = ec.edge();
				hider.unhideNode(edge.source(), true);
				hider.unhideNode(edge.target(), true);
				ec.next();
			} // while
			hider.unhideEdges(selectedEdges);
			hider.hideSelfLoops();
			hideDependencyRelationships(hider);
			hideCycleEdges(hider);
			// Keyed by relationship id in insertion order. Each edge is reached once from each
			// endpoint, so the key check keeps one entry per relationship. Relationships come out
			// in the order of the degree-sorted visible nodes.
			Map<Integer, WRelationship> joinMap = new LinkedHashMap<Integer, WRelationship>();
			// Sorting works on the graph as the temporary hider left it, so only the remaining
			// nodes and edges contribute. A selected edge that was hidden as a cycle or dependency
			// edge is not in the result.
			for (Node node : Sorting.sortNodesByDegree(graph)) {
				EdgeCursor ec1 = node.edges();
				while (ec1.ok()) {
					if (selectedEdges.contains(ec1.edge())) {
						WRelationship relationship = getRelationshipForEdge(ec1.edge());
						if (relationship == null) {
						} else if (joinMap.containsKey(relationship.getId())) {
						} else {
							joinMap.put(relationship.getId(), relationship);
						}
					}
					ec1.next();
				} // while
			} // for
			return joinMap.values();
		} finally {
			// Restores every element and reapplies the selection captured at the start, so the
			// user's selection is the same after the call as before.
			hider.unhideAll();
			graph.setSelected(selectedNodes.nodes(), true);
			graph.setSelected(selectedEdges.edges(), true);
		}
	} // getJoinListForSelectedNodes


	private void dumpVisibleNodesAndEdges(EdgeList theseEdgesOnly) {
		System.out.printf("\n================ Visible Node and Edges ==============\n");
		for (Node node : Sorting.sortNodesByDegree(graph)) {
			System.out.printf("Node: %s\n", node);
			EdgeCursor ec = node.edges();
			while (ec.ok()) {
				Edge edge = ec.edge();
				if (theseEdgesOnly == null || theseEdgesOnly.contains(edge)) {
					WRelationship relationship = getRelationshipForEdge(edge);
					System.out.printf(" Edge from->to: %s, %s\n", relationship.getFromColumns().getElementName(0),
							relationship.getToColumns().getElementName(0));
				}
				ec.next();
			} // while
		} // for
	} // dumpVisibleNodesAndEdges


	/**
	 * The cycle finder marks edges in a temporary boolean map, weighted by edgeCostMap. Every
	 * marked edge is hidden in the given hider, and the map is disposed after use.
	 */
	private void hideCycleEdges(GraphHider hider) {
		EdgeMap cycleMap = graph.createEdgeMap();
		Cycles.findCycleEdges(graph, cycleMap, edgeCostMap);
		EdgeCursor ec = graph.edges();
		while (ec.ok()) {
			if (cycleMap.getBool(ec.edge())) {
				hider.hide(ec.edge());
			} // if
			ec.next();
		} // while
		graph.disposeEdgeMap(cycleMap);
	} // hideCycleEdges


	/**
	 * Get the model node for this view
	 * 
	 * @return the NameSpaceNode for this model view
	 */
	public ModelNode getModelNode() {
		// Returns null before the first edit and throws ClassCastException if the edited node is
		// not a ModelNode.
		return (ModelNode) namespaceNode;
	} // getModelNode


	@Override
	public int getNumSelectedRelationships() {
		return graph.selectedEdges().size();
	} // getNumSelectedRelationships


	public int getNumSelectedResources() {
		return graph.selectedNodes().size();
	} // getNumSelectedResources


	@Override
	public RelationshipModel getRelationshipModel() {
		// Follows the edited node's namespace model, so this works only after doEdit and until
		// disposeModel clears the relationship model.
		return getModelNode().getNSModel().getRelationshipModel();
	} // getRelationshipModel


	@Override
	public JFrame getTopLevelAncestor() {
		return (JFrame) getGraph2DView().getTopLevelAncestor();
	} // getTopLevelAncestor


	/**
	 *
	 * @return the relationships associated with the current selections in the graph view
	 */
	@Override
	public Collection<WRelationship> getSelectedRelationships() {
		// Edges whose id has no relationship in the model are skipped instead of producing null
		// entries.
		List<WRelationship> selections = new ArrayList<WRelationship>();
		EdgeCursor ec = graph.selectedEdges();
		while (ec.ok()) {
			WRelationship relationship = getRelationshipForEdge(ec.edge());
			if (relationship != null) {
				selections.add(relationship);
			}
			ec.next();
		} // while
		return selections;
	} // getSelectedRelationships


	/**
	 * The selection can be made into a view if no view resource is selected and the
	 * selected nodes are connected, or if any relationships are selected.
	 * 
	 * @return true if the selected nodes can be made into a view, otherwise false.
	 */
	@Override
	public boolean canCreateAView() {
		// A view can be made from selected relationships alone. Without them, the non-view
		// selected nodes must pass isSelectedNodeSetStronglyConnected and no view node may be
		// selected.
		return ((!isViewSelected() && isSelectedNodeSetStronglyConnected()) || (getSelectedRelationships().size() > 0));
	} // canCreateAView


	private boolean isSelectedEdgesLinkedToView() {
		EdgeCursor ec = graph.edges();
		while (ec.ok()) {
			Edge edge = ec.edge();
			if (isViewNode(edge.source()) || isViewNode(edge.target())) {
				return true;
			}
			ec.next();
		} // while
		return false;
	} // isSelectedEdgesLinkedToView


	@Override
	public Collection<WTable> getSelectedResourcesToCreateView() {
		// With no nodes selected, the endpoints of each selected relationship are collected
		// instead. The contains checks keep a table shared by several relationships from being
		// added twice.
		Collection<WTable> resourceList = getSelectedResources();
		if (resourceList.size() == 0) {
			Collection<WRelationship> relationships = getSelectedRelationships();
			for (WRelationship relationship : relationships) {
				WTable source = getRelationshipModel().getResource(relationship.getFromTableId());
				WTable target = getRelationshipModel().getResource(relationship.getToTableId());
				if (!resourceList.contains(source)) {
					resourceList.add(source);
				}
				if (!resourceList.contains(target)) {
					resourceList.add(target);
				}
			} // for
		} // if
		return resourceList;
	} // getSelectedResourcesToCreateView


	/**
	 *
	 * @return the resources associated with the current selections in the graph view
	 */
	@Override
	public Collection<WTable> getSelectedResources() {
		List<WTable> selections = new ArrayList<WTable>();
		NodeCursor nc = graph.selectedNodes();
		while (nc.ok()) {
			WTable resource = getResourceForNode(nc.node());
			if (resource != null) {
				selections.add(resource);
			}
			nc.next();
		} // while
		return selections;
	} // getSelectedResources


	@Override
	public void initializeGUI() {
		// The order matters. The graph view must exist before the actions, toolbar and controls
		// that refer to it. The pane needs the overview, navigation parts and layout dialog. Key
		// registration needs navigationComponent, and the navigator state is applied last, once
		// overviewFrame and the pane exist.
		createGraphAndGraphView();
		createActions();
		createToolbar();
		createGraphControls();
		createGraphPane();
		createFullScreenFrame();
		setLayout(new BorderLayout());
		add(toolbarPanel, BorderLayout.NORTH);
		add(graphPane, BorderLayout.CENTER);
		registerComponentListener();
		registerGraph2DActions();
		setNavigatorVisible(getNavigatorVisibilityFromPreference());
	} // initializeGUI


	/**
	 * Installs the graph view keyboard actions and the pan, zoom and fit content key listeners.
	 */
	private void registerGraph2DActions() {
		// Starts from the library's standard keyboard actions. Delete is disabled so the keyboard
		// cannot remove elements, and the four focus-node actions are removed so the arrow keys
		// are free for panning.
		Graph2DViewActions actions = new Graph2DViewActions(graphView);
		ActionMap actionMap = actions.createActionMap();
		InputMap inputMap = actions.createDefaultInputMap(actionMap);

		actions.getDeleteSelectionAction().setEnabled(false);
		actionMap.remove(Graph2DViewActions.FOCUS_RIGHT_NODE);
		actionMap.remove(Graph2DViewActions.FOCUS_LEFT_NODE);
		actionMap.remove(Graph2DViewActions.FOCUS_TOP_NODE);
		actionMap.remove(Graph2DViewActions.FOCUS_BOTTOM_NODE);

		// The pan action is injected into the maps before they are installed on the canvas, so the
		// canvas receives both the standard and the pan bindings.
		RelationshipGraphViewPanAction.doInjection(graphView, actionMap, inputMap);
		graphView.getCanvasComponent().setActionMap(actionMap);
		graphView.getCanvasComponent().setInputMap(JComponent.WHEN_FOCUSED, inputMap);

		// Arrow keys move the view point by the scroll step converted to world units. With a step
		// of 15 and zoom 0.5 the view moves 30 units. Alt and Ctrl combinations are ignored so
		// they stay free for accelerators.
		KeyListener panKeyListener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.isAltDown() || e.isControlDown()) {
					return;
				} // if
				Point2D viewPoint2D = graphView.getViewPoint2D();
				double delta = navigationComponent.getScrollStepSize() / graphView.getZoom();
				switch (e.getKeyCode()) {
				case KeyEvent.VK_LEFT:
					graphView.setViewPoint2D(viewPoint2D.getX() - delta, viewPoint2D.getY());
					graphView.updateView();
					break;
				case KeyEvent.VK_RIGHT:
					graphView.setViewPoint2D(viewPoint2D.getX() + delta, viewPoint2D.getY());
					graphView.updateView();
					break;
				case KeyEvent.VK_UP:
					graphView.setViewPoint2D(viewPoint2D.getX(), viewPoint2D.getY() - delta);
					graphView.updateView();
					break;
				case KeyEvent.VK_DOWN:
					graphView.setViewPoint2D(viewPoint2D.getX(), viewPoint2D.getY() + delta);
					graphView.updateView();
					break;
				} // switch
			} // keyPressed
		};
		// Period, equals, greater and plus multiply the zoom by the button zoom factor, capped at
		// the maximum zoom; the opposite keys divide, floored at the minimum. With a factor of
		// 1.25 at zoom 1.0, zooming in gives 1.25, which is capped to 1.2.
		KeyListener zoomKeyListener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.isAltDown() || e.isControlDown()) {
					return;
				} // if
				switch (e.getKeyCode()) {
				case KeyEvent.VK_PERIOD:
				case KeyEvent.VK_EQUALS:
				case KeyEvent.VK_GREATER:
				case KeyEvent.VK_PLUS:
					graphView.setZoom(Math.min(graphView.getZoom() * 
							navigationComponent.getButtonZoomFactor(), 
							navigationComponent.getMaxZoomLevel()));
					graphView.updateView();
					break;
				case KeyEvent.VK_COMMA:
				case KeyEvent.VK_MINUS:
				case KeyEvent.VK_LESS:
				case KeyEvent.VK_UNDERSCORE:
					graphView.setZoom(Math.max(graphView.getZoom() / 
							navigationComponent.getButtonZoomFactor(), 
							navigationComponent.getMinZoomLevel()));
					graphView.updateView();
					break;
				} // switch
			} // keyPressed
		};
		// Space and Enter run the same two-pass fitContent as the toolbar action.
		KeyListener fitContentKeyListener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.isAltDown() || e.isControlDown()) {
					return;
				} // if
				switch (e.getKeyCode()) {
				case KeyEvent.VK_SPACE:
				case KeyEvent.VK_ENTER:
					fitContent();
					break;
				} // switch
			} // keyPressed
		};
		graphView.getCanvasComponent().addKeyListener(panKeyListener);
		graphView.getCanvasComponent().addKeyListener(zoomKeyListener);
		graphView.getCanvasComponent().addKeyListener(fitContentKeyListener);
		// The same three listeners are also given to the navigation component, so the keys behave
		// the same when it has focus.
		navigationComponent.addGraphKeyListeners(panKeyListener, zoomKeyListener, fitContentKeyListener);
	} // registerGraph2DActions


	@Override
	public boolean isFullScreen() {
		// Also false before createFullScreenFrame has run.
		return fullScreenFrame != null && fullScreenFrame.isVisible();
	} // isFullScreen


	@Override
	public boolean isModified() {
		return super.isModified();
	} // isModified


	@Override
	public boolean isNavigatorVisible() {
		// Reads the frame's visibility directly, so it reflects the latest setNavigatorVisible
		// call.
		return overviewFrame.isVisible();
	} // isNavigatorVisible


	/**
	 * Checks to see if the selected node set is strongly connected.
	 * @return true if the selected node set is strongly connected, otherwise false
	 */
	@Override
	public boolean isSelectedNodeSetStronglyConnected() {
		// View nodes are dropped before counting, so a selection of one table and one view counts
		// as a single node and returns true.
		NodeList nodeList = new NodeList(graph.selectedNodes());
		removeViewNodes(nodeList);

		// No non-view nodes gives false, one gives true, and two are connected only if they are
		// direct neighbors; an edge in either direction counts.
		if (nodeList.size() == 0) {
			return false;
		} else if (nodeList.size() == 1) {
			return true;
		} else if (nodeList.size() == 2) {
			Node n1 = (Node) nodeList.get(0);
			Node n2 = (Node) nodeList.get(1);
			return new NodeList(n1.neighbors()).contains(n2);
		} else { // three or more
			// For three or more nodes, the selection is hidden down to the selected nodes,
			// dependency edges are removed, and the rest is tested for connectivity. The selected
			// nodes here still include any views.
			EdgeList selectedEdges = new EdgeList(graph.selectedEdges());
			NodeList selectedNodes = new NodeList(graph.selectedNodes());
			GraphHider hider = new GraphHider(graph);
			try {
				hider.hideAll();
				hider.unhideNodes(selectedNodes, true);
				hideDependencyRelationships(hider);
				return GraphConnectivity.isConnected(graph);
			} finally {
				hider.unhideAll();
				graph.setSelected(selectedNodes.nodes(), true);
				graph.setSelected(selectedEdges.edges(), true);
			}
		}
	} // isSelectedNodeSetStronglyConnected


	/**
	 * Uses the subtype value that isView treats as a view. The iterator's remove deletes from the
	 * list in place.
	 */
	private void removeViewNodes(NodeList nodeList) {
		Iterator it = nodeList.iterator();
		while (it.hasNext()) {
			Node node = (Node) it.next();
			if (getResourceForNode(node) != null) {
				if (getResourceForNode(node).getSubType() == -121) {
					it.remove();
				}
			}
		} // while
	} // removeViewNodes


	/**
	 * Walks every known relationship edge, not just the visible ones. The contains check skips
	 * edges this hider has already removed, such as unselected ones.
	 */
	private void hideDependencyRelationships(GraphHider hider) {
		for (Edge edge : idToEdgeMap.values()) {
			WRelationship relationship = getRelationshipForEdge(edge);
			if (relationship != null) {
				if (RelationshipType.DEPENDENCY.equals(relationship.GetRelationshipType())) {
					if (hider.getGraph().contains(edge)) {
						hider.hide(edge);
					}
				}
			}
		} // for
	} // hideDependencyRelationships


	@Override
	public RelationshipView.GraphLayoutStyle getCurrentLayoutStyle() {
		return currentLayoutStyle;
	} // getCurrentLayoutStyle


	@Override
	public boolean isUseHierarchicalLayout() {
		return useHierarchicalLayout;
	} // isUseHierarchicalLayout

	@Override
	public boolean isShowDiscoveredRelationships() {
		return showDiscoveredRelationships;
	} // isShowDiscoveredRelationships

	@Override
	public boolean isShowForeignKeyRelationships() {
		return showForeignKeyRelationships;
	} // isShowForeignKeyRelationships

	@Override
	public boolean isShowMultiColumnRelationships() {
		return showMultiColumnRelationships;
	} // isShowMultiColumnRelationships

	@Override
	public boolean isShowUserDefinedRelationships() {
		return showUserDefinedRelationships;
	} // isShowUserDefinedRelationships

	@Override
	public boolean isShowViewResources() {
		return showViewResources;
	} // isShowViewResources

	@Override
	public boolean isShowDependencyRelationships() {
		return showDependencyRelationships;
	} //isShowDependencyRelationships

	@Override
	public boolean isShowHiddenRelationships() {
		return showHiddenRelationships;
	} // isShowHiddenRelationships

	@Override
	public boolean isShowInvalidRelationships() {
		return showInvalidRelationships;
	} // isShowInvalidRelationships


	/**
	 * Determines is a view resource is included in the selected nodes
	 * @return true if a view resource is selected, otherwise false
	 */
	@Override
	public boolean isViewSelected() {
		NodeCursor nc = graph.selectedNodes();
		while (nc.ok()) {
			if (getResourceForNode(nc.node()) != null) {
				if (getResourceForNode(nc.node()).getSubType() == -121) {
					return true;
				}
			}
			nc.next();
		} // while
		return false;
	} // isViewSelected


	@Override
	public void webAPISave() {
		try {
			getModelNode().removePropertyChangeListener(dataPropertyChangeListener);
			// writeModelData must see every node and edge, so all filtered elements are restored
			// and then hidden again in finally. The user's current filter state survives the save.
			EdgeList hiddenEdges = new EdgeList(graphHider.hiddenEdges());
			NodeList hiddenNodes = new NodeList(graphHider.hiddenNodes());
			graphHider.unhideAll();
			try {
				writeModelData();
			} finally {
				graphHider.hide(hiddenEdges);
				graphHider.hide(hiddenNodes);
			}
			// Property values set by the setters and toggles are handed to the subclass before the
			// model itself is saved.
			setModelProperties(modelProperties);
			getRelationshipModel().save();
		} catch (Exception e) {
			Utility.handleException(e);
		} finally {
			getModelNode().addPropertyChangeListener(dataPropertyChangeListener);
		}
	} // webAPISave


	@Override
	public void setFullScreen(boolean fullScreen) {
		// Only a real change toggles the frame. The frame's component listener then moves the
		// toolbar and graph pane between windows.
		if (fullScreenFrame.isVisible() != fullScreen) {
			fullScreenFrame.setVisible(fullScreen);
			updateActions();
		} // if
	} // setFullScreen


	@Override
	public void setNavigatorVisible(boolean visible) {
		// The navigation parts are laid out before being shown, so they appear in place. The
		// choice is written to the model properties that getNavigatorVisibilityFromPreference
		// reads.
		overviewFrame.setVisible(visible);
		if (visible) {
			navigationComponent.layoutParts();
		}
		navigationComponent.setVisible(visible);
		graphPane.repaint();
		updateActions();
		modelProperties.setProperty("modeler.view.relationship.action.toggleNavigator", Boolean.toString(visible));
	} // setNavigatorVisible


	@Override
	public void setCurrentLayoutStyle(RelationshipView.GraphLayoutStyle layoutStyle) {
		// Persists the enum name and marks the view modified, so the chosen style is saved with
		// the model.
		currentLayoutStyle = layoutStyle;
		modelProperties.setProperty(CURRENT_LAYOUT_STYLE_KEY, layoutStyle.name());
		setModified(true);
	} // setCurrentLayoutStyle


	@Override
	public void setUseHierarchicalLayout(boolean flag) {
		// The public toggles always refresh the graph. The private two-argument forms take false
		// while the initial state is applied.
		setUseHierarchicalLayout(flag, true);
	} // setUseHierarchicalLayout

	@Override
	public void setShowDiscoveredRelationships(boolean show) {
		setShowDiscoveredRelationships(show, true);
	} // setShowDiscoveredRelationships

	@Override
	public void setShowForeignKeyRelationships(boolean show) {
		setShowForeignKeyRelationships(show, true);
	} // setShowForeignKeyRelationships

	@Override
	public void setShowMultiColumnRelationships(boolean show) {
		setShowMultiColumnRelationships(show, true);
	} // setShowMultiColumnRelationships

	@Override
	public void setShowUserDefinedRelationships(boolean show) {
		setShowUserDefinedRelationships(show, true);
	} // setShowUserDefinedRelationships

	@Override
	public void setShowViewResources(boolean show) {
		setShowViewResources(show, true);
	} // setShowViewResources

	@Override
	public void setShowDependencyRelationships(boolean show) {
		setShowDependencyRelationships(show, true);
	} // setShowDependencyRelationships

	@Override
	public void setShowHiddenRelationships(boolean show) {
		setShowHiddenRelationships(show, true);
	} // setShowHiddenRelationships

	@Override
	public void setShowInvalidRelationships(boolean show) {
		setShowInvalidRelationships(show, true);
	} // setShowInvalidRelationships


	/**
	 * Re-layout only when the requested kind differs from the style already applied. Switching to
	 * hierarchical while currentLayoutStyle is HIERARCHICAL just records the flag.
	 */
	private void setUseHierarchicalLayout(boolean flag, boolean refreshLayout) {
		if (useHierarchicalLayout != flag) {
			useHierarchicalLayout = flag;
			if (refreshLayout) {
				if (useHierarchicalLayout && currentLayoutStyle != RelationshipView.GraphLayoutStyle.HIERARCHICAL) {
					refreshLayout(false);
				} else if (!useHierarchicalLayout && currentLayoutStyle != RelationshipView.GraphLayoutStyle.ORTHOGONAL) {
					refreshLayout(false);
				}
			}
			modelProperties.setProperty("modeler.view.relationship.action.hierarchicalLayout", Boolean.toString(flag));
		} // if
	} // setUseHierarchicalLayout

	/**
	 * Each toggle below follows this pattern. Nothing happens when the value is unchanged.
	 * Otherwise the field changes, all filters are re-evaluated through processRelationships, and
	 * the new value is stored under the action's property key.
	 */
	private void setShowDiscoveredRelationships(boolean show, boolean updateGraph) {
		if (showDiscoveredRelationships != show) {
			showDiscoveredRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showDiscoveredRelationships", Boolean.toString(show));
		} // if
	} // setShowDiscoveredRelationships

	private void setShowForeignKeyRelationships(boolean show, boolean updateGraph) {
		if (showForeignKeyRelationships != show) {
			showForeignKeyRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showForeignKeyRelationships", Boolean.toString(show));
		} // if
	} // setShowForeignKeyRelationships

	private void setShowMultiColumnRelationships(boolean show, boolean updateGraph) {
		if (showMultiColumnRelationships != show) {
			showMultiColumnRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showMultiColumnRelationships", Boolean.toString(show));
		} // if
	} // setShowMultiColumnRelationships

	private void setShowUserDefinedRelationships(boolean show, boolean updateGraph) {
		if (showUserDefinedRelationships != show) {
			showUserDefinedRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showUserDefinedRelationships", Boolean.toString(show));
		} // if
	} // setShowUserDefinedRelationships

	/**
	 * Views are hidden as nodes in processRelationships. When they reappear after hidden nodes
	 * were stacked above the view, fitting brings those nodes into sight.
	 */
	private void setShowViewResources(boolean show, boolean updateGraph) {
		if (showViewResources != show) {
			showViewResources = show;
			if (updateGraph) {
				processRelationships(); // For view resources
				if (show && hiddenNodesLaidOut) {
					fitContent();
				} // if
			} // if
			modelProperties.setProperty("modeler.view.relationship.action.showViewResources", Boolean.toString(show));
		} // if
	} // setShowViewResources

	private void setShowDependencyRelationships(boolean show, boolean updateGraph) {
		if (showDependencyRelationships != show) {
			showDependencyRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showDependencyRelationships", Boolean.toString(show));
		} // if
	} // setShowDependencyRelationships

	private void setShowHiddenRelationships(boolean show, boolean updateGraph) {
		if (showHiddenRelationships != show) {
			showHiddenRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showHiddenRelationships", Boolean.toString(show));
		} // if
	} // setShowHiddenRelationships

	private void setShowInvalidRelationships(boolean show, boolean updateGraph) {
		if (showInvalidRelationships != show) {
			showInvalidRelationships = show;
			if (updateGraph) {
				processRelationships();
			}
			modelProperties.setProperty("modeler.view.relationship.action.showInvalidRelationships", Boolean.toString(show));
		} // if
	} // setShowInvalidRelationships

	@Override
	public void showRelationshipDetailView(boolean show) {
		modelEditor.showRelationshipDetailView(show);
	} // showRelationshipDetailView


	/**
	 * Each filter runs only while the relationship is still shown, so the first filter that
	 * rejects it decides the result. All filters pass when every show flag is true.
	 */
	protected boolean shouldShowRelationship(WRelationship relationship) {
		boolean showRelationship = true;

		if (showRelationship) {
			// Dependency edges disappear when either dependencies or views are switched off.
			if (!isShowDependencyRelationships() || !isShowViewResources()) {
				showRelationship = !isRelationshipOfType(relationship, RelationshipType.DEPENDENCY);
			} // if
		} // if
		if (showRelationship) {
			// Switching off discovered relationships keeps multi-column discovered ones. A
			// discovered multi-column key stays visible unless multi-column relationships are
			// switched off as well.
			if (!isShowDiscoveredRelationships()) {
				showRelationship = !isRelationshipOfType(relationship, RelationshipType.DISCOVERED)
						|| relationship.isMultiColumnKey();
			} // if
		} // if
		if (showRelationship) {
			if (!isShowForeignKeyRelationships()) {
				showRelationship = !isRelationshipOfType(relationship, RelationshipType.FOREIGN_KEY);
			} // if
		} // if
		if (showRelationship) {
			if (!isShowUserDefinedRelationships()) {
				showRelationship = !isRelationshipOfType(relationship, RelationshipType.USER_DEFINED);
			} // if
		} // if
		if (showRelationship) {
			// Relationships flagged hidden in the model appear only while the hidden toggle is on.
			// configureEdgeRealizer draws them dashed.
			if (!isShowHiddenRelationships()) {
				showRelationship = !relationship.isHidden();
			} // if
		} // if
		if (showRelationship) {
			if (!isShowMultiColumnRelationships()) {
				showRelationship = !relationship.isMultiColumnKey();
			} // if
		} // if
		if (showRelationship) {
			// Only an INVALID status is filtered here; other statuses always pass this step.
			if (!isShowInvalidRelationships()) {
				showRelationship = !RelationshipStatus.INVALID.equals(relationship.GetRelationshipStatus());
			} // if
		} // if
		return showRelationship;
	} // shouldShowRelationship


	/**
	 * Recomputes the whole filter state from the model. Views are collected only while views are
	 * switched off, and any relationship edge that fails shouldShowRelationship is collected too.
	 */
	protected void processRelationships() {
		EdgeList edgesToHide = new EdgeList();
		NodeList nodesToHide = new NodeList();
		for (WTable table : getRelationshipModel().getResources()) {
			if (isView(table)) {
				Node node = idToNodeMap.get(table.getId());
				if (node != null && !isShowViewResources()) {
					nodesToHide.add(node);
				} // if
			} // if
		} // for
		for (WRelationship relationship : getRelationshipModel().getRelationships()) {
			Edge edge = idToEdgeMap.get(relationship.getId());
			if (edge != null && !shouldShowRelationship(relationship)) {
				edgesToHide.add(edge);
			} // if
		} // for
		// Unhiding everything before hiding the new sets means elements whose filter was switched
		// off come back. The result depends only on the current flags, not on earlier calls.
		graphHider.unhideAll();
		graphHider.hide(edgesToHide);
		graphHider.hide(nodesToHide);
		updateGraphViews();
		updateActions();
		// Filtering during a load does not count as a user change, so the view is marked modified
		// only outside loading.
		if (!getRelationshipModel().isLoading()) {
			setModified(true);
		}
	} // processRelationships


	protected boolean isRelationshipOfType(WRelationship relationship, RelationshipType type) {
		return type.equals(relationship.GetRelationshipType());
	} // isRelationshipOfType


	@Override
	public void zoom(double zoomFactor) {
		// Scales the current zoom, so a factor of 2 doubles it and 0.5 halves it.
		graphView.setZoom(graphView.getZoom() * zoomFactor);
		Rectangle box = graphView.getGraph2D().getBoundingBox();
		// The world rectangle is the graph's bounding box padded by 20 units on every side. A box
		// at (0,0) sized 100x50 becomes (-20,-20) sized 140x90.
		graphView.setWorldRect(box.x - 20, box.y - 20, box.width + 40, box.height + 40);
		updateGraphViews();
	} // zoom


	protected void resetMinimumZoomLevel() {
		// Ties the minimum zoom to half the current zoom.
		navigationComponent.setMinZoomLevel(graphView.getZoom() / MIN_ZOOM_FACTOR);
	} // resetMinimumZoomLevel


	private void addGraphSelectionListener() {
		// Node and edge selection events are routed to separate handlers. The edge handler also
		// updates the relationship detail cursor.
		graph.addGraph2DSelectionListener(new Graph2DSelectionListener() {
			@Override
			public void onGraph2DSelectionEvent(Graph2DSelectionEvent event) {
				if (event.isNodeSelection()) {
					graphNodeSelectionEvent((Node) event.getSubject());
				} else if (event.isEdgeSelection()) {
					graphEdgeSelectionEvent((Edge) event.getSubject());
				}
			}
		});
	} // addGraphSelectionListener


	protected abstract void addViewModeForDoubleClickSelections();

	private void addViewModeForGraphEditing() {
		// Users may select and move nodes but cannot create, resize, relabel or bend anything, so
		// the graph only changes shape through layouts and moves.
		editMode = new EditMode() {
			// Intentionally empty
		};
		editMode.allowBendCreation(false);
		editMode.allowEdgeCreation(false);
		editMode.allowLabelSelection(false);
		editMode.allowMoveLabels(false);
		editMode.allowMovePorts(true);
		editMode.allowMoveSelection(true);
		editMode.allowMoving(true);
		editMode.allowMovingWithPopup(true);
		editMode.allowNodeCreation(false);
		editMode.allowNodeEditing(false);
		editMode.allowResizeNodes(false);
		editMode.assignNodeLabel(false);
		editMode.allowMouseInput(true);
		editMode.getMouseInputMode().setNodeSearchingEnabled(true);
		editMode.getMouseInputMode().setEdgeSearchingEnabled(false);
		editMode.setOrthogonalEdgeRouting(true);
		editMode.setSnappingEnabled(true);
		// The built-in move mode is kept so updateEdgeCount can swap back to it for large graphs.
		fastMoveSelectionMode = editMode.getMoveSelectionMode();
		// While nodes are being dragged or after they have moved, the view is marked modified.
		// Pure edge moves leave the flag alone.
		orthogonalMoveSelectionMode = new AssignPortMoveSelectionMode(graph, edgeRouterStrategy) {
			@Override
			protected void selectionOnMove(double dx, double dy, double x, double y1) {
				super.selectionOnMove(dx, dy, x, y1);
				if (graph.selectedNodes().ok()) {
					setModified(true);
				} // if
			} // selectionOnMove
			@Override
			protected void selectionMovedAction(double dx, double dy, double x, double y1) {
				super.selectionMovedAction(dx, dy, x, y1);
				if (graph.selectedNodes().ok()) {
					setModified(true);
				} // if
			} // selectionMovedAction
		}; //AssignPortMoveSelectionMode
		editMode.setMoveSelectionMode(orthogonalMoveSelectionMode);
		// extendEditMode runs after all settings here, so a subclass can override any of them
		// before the mode is installed.
		editMode.setModifierMask(InputEvent.CTRL_MASK);
		extendEditMode(editMode);
		graphView.addViewMode(editMode);
	} // addViewModeForGraphEditing


	// extendEditMode(..) is called immediately before the mode is installed in the view
	// to allow subclasses to modify the basic edit mode properties
	protected abstract void extendEditMode(EditMode e);


	/**
	 * Cost per relationship for the cycle finder. Foreign key, user-defined and valid discovered
	 * relationships cost 1. Invalid discovered ones, and scores of zero, cost 10000.
	 */
	private double calculateRelationshipCost(WRelationship relationship) {
		double LARGE_SCORE = 10000.0;
		switch (relationship.GetRelationshipType()) {
		case FOREIGN_KEY:
		case USER_DEFINED:
			return 1;
		case DISCOVERED:
			switch (relationship.GetRelationshipStatus()) {
			case NOT_REVIEWED:
			case UNKNOWN:
				// Unreviewed or unknown discovered relationships cost (1 / score) * 2. A score of
				// 0.5 gives 4 and a score of 0.8 gives 2.5.
				return ((relationship.getScore() != 0) ? 1 / relationship.getScore() * 2 : LARGE_SCORE);
			case VALID:
				return 1;
			case INVALID:
			default:
				return LARGE_SCORE;
			}
		default:
			// Every other type costs twice the discovered formula: (1 / score) * 4, so a score of
			// 0.5 gives 8.
			return ((relationship.getScore() != 0) ? 1 / relationship.getScore() * 4 : LARGE_SCORE);
		}
	} // calculateRelationshipCost


	/**
	 * Used to build graph from stored graph data.
	 * Configures the edge realizer color and arrow types
	 * 
	 * @param edge
	 */
	protected void configureEdgeRealizer(Edge edge) {
		configureEdgeRealizer(RelationshipType.UNKNOWN, false, false, RelationshipStatus.UNKNOWN, RelationshipCardinality.UNKNOWN, edge);
	} // configureEdgeRealizer


	/**
	 * Used to build graph from relationship data.
	 * Configures the edge realizer color and arrow types based on the relationship properties
	 * 
	 * @param relationship
	 * @param edge
	 */
	protected void configureEdgeRealizer(WRelationship relationship, Edge edge) {
		configureEdgeRealizer(relationship.GetRelationshipType(), relationship.isMultiColumnKey(),
				relationship.isHidden(), relationship.GetRelationshipStatus(), relationship.GetRelationshipCardinality(), edge);
	} // configureEdgeRealizer


	protected void configureEdgeRealizer(RelationshipType relationshipType, boolean multiColumnKey, boolean hidden,
			RelationshipStatus relationshipStatus, RelationshipCardinality relationshipCardinality, Edge edge) {
		// The realizer must be a PolyLineEdgeRealizer; the default edge realizer configured in
		// configureNodeAndEdgeRealizers is one. The line type is reset to solid first, so a
		// relationship that stops being hidden or invalid loses its dashes.
		PolyLineEdgeRealizer edgeRealizer = (PolyLineEdgeRealizer) graph.getRealizer(edge);
		edgeRealizer.setLineType(LineType.LINE_1);
		Color lineColor = null;
		switch (relationshipType) {
		case FOREIGN_KEY:
			lineColor = FOREIGN_KEY_EDGE_COLOR;
			break;
		case USER_DEFINED:
			lineColor = USER_DEFINED_EDGE_COLOR;
			break;
		case DISCOVERED:
			lineColor = multiColumnKey ? DISCOVERED_MULTICOLUMN_EDGE_COLOR : DISCOVERED_EDGE_COLOR;
			break;
		case DEPENDENCY:
			lineColor = DEPENDENCY_EDGE_COLOR;
			break;
		default:
			lineColor = UNKNOWN_EDGE_COLOR;
		} // switch
		// Hidden alone gives dashed, invalid alone gives dotted, and hidden and invalid together
		// give dash-dotted.
		if (hidden) {
			edgeRealizer.setLineType(LineType.DASHED_1);
		}
		if (RelationshipStatus.INVALID.equals(relationshipStatus)) {
			edgeRealizer.setLineType(hidden ? LineType.DASHED_DOTTED_1 : LineType.DOTTED_1);
		}
		edgeRealizer.setLineColor(lineColor);

		Arrow sourceArrow = null;
		Arrow targetArrow = null;
		CustomArrow arrow = new CustomArrow(lineColor);
		// NOTE: Target is "to" and Source is "from"
		switch (relationshipCardinality) {
		case MANY_TO_MANY:
			sourceArrow = Arrow.addCustomArrow("", arrow);
			targetArrow = Arrow.addCustomArrow("", arrow);
			break;
		case MANY_TO_ONE:
			sourceArrow = Arrow.addCustomArrow("", arrow);
			targetArrow = Arrow.DASH;
			break;
		case ONE_TO_MANY:
			sourceArrow = Arrow.DASH;
			targetArrow = Arrow.addCustomArrow("", arrow);
			break;
		case ONE_TO_ONE:
			sourceArrow = Arrow.DASH;
			targetArrow = Arrow.DASH;
			break;
		case UNKNOWN:
		default:
			sourceArrow = Arrow.NONE;
			targetArrow = Arrow.NONE;
		} // switch
		edgeRealizer.setSourceArrow(sourceArrow);
		edgeRealizer.setTargetArrow(targetArrow);
	} // configureEdgeRealizer


	/**
	 * Looks up both endpoint nodes by table id. A missing endpoint makes the three-argument form
	 * return null.
	 */
	protected Edge createEdge(WRelationship relationship) {
		return createEdge(idToNodeMap.get(relationship.getFromTableId()), idToNodeMap.get(relationship.getToTableId()), relationship);
	} // createEdge


	protected Edge createEdge(Node fromNode, Node toNode, WRelationship relationship) {
		// An id that already has an edge returns that edge unchanged, so adding the same
		// relationship twice does not draw a second edge.
		if (idToEdgeMap.containsKey(relationship.getId())) {
			return idToEdgeMap.get(relationship.getId());
		}
		if (fromNode == null || toNode == null) {
			return null;
		}
		// The new edge gets its id in both maps, a cycle cost and a look from the relationship.
		// The maps and cost map come from doEdit, so this needs edit to have run.
		setEditing(true);
		Edge edge = createEdge(fromNode, toNode);
		edgeToIdMap.setInt(edge, relationship.getId());
		edgeCostMap.setDouble(edge, calculateRelationshipCost(relationship));
		idToEdgeMap.put(relationship.getId(), edge);
		configureEdgeRealizer(relationship, edge);
		return edge;
	} // createEdge


	/**
	 * Creates a plain graph edge between the two nodes, or returns null if either node is missing.
	 */
	protected Edge createEdge(Node fromNode, Node toNode) {
		// Creates only the graph element. The caller must record ids and costs itself.
		if (fromNode == null || toNode == null) {
			return null;
		}
		Edge edge = graph.createEdge(fromNode, toNode);
		return edge;
	} // createEdge


	protected void createGraphAndGraphView() {
		// The graph must exist before the hider, the realizer defaults, the edit and double-click
		// modes and the selection listener, all of which refer to it.
		graphView = new Graph2DView();
		graphView.setAntialiasedPainting(true);
		graphView.getCanvasComponent().addMouseWheelListener(new Graph2DViewMouseWheelZoomListener());
		graphView.setOpaque(true);
		graphView.setAntialiasedPainting(true);
		graphView.setScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		graph = graphView.getGraph2D();
		graphHider = new GraphHider(graph);
		configureGlobalDrawingSequence(graphView, true);
		configureNodeAndEdgeRealizers(graph);
		addViewModeForGraphEditing();
		addViewModeForDoubleClickSelections();
		addGraphSelectionListener();
	} // createGraphAndGraphView


	private void createGraphControls() {
		createGraphOverview();
		createGraphNavigationComponent();
		createLayoutDialog();
	} // createGraphControls


	/**
	 * Build the zoom and scroll controls for the graph.
	 * 
	 * @return the navigation component
	 */
	private NavigationComponentParts createGraphNavigationComponent() {
		// Fixed navigation settings: a 15-unit scroll step, a 5 ms scroll timer and a maximum zoom
		// of 1.2. The minimum zoom is set later by resetMinimumZoomLevel.
		final int scrollStepSize = 15;
		final int scrollTimerDelay = 5;
		final double maxZoomLevel = 1.2;

		navigationComponent = new NavigationComponentParts(graphView);
		navigationComponent.setScrollStepSize(scrollStepSize);
		navigationComponent.putClientProperty("NavigationComponent.ScrollTimerDelay", new Integer(scrollTimerDelay));
		navigationComponent.putClientProperty("NavigationComponent.ScrollTimerInitialDelay", new Integer(scrollTimerDelay));
		navigationComponent.putClientProperty("NavigationComponent.AnimateFitContent", Boolean.TRUE);
		navigationComponent.setMaxZoomLevel(maxZoomLevel);
		return navigationComponent;
	} // createGraphNavigationComponent


	/**
	 * Build the overview (navigator) frame for the graph
	 */
	private void createGraphOverview() {
		// The overview mirrors graphView and may zoom, scroll with animation and take keyboard
		// input.
		Overview overview = new Overview(graphView);
		overview.putClientProperty("Overview.AllowZooming", Boolean.TRUE);
		overview.putClientProperty("Overview.AnimateScrollTo", Boolean.TRUE);
		overview.putClientProperty("Overview.PaintStyle", "Funky"); // DO NOT TRANSLATE
		overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
		overview.putClientProperty("Overview.Inverse", Boolean.TRUE);
		overview.setPreferredSize(OVERVIEW_DIMENSION);
		overview.setMinimumSize(OVERVIEW_DIMENSION);
		overview.setSize(OVERVIEW_DIMENSION);
		overview.setBorder(null);
		// The navigator frame is resizable but cannot be closed, maximized or iconified; it can
		// only be hidden through setNavigatorVisible.
		overviewFrame = new JInternalFrame(Utility.getResourceString("modeler.view.relationship.component.navigator"),
				true, /* resizeable: true */ false, /* closeable: false */ false, /* maxable: false */ false /* iconifiable: false */);
		overviewFrame.setVisible(true);
		overviewFrame.setOpaque(true);
		overviewFrame.setFrameIcon(IconUtil.getIcon("modeler/action/navigation.png"));
		overviewFrame.setPreferredSize(OVERVIEW_FRAME_DIMENSION);
		overviewFrame.setSize(OVERVIEW_FRAME_DIMENSION);
		overviewFrame.getContentPane().setLayout(new BorderLayout(5, 5));
		overviewFrame.getContentPane().add(overview, BorderLayout.CENTER);
		overviewFrame.setFocusable(true);
		overviewFrame.pack();
	} // createGraphOverview


	private void createLayoutDialog() {
		// The progress dialog is an internal frame in the graph pane, not a separate window. It
		// has no close box, so it leaves only through completion, cancel or the timers' logic.
		layoutDialog = new JInternalFrame(
				Utility.getResourceString("modeler.view.relationship.graphView.layoutInProgressTitle"),
				false, /* resizeable: false */
				false, /* closeable: false */
				false, /* maxable:   false */
				false  /* iconifiable: false */
				);
		layoutDialog.setOpaque(true);
		layoutDialog.setFrameIcon(IconUtil.getIcon("modeler/action/busy1.png"));
		JPanel panel = new JPanel();
		layoutDialog.getContentPane().add(panel);
		panel.setBorder(new EmptyBorder(4, 4, 4, 4));
		panel.setLayout(new GBLayout());
		layoutDialogMessageLabel = new JLabel();
		layoutDialogMessageLabel.setPreferredSize(new Dimension(200, 60));
		panel.add(layoutDialogMessageLabel,
				"x=0,y=0,fill=h,anchor=nw,wx=1,wy=1,insets=4");
		JButton helpButton = new JButton(IconUtil.getIcon("common/action/help.png"));
		panel.add(helpButton,
				"x=1,y=0,anchor=n,insets=4");
		helpButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each row pairs a resource key with an icon path for the help page.
				String[][] content = {
						{"modeler.view.relationship.graphView.layoutHelpMessage", "common/action/help.png"},
						{"modeler.view.relationship.graphView.adjustMinScore", "modeler/help/ui-combo-box-blue.png"},
						{"modeler.view.relationship.graphView.dragNDropTable", "modeler/action/addTable.png"},
						{"modeler.view.relationship.graphView.addRemoveResources", "discovery/action/addRemoveResources.gif"},
						{"modeler.view.relationship.graphView.hideDiscoveredRelationships", "discovery/task/relationship.png"},
						{"modeler.view.relationship.graphView.closeWithoutSaving", "common/action/closeTab.gif"},
						{"modeler.view.relationship.graphView.reload", "common/action/refresh.png"},
				};
				ArrayList<String[][]> helpContents = new ArrayList<String[][]>();
				helpContents.add(content);
				ContextHelpDialog helpDialog =
						new ContextHelpDialog(Utility.getResourceString("modeler.view.relationship.graphView.layoutHelp"));
				helpDialog.setPreferredSize(new Dimension(800, 600));
				helpDialog.addPage("modeler.view.relationship.graphView.layoutHelpTitle", content);
				helpDialog.pack();
				Utility.centerOverApplication(helpDialog);
				helpDialog.setVisible(true);
			}
		});
		JPanel elapsedTimePanel = new JPanel();
		panel.add(elapsedTimePanel, "x=0,y=1,wx=1,fill=both,insets=4");
		elapsedTimePanel.setLayout(new GBLayout());
		elapsedTimePanel.add(new JLabel(Utility.getResourceString("utility.elapsedTime")), "x=0,y=0");
		layoutDialogElapsedTimeLabel = new JLabel("00:00");
		elapsedTimePanel.add(layoutDialogElapsedTimeLabel, "x=1,y=0,wx=1,anchor=w,il=4");
		closeWhenComplete = new JCheckBox(Utility.getResourceString("modeler.view.relationship.graphView.closeWhenComplete"));
		closeWhenComplete.setSelected(true);
		panel.add(closeWhenComplete, "x=0,y=2,anchor=w,insets=4");
		cancelLayoutButton = new JButton(Utility.getResourceString("modeler.view.relationship.graphView.cancelLayout"));
		cancelLayoutButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				layoutDialogCancel();
			}
		});
		panel.add(cancelLayoutButton,
				"x=0,y=3,w=2,anchor=e,insets=4");
		layoutDialog.setFocusable(true);
		layoutDialog.pack();

		// One-shot 3-second delay. layoutDialogComplete stops it, so a layout that finishes sooner
		// never shows the dialog.
		layoutDialogShowTimer = new Timer(3000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				layoutDialog.setVisible(true);
				layoutDialogSpinTimer.start();
				layoutDialogElapsedTimer.start();
			}
		});
		layoutDialogShowTimer.setRepeats(false);

		spinIcons = new Icon[]{
				IconUtil.getIcon("modeler/action/busy1.png"),
				IconUtil.getIcon("modeler/action/busy2.png"),
				IconUtil.getIcon("modeler/action/busy3.png"),
				IconUtil.getIcon("modeler/action/busy4.png")
		};
		spinIconIndex = 0;
		// Cycles through the four icons every 250 ms: the index runs 0, 1, 2, 3 and wraps back to
		// 0.
		layoutDialogSpinTimer = new Timer(250, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				layoutDialog.setFrameIcon(spinIcons[spinIconIndex]);
				spinIconIndex = (spinIconIndex + 1) % spinIcons.length;
			}
		});

		// A zero initial delay shows the elapsed time at once when the timer starts, then
		// refreshes it every second from layoutStartTime.
		layoutDialogElapsedTimer = new Timer(1000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				layoutDialogElapsedTimeLabel.setText(Utility.durationToString(System.currentTimeMillis() - layoutStartTime));
			}
		});
		layoutDialogElapsedTimer.setInitialDelay(0);

	} // createLayoutDialog


	/**
	 * Resets icon, title and button text, which a previous completion may have changed. The edge
	 * count is formatted with grouping for the default locale, so 12345 shows as 12,345.
	 */
	protected void layoutDialogStart(int numEdges) {
		layoutDialog.setFrameIcon(IconUtil.getIcon("modeler/action/busy1.png"));
		layoutDialog.setTitle(Utility.getResourceString("modeler.view.relationship.graphView.layoutInProgressTitle"));
		cancelLayoutButton.setText(Utility.getResourceString("modeler.view.relationship.graphView.cancelLayout"));
		String name = getModelNode().getNSModel().getName();
		layoutNumEdges = String.format("%,d", numEdges);
		layoutDialogMessageLabel.setText(
				Utility.getMessage("modeler.view.relationship.graphView.layoutInProgressMessage", name, layoutNumEdges));
		layoutStartTime = System.currentTimeMillis();
		// A dialog still open from an earlier layout restarts its animations at once instead of
		// waiting for the show delay.
		if (!layoutDialog.isVisible()) {
			layoutDialogShowTimer.start();
		} else {
			layoutDialogSpinTimer.start();
			layoutDialogElapsedTimer.start();
		}
	} // layoutDialogStart


	protected void layoutDialogComplete(boolean isCrossSchema) {
		// Stopping the show timer first keeps a quick layout from opening the dialog. The status
		// message and state changes below apply only when it is already visible.
		layoutDialogShowTimer.stop();
		if (layoutDialog.isVisible()) {
			String name = getModelNode().getNSModel().getName();
			String message = isCrossSchema 
					? Utility.getMessage("modeler.view.relationship.graphView.crossSchemaLayoutCompleteStatus", 
							name,
							Utility.durationToString(System.currentTimeMillis() - layoutStartTime))
							: Utility.getMessage("modeler.view.relationship.graphView.layoutCompleteStatus",
									name, 
									Utility.durationToString(System.currentTimeMillis() - layoutStartTime));
			Utility.getStatusBar().setStatus(StatusBar.ICON_OK, message);
			layoutStartTime = 0L;
			// With the checkbox cleared, the dialog stays open in a completed state. The cancel
			// button is relabelled as close, and pressing it goes through layoutDialogCancel.
			if (closeWhenComplete.isSelected()) {
				hideLayoutDialog();
			} else {
				layoutDialogSpinTimer.stop();
				layoutDialogElapsedTimer.stop();
				layoutDialog.setFrameIcon(IconUtil.getIcon("common/status/statusGood.png"));
				layoutDialog.setTitle(Utility.getResourceString("modeler.view.relationship.graphView.layoutCompleteTitle"));
				cancelLayoutButton.setText(Utility.getResourceString("modeler.view.relationship.graphView.close"));
				layoutDialogMessageLabel.setText(
						Utility.getMessage("modeler.view.relationship.graphView.layoutCompleteMessage", name, layoutNumEdges));
			} // else
		}
	} // layoutDialogComplete


	protected void layoutDialogCancel() {
		// Cancels a pending show, asks the subclass to stop the layout, and hides the dialog. The
		// minimum zoom is then recalculated from the current zoom.
		layoutDialogShowTimer.stop();
		cancelLayout();
		layoutStartTime = 0L;
		hideLayoutDialog();
		resetMinimumZoomLevel();
	} // layoutDialogCancel


	private void hideLayoutDialog() {
		// The timers are stopped only when the dialog was visible, because they run only while it
		// is shown.
		if (layoutDialog.isVisible()) {
			layoutDialogSpinTimer.stop();
			layoutDialogElapsedTimer.stop();
			layoutDialog.setVisible(false);
		}
	} // hideLayoutDialog


	/**
	 * Create the single pane used to display the graph and paint the components on top of it. 
	 */
	private void createGraphPane() {
		// Layers order the parts: the graph at the bottom, the navigation parts just below the
		// palette layer, the navigator on the palette layer and the progress dialog on the modal
		// layer above all.
		graphPane = new JDesktopPane();
		graphPane.add(graphView, JLayeredPane.FRAME_CONTENT_LAYER);
		graphPane.add(layoutDialog, JLayeredPane.MODAL_LAYER);
		graphPane.add(overviewFrame, JLayeredPane.PALETTE_LAYER);
		navigationComponent.addParts(graphPane, JLayeredPane.PALETTE_LAYER.intValue() - 1);
	} // createGraphPane


	/**
	 * Layout hooks for subclasses. refreshLayout takes smallChange, which callers here set when at
	 * most three nodes and three relationships changed.
	 */
	protected abstract Layouter createHierarchicLayouter();


	protected abstract Layouter createOrthogonalLayouter(boolean smallChange);


	@Override
	public abstract void refreshLayout(boolean smallChange);


	protected abstract void cancelLayout();


	/**
	 * Hidden nodes are stacked above the visible rectangle and hidden edges lose their bends.
	 * Elements shown later then do not keep positions from an older layout.
	 */
	protected void layoutHiddenNodesAndEdges() {
		NodeCursor hiddenNodes = graphHider.hiddenNodes();
		if (hiddenNodes.ok()) {
			hiddenNodesLaidOut = true;
			repositionNodesToTopOfView(graphHider.hiddenNodes());
		}
		EdgeCursor ec = graphHider.hiddenEdges();
		while (ec.ok()) {
			graph.getRealizer(ec.edge()).clearBends();
			ec.next();
		} // while
	} // layoutHiddenNodesAndEdges


	protected void repositionNodesToTopOfView(NodeCursor nodeCursor) {
		// Rows start 30 units in and 60 above the visible rectangle, stepping 230 units across.
		// With the rectangle at x=0 and width 1000, nodes go at x 30, 260, 490 and 720. After the
		// fourth, 950 plus 230 exceeds 1000, so the next row starts at x=30, 60 units higher.
		nodeLayoutX = visibleRect.x + 30;
		nodeLayoutY = visibleRect.y - 60;
		while (nodeCursor.ok()) {
			Node node = nodeCursor.node();
			graph.setLocation(node, nodeLayoutX, nodeLayoutY);
			nodeLayoutX += (NODE_WIDTH + NODE_PAD);
			if (nodeLayoutX + NODE_WIDTH + NODE_PAD > visibleRect.x + visibleRect.width) {
				nodeLayoutX = visibleRect.x + 30;
				nodeLayoutY -= (NODE_HEIGHT + 30);
			}
			nodeCursor.next();
		} // while
	} // repositionNodesToTopOfView


	protected void updateLayout(int nodeUpdateCount, int relationshipUpdateCount, boolean markEdit) {
		// The selection cursors are captured before the layout and reapplied after it, so a
		// re-layout keeps the user's selection.
		updateGraphViews();
		NodeCursor nodes = graph.selectedNodes();
		EdgeCursor edges = graph.selectedEdges();
		if (!getRelationshipModel().isLoading()) {
			// No layout runs while the model is loading, because loaded() decides the layout then.
			// Three or fewer node and relationship updates count as a small change.
			refreshLayout(nodeUpdateCount <= 3 && relationshipUpdateCount <= 3);
		}
		if (nodes.ok()) {
			graph.setSelected(nodes, true);
		}
		if (edges.ok()) {
			graph.setSelected(edges, true);
		}
		updateActions();
		// The modified flag is only ever raised here. Updates with markEdit true and at least one
		// change set it, and an existing true value is kept.
		setModified(isModified() || (markEdit && (nodeUpdateCount > 0 || relationshipUpdateCount > 0)));
	} // updateLayout


	protected void updateEdgeCount(int numEdges) {
		// A count of 1001 or more edges uses the cheap move mode; 1000 or fewer keep orthogonal
		// routing while dragging.
		if (numEdges > DRAG_EDGE_LIMIT) {
			editMode.setMoveSelectionMode(fastMoveSelectionMode);
		} else {
			editMode.setMoveSelectionMode(orthogonalMoveSelectionMode);
		}
	} // updateEdgeCount


	protected void createActions() {
		// Existing actions are disposed first, so a repeated call does not register duplicate
		// accelerators. The two layout actions deselect each other, which makes them behave as a
		// radio pair.
		disposeActions();
		OrthogonalLayoutAction orthogonalLayoutAction = new OrthogonalLayoutAction(getHighlightManager(), this);
		HierarchicalLayoutAction hierarchicalLayoutAction = new HierarchicalLayoutAction(getHighlightManager(), this);
		orthogonalLayoutAction.setActionsToDeselect(new Action[] {hierarchicalLayoutAction});
		hierarchicalLayoutAction.setActionsToDeselect(new Action[] {orthogonalLayoutAction});
		actions.add(new AddRemoveResourcesAction(getHighlightManager(), this));
		actions.add(new CreateViewAction(getHighlightManager(), this));
		actions.add(new EditRelationshipAction(getHighlightManager(), this));
		actions.add(new DeleteRelationshipAction(getHighlightManager(), this));
		actions.add(new NewRelationshipAction(getHighlightManager(), this));
		actions.add(new RefreshModelAction(getHighlightManager(), this));
		actions.add(orthogonalLayoutAction);
		actions.add(hierarchicalLayoutAction);
		actions.add(new RefreshLayoutAction(getHighlightManager(), this));
		actions.add(new ShowDiscoveredRelationshipsAction(getHighlightManager(), this));
		actions.add(new ShowMultiColumnRelationshipsAction(getHighlightManager(), this));
		actions.add(new ShowForeignKeyRelationshipsAction(getHighlightManager(), this));
		actions.add(new ShowUserDefinedRelationshipsAction(getHighlightManager(), this));
		actions.add(new ShowViewResourcesAction(getHighlightManager(), this));
		actions.add(new ShowDependencyRelationshipsAction(getHighlightManager(), this));
		actions.add(new ShowHiddenRelationshipsAction(getHighlightManager(), this));
		actions.add(new ShowInvalidRelationshipsAction(getHighlightManager(), this));
		actions.add(new FindRelationshipNodeAction(getHighlightManager(), this));
		actions.add(new FitContentAction(getHighlightManager(), this));
		actions.add(new FullScreenAction(getHighlightManager(), this));
		actions.add(new PrintRelationshipGraphAction(getHighlightManager(), this));
		actions.add(new ToggleNavigatorAction(getHighlightManager(), this));
		actions.add(new ZoomInAction(getHighlightManager(), this));
		actions.add(new ZoomOutAction(getHighlightManager(), this));
		actions.add(new ShowContextHelpAction(getHighlightManager(), this));
		toggleRelationshipDetailViewAction = new ToggleRelationshipDetailViewAction(getHighlightManager(), this, modelEditor);
		actions.add(toggleRelationshipDetailViewAction);

		// Accelerators are bound for the whole focused window. disposeActions unregisters the same
		// keystrokes before the actions are disposed.
		for (CsAction action : actions) {
			KeyStroke accelerator = action.getAccelerator();
			if (accelerator != null) {
				registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
			}
		}
	} // createActions


	/**
	 * Find the node on the graph associated with the resource and focus the view on it.
	 * @param resourceId the id of the resource to locate
	 * @param zoomToTarget if true, zooms to 1.0 while centering on the resource
	 * @param selectTarget if true, clears prior selections and selects the resource
	 * @param addTarget if true, adds the resource to the selections in the view
	 */
	@Override
	public void locateResource(int resourceId, boolean zoomToTarget, boolean selectTarget, boolean addTarget) {
		Graph2D graph2D = getGraph2DView().getGraph2D();
		// An unknown resource id does nothing. When found, the node may be selected alone or added
		// to the selection, and the view animates to its center.
		Node node = idToNodeMap.get(resourceId);
		if (node == null) {
			return;
		}
		// Without zoomToTarget the current zoom is kept, so the view only pans.
		double zoomLevel = zoomToTarget ? 1.0 : getGraph2DView().getZoom();
		if (selectTarget) {
			graph2D.unselectAll();
		}
		if (selectTarget || addTarget) {
			graph2D.setSelected(node, true);
		}
		getGraph2DView().focusView(zoomLevel, new Point2D.Double(graph2D.getCenterX(node), graph2D.getCenterY(node)), true);
	} // locateResource


	protected boolean isViewNode(Node node) {
		// A null node is not a view, and a node with no resource in the model is not one either.
		return node != null && isView(getResourceForNode(node));
	} // isViewNode


	@Override
	public boolean isView(int tableId) {
		return isView(getRelationshipModel().getResource(tableId));
	} // isView


	@Override
	public boolean isView(WResource table) {
		// Views and tables are told apart only by the subtype value each method checks. Any other
		// subtype is neither.
		return table != null && table.getSubType() == -121;
	} // isView


	@Override
	public boolean isTable(int tableId) {
		return isTable(getRelationshipModel().getResource(tableId));
	} // isTable


	protected boolean isTableNode(Node node) {
		return node != null && isTable(getResourceForNode(node));
	} // isTableNode


	@Override
	public boolean isTable(WResource table) {
		return table != null && table.getSubType() == -120;
	} // isTable


	protected Node getNodeForTable(WTable table) {
		return idToNodeMap.get(table.getId());
	} // getNodeForTable


	protected Node addTable(WTable resource) {
		// An existing node is only reconfigured, which keeps its position. A new node is created
		// and, during a load, recorded for the layout decision in loaded().
		Node node = idToNodeMap.get(resource.getId());
		if (node == null) {
			node = createNode(resource);
			newNodeFoundOnLoad(node);
		} else {
			configureNodeRealizer(resource, node);
		} // else
		return node;
	} // addTable


	/**
	 * Create the node based on the resource
	 * 
	 * @param resource
	 * @return
	 */
	protected Node createNode(WTable resource) {
		// The node is marked modified before it exists, and the id is linked in both directions
		// right after creation.
		setModified(true);
		Node node = graph.createNode();
		configureNodeRealizer(resource, node);
		idToNodeMap.put(resource.getId(), node);
		nodeToIdMap.setInt(node, resource.getId());
		return node;
	} // createNode


	/**
	 * Remove the node based on the specified resource.
	 * 
	 * @param resource - WResource to be removed
	 */
	protected void removeNode(WTable resource) {
		// The map entry is removed even when the node is no longer in the graph, so a stale entry
		// cannot survive.
		if (resource == null) {
			return;
		}
		Node node = idToNodeMap.get(resource.getId());
		if (node != null && graph.contains(node)) {
			setModified(true);
			graph.removeNode(node);
		}
		idToNodeMap.remove(resource.getId());
	} // removeNode


	protected ArrayList<Edge> connectOrphanNodes() {
		// Nodes with no edges are chained in order with temporary undecorated edges. The chain
		// breaks after every skipCount nodes, giving about the square root of the count in groups
		// of that size. The caller must pass the returned edges to removeOrphanEdges afterwards.
		Node[] nodes = graph.getNodeArray();
		ArrayList<Node> orphans = new ArrayList<Node>();
		for (Node node : nodes) {
			if (node.edges().size() == 0) {
				orphans.add(node);
			}
		} // for
		ArrayList<Edge> tempEdges = new ArrayList<Edge>();
		if (orphans.size() > 1) {
			// For 10 orphans, skipCount is (int)(3.16 + 0.5) = 3, so links at i = 2, 5 and 8 are
			// skipped. The groups are {0,1,2}, {3,4,5}, {6,7,8} and {9}. A single orphan gets no
			// edges.
			int skipCount = (int) (Math.sqrt(orphans.size()) + .5);
			for (int i = 0; i < orphans.size() - 1; i++) {
				if ((i + 1) % skipCount != 0) {
					Edge edge = graph.createEdge(orphans.get(i), orphans.get(i + 1));
					PolyLineEdgeRealizer edgeRealizer = (PolyLineEdgeRealizer) graph.getRealizer(edge);
					edgeRealizer.setLineType(LineType.LINE_1);
					edgeRealizer.setSourceArrow(Arrow.NONE);
					edgeRealizer.setTargetArrow(Arrow.NONE);
					tempEdges.add(edge);
				}
			} // for
		} // if
		return tempEdges;
	} // connectOrphanNodes


	/**
	 * Edges that were already removed, for example with a node, are skipped.
	 */
	protected void removeOrphanEdges(ArrayList<Edge> edges) {
		for (Edge edge : edges) {
			if (graph.contains(edge)) {
				graph.removeEdge(edge);
			}
		} // for
	} // removeOrphanEdges


	/**
	 * Sets the node attributes based on the resource type
	 * 
	 * @param resource
	 * @param node
	 */
	protected void configureNodeRealizer(WTable resource, Node node) {
		// The label is always set to the resource name. A null resource leaves the node unchanged.
		if (resource == null) {
			return;
		}
		graph.getRealizer(node).setLabelText(resource.getName());
		NodeRealizer nr = graph.getRealizer(node);
		if (nr instanceof TableNodeRealizer) {
			TableNodeRealizer tnr = (TableNodeRealizer) nr;
			tnr.setTable(resource);
			tnr.setView(this);
			// A stored show type is applied. Without one, the realizer just refreshes its column
			// text with its current mode.
			Integer showType = tableShowTypeMap.get(resource.getId());
			if (showType != null) {
				tnr.setShowType(showType);
			} else {
				tnr.updateColumnText();
			}
		} else {
			// Plain realizers take their fill from the subtype. Anything that is neither view nor
			// table stays gray.
			switch (resource.getSubType()) {
			case -121 : // view
				graph.getRealizer(node).setFillColor(VIEW_NODE_COLOR);
				break;
			case -120 : // table
				graph.getRealizer(node).setFillColor(TABLE_NODE_COLOR);
				break;
			default :
				graph.getRealizer(node).setFillColor(UNKNOWN_NODE_COLOR);
				break;
			} // switch
		}
	} // configureNodeRealizer


	@Override
	public void updateTableShowType(int resourceId, int showType) {
		// A value of 0 removes the entry, so configureNodeRealizer treats the resource as having
		// no stored mode.
		if (showType == 0) {
			tableShowTypeMap.remove(resourceId);
		} else {
			tableShowTypeMap.put(resourceId, showType);
		}
	} // updateTableShowType


	private boolean getNavigatorVisibilityFromPreference() {
		// Missing or null properties default to visible.
		return getBooleanPreference(modelProperties, "modeler.view.relationship.action.toggleNavigator", /* default: true */ true);
	} // getNavigatorVisibilityFromPreference


	protected void disposeActions() {
		// Accelerators are unregistered in one pass before any action is disposed. The list is
		// then emptied for the next createActions.
		for (CsAction action : actions) {
			KeyStroke accelerator = action.getAccelerator();
			if (accelerator != null) {
				unregisterKeyboardAction(accelerator);
			}
		}
		for (CsAction action : actions) {
			action.dispose();
		}
		actions.clear();
	} // disposeActions


	protected void disposeGraph() {
		// The id maps are cleared together with the graph, so no id is left pointing at a removed
		// element.
		idToEdgeMap.clear();
		idToNodeMap.clear();
		graph.clear();
	} // disposeGraph


	protected void disposeModel() {
		// Clears the namespace model's relationship model. getRelationshipModel cannot be used
		// after this.
		getModelNode().getNSModel().setRelationshipModel(null);
	} // disposeModel


	/**
	 * Performs the actual editing and data loading
	 * 
	 * @param data the model node for this editor
	 */
	protected void doEdit(Object data) {
		// Listeners on a previously edited node and its model are removed before the new node
		// replaces it, so events from the old model stop reaching this view.
		if (getModelNode() != null) {
			getModelNode().removePropertyChangeListener(dataPropertyChangeListener);
			getRelationshipModel().removeListener(relationshipModelListener);
		}
		namespaceNode = (NamespaceNode) data;
		modelProperties = getModelProperties();
		if (modelProperties == null) modelProperties = new Properties();
		initGUI();
		firstResizeAfterEdit = true;
		// Fresh element maps are created on the graph and the id maps are cleared before the model
		// listener is attached. Element creation triggered by model events always finds empty,
		// matching maps.
		edgeCostMap = graph.createEdgeMap();
		edgeToIdMap = graph.createEdgeMap();
		nodeToIdMap = graph.createNodeMap();
		idToNodeMap.clear();
		idToEdgeMap.clear();
		// Initial style, toggles and the minimum score are applied after the listener is attached
		// and before the property listener, all from the properties read above.
		getRelationshipModel().addListener(relationshipModelListener);
		setInitialLayoutStyle();
		setInitialVisibilityState();
		updateMinScoreField();
		namespaceNode.addPropertyChangeListener(dataPropertyChangeListener);
	} // doEdit


	/**
	 * Loads the project file
	 */
	public void initData() {
		// Subclasses can skip loading by overriding shouldLoadModel; the base class always loads.
		if (shouldLoadModel()) {
			getRelationshipModel().load();
		}
	} // initData


	protected abstract Properties getModelProperties();


	protected abstract void setModelProperties(Properties properties);


	protected boolean shouldLoadModel() {
		return true;
	} // shouldLoadModel


	protected static boolean getBooleanPreference(Properties config, String key, boolean defaultValue) {
		// A null key or a missing property yields the default. Any stored text other than "true",
		// ignoring case, yields false, so "yes" reads as false.
		if (key == null) {
			return defaultValue;
		} // if
		Object value = config.getProperty(key, Boolean.toString(defaultValue));
		return Boolean.parseBoolean(value.toString());
	} // getBooleanPreference


	protected void setInitialLayoutStyle() {
		// A missing key, as for a new model, means no layout style. A stored name that is not a
		// constant of the enum makes valueOf throw IllegalArgumentException.
		String styleString =
				modelProperties.getProperty(CURRENT_LAYOUT_STYLE_KEY);
		if (styleString == null) { // e.g., new model
			currentLayoutStyle = RelationshipView.GraphLayoutStyle.NONE;
		} else {
			currentLayoutStyle = RelationshipView.GraphLayoutStyle.valueOf(styleString);
		}
	} // setInitialLayoutStyle


	protected void setInitialVisibilityState() {
		// The two layout buttons are always synced with the stored flag. For each show toggle
		// below, the button is touched only when the stored value differs from the static default.
		useHierarchicalLayout = getBooleanPreference(modelProperties, "modeler.view.relationship.action.hierarchicalLayout", USE_HIERARCHICAL_DEFAULT);
		((CsToggleButton) toolbar.getButtonFor("modeler.view.relationship.action.orthogonalLayout")).setSelected(! useHierarchicalLayout);
		((CsToggleButton) toolbar.getButtonFor("modeler.view.relationship.action.hierarchicalLayout")).setSelected(useHierarchicalLayout);
		if (useHierarchicalLayout == ! USE_HIERARCHICAL_DEFAULT) {
			setUseHierarchicalLayout(useHierarchicalLayout, false);
		}
		// Each block reads the flag with the static default as fallback and passes false for
		// updateGraph, so nothing is re-filtered here. The model loaded later goes through
		// processRelationships anyway.
		showDiscoveredRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showDiscoveredRelationships", SHOW_DISCOVERED_DEFAULT);
		if (showDiscoveredRelationships == ! SHOW_DISCOVERED_DEFAULT) {
			setShowDiscoveredRelationships(showDiscoveredRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showDiscoveredRelationships")).setSelected(showDiscoveredRelationships);
		}
		showForeignKeyRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showForeignKeyRelationships", SHOW_FOREIGN_KEY_DEFAULT);
		if (showForeignKeyRelationships == ! SHOW_FOREIGN_KEY_DEFAULT) {
			setShowForeignKeyRelationships(showForeignKeyRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showForeignKeyRelationships")).setSelected(showForeignKeyRelationships);
		}
		showMultiColumnRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showMultiColumnRelationships", SHOW_MULTI_COLUMN_DEFAULT);
		if (showMultiColumnRelationships == ! SHOW_MULTI_COLUMN_DEFAULT) {
			setShowMultiColumnRelationships(showMultiColumnRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showMultiColumnRelationships")).setSelected(showMultiColumnRelationships);
		}
		showUserDefinedRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showUserDefinedRelationships", SHOW_USER_DEFINED_DEFAULT);
		if (showUserDefinedRelationships == ! SHOW_USER_DEFINED_DEFAULT) {
			setShowUserDefinedRelationships(showUserDefinedRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showUserDefinedRelationships")).setSelected(showUserDefinedRelationships);
		}
		showViewResources = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showViewResources", SHOW_VIEW_DEFAULT);
		if (showViewResources == ! SHOW_VIEW_DEFAULT) {
			setShowViewResources(showViewResources, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showViewResources")).setSelected(showViewResources);
		}
		showDependencyRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showDependencyRelationships", SHOW_DEPENDENCY_DEFAULT);
		if (showDependencyRelationships == ! SHOW_DEPENDENCY_DEFAULT) {
			setShowDependencyRelationships(showDependencyRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showDependencyRelationships")).setSelected(showDependencyRelationships);
		}
		showHiddenRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showHiddenRelationships", SHOW_HIDDEN_DEFAULT);
		if (showHiddenRelationships == ! SHOW_HIDDEN_DEFAULT) {
			setShowHiddenRelationships(showHiddenRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showHiddenRelationships")).setSelected(showHiddenRelationships);
		}
		showInvalidRelationships = getBooleanPreference(modelProperties, "modeler.view.relationship.action.showInvalidRelationships", SHOW_INVALID_DEFAULT);
		if (showInvalidRelationships == ! SHOW_INVALID_DEFAULT) {
			setShowInvalidRelationships(showInvalidRelationships, false);
			((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showInvalidRelationships")).setSelected(showInvalidRelationships);
		}
	}
	
	public void editRelationship(Edge edge) {
		// Resolves the edge to a relationship through its stored id before opening the editor.
		int id = edgeToIdMap.getInt(edge);
		editRelationship(getRelationshipModel().getRelationship(id));
	} // editRelationship


	/**
	 * Show the relationship dialog for editing the relationship properties
	 * 
	 * @param relationship - WRelationship to edit
	 */
	@Override
	public void editRelationship(WRelationship relationship) {
		// Relationships that touch a view node are never edited; the call just returns.
		Node sourceNode = idToNodeMap.get(relationship.getFromTableId());
		Node targetNode = idToNodeMap.get(relationship.getToTableId());
		if (isViewNode(sourceNode) || isViewNode(targetNode)) {
			return;
		}

		JFrame parent = (JFrame) getGraph2DView().getTopLevelAncestor();
		String title = Utility.getResourceString("modeler.view.relationship.dialog.relationship.editTitle");
		EditRelationshipDialog dlg = new EditRelationshipDialog(parent, title);
		dlg.setRelationshipModel(getRelationshipModel());
		dlg.setRelationship(relationship);
		dlg.pack();
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
	} // editRelationship


	protected void ensureOverviewFrameOnscreen() {
		// The navigator is moved back to the bottom-right corner only when it no longer lies fully
		// inside the graph pane.
		if (!SwingUtilities.isRectangleContainingRectangle(graphPane.getBounds(), overviewFrame.getBounds())) {
			repositionOverviewFrame();
		}
	} // ensureOverviewFrameOnscreen


	protected void ensureLayoutDialogOnscreen() {
		// A hidden dialog is always recentered, so it appears in the middle when it next shows. A
		// visible one moves only if it has left the pane.
		if (!layoutDialog.isVisible()
				|| !SwingUtilities.isRectangleContainingRectangle(graphPane.getBounds(), layoutDialog.getBounds())) {
			repositionLayoutDialog();
		}
	} // ensureLayoutDialogOnscreen


	@Override
	public WRelationship getRelationshipForEdge(Edge edge) {
		// An edge without a map entry reads the map's default int. The assertion only fires when
		// assertions are enabled; otherwise null can be returned.
		int id = edgeToIdMap.getInt(edge);
		WRelationship relationship = getRelationshipModel().getRelationship(id);
		assert relationship != null;
		return relationship;
	} // getRelationshipForEdge


	public WTable getResourceForNode(Node node) {
		// Same lookup as for edges but for nodes. Callers such as isViewSelected check for null
		// before using the result.
		int id = nodeToIdMap.getInt(node);
		WTable table = getRelationshipModel().getResource(id);
		assert table != null;
		return table;
	} // getResourceForNode


	/**
	 * Updates the enabled and disabled state of the actions based on the current state of
	 * the view
	 */
	protected void graphEdgeSelectionEvent(Edge edge) {
		// Runs on every edge selection event, whether the edge was selected or deselected.
		updateActions();
		updateRelationshipDetailViewCursor(edge);
	} // graphEdgeSelectionEvent


	private void updateRelationshipDetailViewCursor(Edge edge) {
		// Exactly one selected edge sets the detail cursor to its relationship, labelled with a
		// 1-based index: edge index 4 shows as Edge 5. Any other count clears the cursor.
		EdgeList selectedEdges = new EdgeList(graph.selectedEdges());
		if (selectedEdges.size() == 1) {
			WRelationship wRelationship = getRelationshipForEdge(edge);
			if (wRelationship != null) {
				modelEditor.setCurrentRelationshipCursor(wRelationship, String.format("Edge %d", (edge.index() + 1)));
				return;
			}
		}
		modelEditor.setCurrentRelationshipCursor(null, "no current edge");		
	} // updateRelationshipDetailViewCursor


	private void createToolbar() {
		// The score panel is appended to the shared toolbar. The navigator button is synced from
		// the properties, which must already be set when this runs.
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.relationship.diagram.toolbar", getHighlightManager());
		minScorePanel = new RelationshipScorePanel(this);
		toolbar.add(minScorePanel);
		AbstractButton navigatorButton = toolbar.getButtonFor("modeler.view.relationship.action.toggleNavigator");
		if (navigatorButton instanceof CsToggleButton) {
			((CsToggleButton) navigatorButton).setSelected(getNavigatorVisibilityFromPreference());
		}
		toolbarPanel = new JPanel(new BorderLayout());
		toolbarPanel.add(toolbar, BorderLayout.WEST);
	} // createToolbar


	/**
	 * Updates the enabled and disabled state of the actions based on the current state of
	 * the view
	 */
	protected void graphNodeSelectionEvent(Node node) {
		// Passes the node to the highlight manager as this view's selection, so other parts of the
		// application can follow it.
		updateActions();
		getHighlightManager().setSelection(this, node);
	} // graphNodeSelectionEvent


	// ----------- SelectionOwner Implementation -----------

	@Override
	public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
	} // selectionChanging
	  // ---------------- (end SelectionOwner implementation) ----------------


	private void hookupFullScreenKeyboardBinding(boolean register) {
		// Hook up keyboard binding for Find Relationship Node
		AbstractButton findNodeButton = toolbar.getButtonFor("modeler.view.relationship.action.findNode");
		// Full screen moves the graph into another window, where the window-level accelerator
		// bound in createActions cannot reach it. The find-node accelerator is therefore also
		// bound on graphView while full screen is shown.
		FindRelationshipNodeAction findRelationshipNodeAction = (FindRelationshipNodeAction) findNodeButton.getAction();
		KeyStroke keyStroke = findRelationshipNodeAction.getAccelerator();
		if (register) {
			graphView.registerKeyboardAction(findRelationshipNodeAction, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} else {
			graphView.unregisterKeyboardAction(keyStroke);
		} // else
	} // hookupFullScreenKeyboardBinding


	/**
	 * Read the persisted graph and create a representative view
	 */
	protected abstract void readGraph();


	private void registerComponentListener() {
		// Resizes the graph with the component and leaves full screen whenever the component is
		// hidden.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				resizeGraph(getSize());
			} // componentResized
			@Override
			public void componentHidden(ComponentEvent e) {
				setFullScreen(false);
			} // componentHidden
			@Override
			public void componentShown(ComponentEvent e) {
				super.componentShown(e);
			}
		});
	} // registerComponentListener


	private void repositionOverviewFrame() {
		// Keeps 25 pixels to the right and 35 below. With a 1000-wide view and a 200-wide frame, x
		// is 775.
		overviewFrame.setLocation(graphView.getWidth() - overviewFrame.getWidth() - 25,
				graphView.getHeight() - overviewFrame.getHeight() - 35);
	} // repositionOverviewFrame


	private void repositionLayoutDialog() {
		// Centers the dialog. An 800x600 view with a 200x100 dialog places it at (300,250).
		layoutDialog.setLocation((graphView.getWidth() - layoutDialog.getWidth()) / 2,
				(graphView.getHeight() - layoutDialog.getHeight()) / 2);
	} // repositionLayoutDialog


	private void resizeGraph(Dimension dimension) {
		// The toolbar's height is taken off the given size before it is applied to the pane and
		// the view. An 800x600 size with a 30-pixel toolbar becomes 800x570.
		dimension.height -= toolbar.getHeight();
		graphPane.setSize(dimension);
		graphPane.setPreferredSize(dimension);
		graphView.setSize(dimension);
		graphView.validate();
		updateGraphViews();
		graphPane.validate();
		ensureOverviewFrameOnscreen();
		ensureLayoutDialogOnscreen();
		// The first resize after edit fits the content once, when the view has real dimensions.
		if (firstResizeAfterEdit) {
			firstResizeAfterEdit = false;
			fitContent();
		} // if
	} // resizeGraph


	protected void performGraphUpdate(boolean fitContent) {
		// Chooses between a two-pass fit and a plain repaint of the views.
		if (fitContent) {
			fitContent();
		} else {
			graph.updateViews();
		}
	} // performGraphUpdate


	public void selectSelfAndNeighbors(Node node) {
		// Replaces the selection with the node, its neighbors and every edge touching it.
		graph.unselectAll();
		graph.setSelected(node, true);
		NodeCursor nc = node.neighbors();
		while (nc.ok()) {
			graph.setSelected(nc.node(), true);
			nc.next();
		} // while
		EdgeCursor ec = node.edges();
		while (ec.ok()) {
			graph.setSelected(ec.edge(), true);
			ec.next();
		} // while
		updateGraphViews();
	} // selectSelfAndNeighbors


	public void runDiscoveredRelationshipsHider() {
		// All three entry points rerun the full filter, so each one re-applies every toggle, not
		// just the one its name suggests.
		processRelationships();
	} // runDiscoveredRelationshipsHider


	public void runValidRelationshipsHider() {
		processRelationships();
	} // runValidRelationshipsHider


	public void runHiddenRelationshipsHider() {
		processRelationships();
	} // runHiddenRelationshipsHider


	protected void updateGraphViews() {
		graph.updateViews();
	} // updateGraphViews


	protected void updateActions() {
		// Lets the action manager recompute each action's enabled state from the current highlight
		// manager.
		ActionManager.getActionManager().updateActions(getHighlightManager());
	} // updateActions


	protected void updateMinScoreField() {
		// The stored fraction is shown as a truncated percentage: 0.755 becomes 75.
		int minScore = (int) (getRelationshipModel().getRelationshipCriteria().getMinScore() * 100.0);
		minScorePanel.setMinScore(minScore);
	} // updateMinScoreField


	protected abstract void writeModelData();


	protected void configureGlobalDrawingSequence(Graph2DView view, boolean drawNodesOnTopOfEdges) {
		// Passing true makes edges paint first, so nodes are drawn over them.
		DefaultGraph2DRenderer dgr = new DefaultGraph2DRenderer();
		dgr.setDrawEdgesFirst(drawNodesOnTopOfEdges);
		view.setGraph2DRenderer(dgr);
	} // configureGlobalDrawingSequence


	protected void configureNodeAndEdgeRealizers(Graph2D graph) {
		// New edges get smoothed bends and a standard arrow. configureEdgeRealizer replaces the
		// arrows for relationship edges, and connectOrphanNodes removes them for its temporary
		// edges.
		PolyLineEdgeRealizer edgeRealizer = (PolyLineEdgeRealizer) graph.getDefaultEdgeRealizer();
		edgeRealizer.setSmoothedBends(true);
		edgeRealizer.setTargetArrow(Arrow.STANDARD);
		graph.setDefaultNodeRealizer(getDefaultNodeRealizer(graph));
	} // configureNodeAndEdgeRealizers


	protected NodeRealizer getDefaultNodeRealizer(Graph2D graph) {
		return ROUND_RECT;
	} // getDefaultNodeRealizer


	protected void removeEdge(int relationshipId) {
		// Takes the edge out of the id map and removes it from the graph.
		removeEdge(idToEdgeMap.remove(relationshipId));
		idToEdgeMap.remove(relationshipId);
	} // removeEdge


	protected void removeEdge(WRelationship relationship) {
		if (relationship != null) {
			removeEdge(relationship.getId());
		}
	} // removeEdge


	protected void removeEdge(Edge edge) {
		// The id is read before the edge leaves the graph, then used to drop the id map entry.
		if (edge != null && graph.contains(edge)) {
			int relationshipId = edgeToIdMap.getInt(edge);
			graph.removeEdge(edge);
			idToEdgeMap.remove(relationshipId);
		}
	} // removeEdge


	/**
	 * Remove the node for the resource with the specified id
	 * 
	 * @param resourceId - id of the resource to be removed
	 */
	private void removeNode(int resourceId) {
		// Takes the map entry first, then removes the node and its edges through removeNode(Node).
		removeNode(idToNodeMap.remove(resourceId));
		idToNodeMap.remove(resourceId);
	} // removeNode


	protected void removeNode(Node node) {
		// Incident edges go through removeEdge(Edge), so their id entries are dropped too. The
		// node's own id is read before it leaves the graph.
		if (node != null) {
			EdgeCursor ec = node.edges();
			while (ec.ok()) {
				removeEdge(ec.edge());
				ec.next();
			}
			if (graph.contains(node)) {
				int resourceId = nodeToIdMap.getInt(node);
				graph.removeNode(node);
				idToNodeMap.remove(resourceId);
			}
		} // if
	} // removeNode


	protected void newNodeFoundOnLoad(Node node) {
		// Records are kept only while the model is loading. Outside a load, new elements are
		// handled by updateComplete instead.
		if (getRelationshipModel().isLoading()) {
			newNodesFoundOnLoad.add(node);
		}
	} // newNodeFoundOnLoad


	protected void newEdgeFoundOnLoad(Edge edge) {
		if (getRelationshipModel().isLoading()) {
			newEdgesFoundOnLoad.add(edge);
		}
	} // newEdgeFoundOnLoad


	// ================= Inner Classes =================


	private class FullScreenFrameComponentListener extends ComponentAdapter {

		/**
		 * Escape is bound to leave full screen while the frame is shown. The exit action is read
		 * once, when this listener is created.
		 */
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		FullScreenFrame.ExitFullScreenAction exitAction = fullScreenFrame.getExitFullScreenAction();

		@Override
		public void componentHidden(ComponentEvent e) {
			// Moves the toolbar and graph pane back into this component, since a component has one
			// parent and adding it elsewhere takes it from the full-screen frame. The panes are
			// then resized and repositioned for the smaller area.
			toolbarPanel.add(toolbar, BorderLayout.WEST);
			add(toolbarPanel, BorderLayout.NORTH);
			add(graphPane, BorderLayout.CENTER);
			resizeGraph(getSize());
			validate();
			ensureOverviewFrameOnscreen();
			repositionOverviewFrame();
			repositionLayoutDialog();
			// Removes every Escape binding added in componentShown and drops the find-node binding
			// on graphView.
			graphView.unregisterKeyboardAction(escape);
			navigationComponent.getActionMap().remove("exitFullScreenAction");
			navigationComponent.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(escape);
			((JComponent) overviewFrame.getContentPane()).getActionMap().remove("exitFullScreenAction");
			((JComponent) overviewFrame.getContentPane()).getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(escape);
			hookupFullScreenKeyboardBinding(false);
			repositionOverviewFrame();
			updateActions();
		} // componentHidden


		@Override
		public void componentResized(ComponentEvent e) {
			resizeGraph(fullScreenFrame.getSize());
			repositionOverviewFrame();
			repositionLayoutDialog();
		} // componentResized


		@Override
		public void componentShown(ComponentEvent e) {
			// Moves the toolbar and graph pane into the full-screen frame and resizes them to its
			// size.
			fullScreenFrame.getContentPane().add(toolbar, BorderLayout.NORTH);
			fullScreenFrame.getContentPane().add(graphPane, BorderLayout.CENTER);
			resizeGraph(fullScreenFrame.getSize());
			fullScreenFrame.validate();
			// Escape is bound on the graph view, the navigation component and the navigator, so it
			// leaves full screen from whichever of them has focus.
			graphView.registerKeyboardAction(exitAction, escape, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			navigationComponent.getActionMap().put("exitFullScreenAction",
					fullScreenFrame.getExitFullScreenAction());
			navigationComponent.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escape, "exitFullScreenAction");
			((JComponent) overviewFrame.getContentPane()).getActionMap().put("exitFullScreenAction",
					fullScreenFrame.getExitFullScreenAction());
			((JComponent) overviewFrame.getContentPane()).getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "exitFullScreenAction");
			repositionOverviewFrame();
			repositionLayoutDialog();
			hookupFullScreenKeyboardBinding(true);
			updateActions();
		} // componentShown


	} // FullScreenFrameComponentListener


	/**
	 * Translates relationship model events into graph changes, keeping nodes, edges, id maps,
	 * costs and realizers in step with the model.
	 */
	protected class RelationshipGraphViewModelListener extends RelationshipModelAdapter {

		@Override
		public void added(Collection<WTable> resources, Collection<WRelationship> relationships) {
			// Before addTable reconfigures an existing table node, its current show type is saved.
			// configureNodeRealizer then reapplies it instead of resetting it.
			for (WTable resource : resources) {
				Node node = idToNodeMap.get(resource.getId());
				if (node != null) {
					NodeRealizer nr = graph.getRealizer(node);
					if (nr instanceof TableNodeRealizer) {
						updateTableShowType(resource.getId(), ((TableNodeRealizer) nr).getShowType());
					}
				}
				addTable(resource);
			}
			// Known edges get their id, cost and look refreshed in place. Unknown ones are created
			// from the relationship's endpoints and recorded during a load; the result can be null
			// when an endpoint has no node.
			for (WRelationship relationship : relationships) {
				Edge edge = idToEdgeMap.get(relationship.getId());
				if (edge != null) {
					edgeToIdMap.setInt(edge, relationship.getId());
					edgeCostMap.setDouble(edge, calculateRelationshipCost(relationship));
					idToEdgeMap.put(relationship.getId(), edge);
					configureEdgeRealizer(relationship, edge);
				} else {
					edge = createEdge(relationship);
					newEdgeFoundOnLoad(edge);
				}
			}
			// Hook for subclasses, called after all resources and relationships of the event have
			// been applied. The base class does nothing.
			postAddResources(resources, relationships);
		} // added


		protected void postAddResources(Collection<WTable> resources, Collection<WRelationship> relationships) {
		} // postAddResources


		@Override
		public void beforeLoad() {
			// The persisted graph is read before loading, so model elements can match nodes and
			// edges that already exist.
			if (!graphLoaded) {
				readGraph();
			}
		} // beforeLoad


		@Override
		public void loaded() {
			// Removes nodes and edges whose ids the loaded model no longer contains and counts
			// them. Together with the elements recorded as new, these counts decide the layout
			// below.
			int nodesRemoved = 0;
			int edgesRemoved = 0;
			NodeCursor nc = graph.nodes();
			while (nc.ok()) {
				Node node = nc.node();
				int resourceId = nodeToIdMap.getInt(node);
				if (getRelationshipModel().getResource(resourceId) == null) {
					removeNode(node);
					nodesRemoved++;
				}
				nc.next();
			} // while
			EdgeCursor ec = graph.edges();
			while (ec.ok()) {
				Edge edge = ec.edge();
				int relationshipId = edgeToIdMap.getInt(edge);
				if (getRelationshipModel().getRelationship(relationshipId) == null) {
					removeEdge(edge);
					edgesRemoved++;
				}
				ec.next();
			} // while

			// The move mode and filters are refreshed before layout, so layout works on the
			// visible elements.
			updateMinScoreField();
			updateEdgeCount(idToEdgeMap.size());
			processRelationships();
			// Any change triggers a re-layout, small when each of the four counts is 3 or less.
			// With no change, the loaded graph is taken as saved and simply fitted.
			if (newNodesFoundOnLoad.size() > 0 || newEdgesFoundOnLoad.size() > 0 || nodesRemoved > 0 || edgesRemoved > 0) {
				refreshLayout(newNodesFoundOnLoad.size() <= 3 && newEdgesFoundOnLoad.size() <= 3
					&& nodesRemoved <= 3 && edgesRemoved <= 3);
			} else {
				setModified(false);
				fitContent();
			} // else
			// Impact is offered only while the model is still marked as loading.
			if (getRelationshipModel().isLoading()) {
				processImpactFlag();
			} // if
			// Cleared after every load, so a later load counts only its own new elements.
			newNodesFoundOnLoad.clear();
			newEdgesFoundOnLoad.clear();
		} // loaded


		protected void processImpactFlag() {
			// Does nothing unless the model reports impacted resources.
			if(!getRelationshipModel().isImpacted())
				return;

			// There are one or more impacted resources: list them in a dialog
			// and offer to clear the impact markers
			StringBuilder listOfMissingObjects = new StringBuilder();
			// Each impacted path becomes one HTML line in the scrolling list.
			for(WMetadataRef eachResource : getRelationshipModel().getImpactedResources()) {
				listOfMissingObjects.append(eachResource.getPath()).append("<br>");
			}

			JPanel changePanel = new JPanel();
			final CsScrollPane scroller = new CsScrollPane(createTextPane(listOfMissingObjects.toString()));
			scroller.setMaximumSize(new Dimension(400,300));
			scroller.setPreferredSize(new Dimension(400,300));

			changePanel.setLayout(new BorderLayout());
			changePanel.add(createTextPane(
					Utility.getResourceString("modeler.view.relationship.dialog.impact.message")), "North");
			changePanel.add(scroller, "Center");
			changePanel.add(createTextPane(
					Utility.getResourceString("modeler.view.relationship.dialog.impact.additionalMessage")), "South");

			int choice = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), changePanel,
					Utility.getResourceString("modeler.view.relationship.dialog.impact.title"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

			// Only YES clears the impacted status. Failures are reported through the usual
			// exception handler.
			if(choice == JOptionPane.YES_OPTION) {
				try {
					getRelationshipModel().clearImpactedStatus();
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
		} // processImpactFlag


		private JTextPane createTextPane(String message) {
			// Builds a read-only HTML pane with the instruction background color around the
			// message.
			final JTextPane textPane = new JTextPane();
			textPane.setEditable(false);
			textPane.setContentType("text/html");
			textPane.setBorder(BorderFactory.createEmptyBorder());
			StringBuilder strBuf = new StringBuilder();
			strBuf.append("<RT_HTML>");
			strBuf.append("<BODY BGCOLOR=");
			strBuf.append(LnFColor.instructionBackgroundColorString);
			strBuf.append(">");
			strBuf.append("<table CELLPADDING=5><tr><td>");
			strBuf.append("<font size=-1 face=\"Arial,Helvetica\">"); //$NON-NLS-1$
			strBuf.append(message);
			strBuf.append("</font>");
			strBuf.append("</td></tr></table></BODY>");
			strBuf.append("</RT_HTML>");

			// The text is set later on the event thread, after the pane has been returned and
			// placed in the dialog.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					textPane.setText(strBuf.toString());
					textPane.updateUI();
				}
			});
			return textPane;
		} // createTextPane


		protected WResource fetchResource(WMetadataRef metadata) {
			// A null ref, or a remote or web API failure, all return null, so callers cannot tell
			// them apart.
			if (metadata != null) {
				try {
					return WResource.getResource(Utility.getSession(), metadata.getPath(), metadata.getType());
				} catch (RemoteException exp) {
					return null; // indicates there was a problem
				} catch (WebapiException exp) {
					return null; // indicates there was a problem
				}
			}
			return null;
		} // fetchResource


		@Override
		public void modified(boolean modified) {
			// Mirrors the model's modified flag onto the view.
			setModified(modified);
		} // modified


		@Override
		public void relationshipCriteriaChanged(RelationshipCriteria criteria) {
			// Criteria changes can change which actions apply, and the minimum score field follows
			// the new criteria.
			updateActions();
			updateMinScoreField();
		} // relationshipCriteriaChanged


		public void relationshipSelectionChanged(WRelationship relationship, boolean selected) {
			// Mirrors a selection made elsewhere onto the matching edge.
			Edge edge = idToEdgeMap.get(relationship.getId());
			graph.setSelected(edge, selected);
		} // relationshipSelectionChanged


		@Override
		public void relationshipsRemoved(Collection<WRelationship> relationships) {
			// Each removal goes through the id map, so the edge and its entry leave together.
			for (WRelationship relationship : relationships) {
				removeEdge(relationship);
			}
		} // relationshipsRemoved


		@Override
		public void relationshipsUpdated(Collection<WRelationship> relationships) {
			// Relationships without an edge, or with a detached edge, are skipped.
			for (WRelationship relationship : relationships) {
				Node fromNode = idToNodeMap.get(relationship.getFromTableId());
				Node toNode = idToNodeMap.get(relationship.getToTableId());
				Edge edge = idToEdgeMap.get(relationship.getId());
				if (edge == null || edge.source() == null || edge.target() == null) {
					continue;
				}
				// An edge whose endpoints no longer match the relationship's tables is rewired to
				// them. Its cost and look are then recomputed for the changed relationship.
				if (!(edge.source()).equals(fromNode) || !(edge.target()).equals(toNode)) {
					graph.changeEdge(edge, fromNode, toNode);
				}
				edgeCostMap.set(edge, calculateRelationshipCost(relationship));
				configureEdgeRealizer(relationship, edge);
			}
		} // relationshipsUpdated


		public void resourceSelectionChanged(WTable table, boolean selected) {
			// Mirrors a selection made elsewhere onto the matching node.
			Node node = idToNodeMap.get(table.getId());
			graph.setSelected(node, selected);
		} // resourceSelectionChanged


		@Override
		public void resourcesRemoved(Collection<WTable> resources) {
			// Removes each resource's node together with its edges and id entries.
			for (WTable resource : resources) {
				removeNode(resource.getId());
			}
		} // resourcesRemoved


		@Override
		public void resourcesUpdated(Collection<WTable> resources) {
			boolean isAtleastOneView = false;
			// Only resources that already have nodes are reconfigured; updates for unknown
			// resources create nothing here.
			for (WTable resource : resources) {
				Node node = idToNodeMap.get(resource.getId());
				if (node != null) {
					configureNodeRealizer(resource, node);
					isAtleastOneView = isAtleastOneView || isView(resource);
				} // if
			} // for
		} // resourcesUpdated


		@Override
		public void beforeUpdate() {
			// Every element is restored before an update, so changes apply to the full graph.
			// updateComplete re-applies the filters afterwards.
			graphHider.unhideAll();
		} // beforeUpdate


		@Override
		public void updateComplete(int nodeUpdateCount, int relationshipUpdateCount) {
			// Outside loading, the filters are reapplied once per update. A layout update follows
			// only when something changed, and it marks the view modified only outside loading.
			updateEdgeCount(idToEdgeMap.size());
			if (!getRelationshipModel().isLoading()) {
				processRelationships();
			} // if
			if (nodeUpdateCount > 0 || relationshipUpdateCount > 0) {
				updateLayout(
						nodeUpdateCount,
						relationshipUpdateCount,
						/* Set the modified flag due to layout changes: */
						!getRelationshipModel().isLoading() && (nodeUpdateCount + relationshipUpdateCount > 0));
			} // if
		} // updateComplete


	} // RelationshipGraphViewModelListener

	@Override
	public void setModified(boolean value) {
		super.setModified(value);

	} // setModified

	@Override
	public void onRelationshipScoreSelectionChange(double newScore) {
		// The chosen minimum score is passed straight to the model.
		getRelationshipModel().setMinRelationshipScore(newScore);
	} // onRelationshipScoreSelectionChange

	@Override
	public void onTabActivated() {
	} // onTabActivated

	public void openRelationshipDetailView() {
		// The toggle action is created in createActions, so this works only after initializeGUI.
		toggleRelationshipDetailViewAction.showRelationshipDetailView(true);
	} // openRelationshipDetailView

	public void updateRelationshipDetailViewToggleButton( boolean show ) {
		// The toolbar is created on demand, so the button can be updated even before
		// initializeGUI. A missing toggle button is skipped.
		if(toolbar == null)
			createToolbar();

		CsToggleButton csToggleButton = (CsToggleButton) toolbar.getButtonFor("modeler.view.relationship.action.toggleRelationshipDetail");
		if (csToggleButton != null) {
			ToggleRelationshipDetailViewAction.updateRelationshipDetailToggleButton(csToggleButton, show);
		}
	} // updateRelationshipDetailViewToggleButton

} // BaseRelationshipGraphView
