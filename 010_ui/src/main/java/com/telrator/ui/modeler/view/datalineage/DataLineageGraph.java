/*
 * Shows a data lineage model as an interactive hierarchic graph inside a Swing panel. loadGraph
 * turns the model into graph nodes: plain nodes for resources, group nodes for views, and child
 * nodes for view columns. These nodes are kept in three bidirectional maps, so clicks, tooltips,
 * popups and selection can map a node back to its resource. A reload reuses the nodes and edges
 * that are still needed and removes the rest, using sets that exist only during the load.
 * Selection changes are batched and passed to an optional detail pane, and group nodes can be
 * opened or closed one at a time or all together and then laid out again.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.AttributeConstants;
import com.telrator.common.repository.Path;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.BidirectionalHashMap;
import com.telrator.ui.common.BidirectionalMap;
import com.telrator.ui.common.action.view.graph.CommonGraph;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import y.base.DataMap;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.layout.hierarchic.IncrementalHierarchicLayouter;
import y.layout.hierarchic.incremental.IncrementalHintsFactory;
import y.layout.hierarchic.incremental.SimplexNodePlacer;
import y.util.Maps;
import y.view.Arrow;
import y.view.AutoDragViewMode;
import y.view.EdgeRealizer;
import y.view.EditMode;
import y.view.Graph2D;
import y.view.Graph2DLayoutExecutor;
import y.view.Graph2DSelectionEvent;
import y.view.Graph2DSelectionListener;
import y.view.Graph2DView;
import y.view.Graph2DViewActions;
import y.view.Graph2DViewMouseWheelZoomListener;
import y.view.HitInfo;
import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.PopupMode;
import y.view.ProxyShapeNodeRealizer;
import y.view.TooltipMode;
import y.view.ViewMode;
import y.view.hierarchy.GroupNodeRealizer;
import y.view.hierarchy.HierarchyManager;

/**
 * The Data Lineage Graph.
 */
public class DataLineageGraph extends JPanel {

	/**
	 * Registered with the graph as the data provider for the incremental hints key, so the
	 * layouter can read per-node hints from it.
	 */
	private DataMap hintMap;
	private DataLineageView parentView;
	/**
	 * Optional detail pane; while it is null, every selection and updateDetail call does nothing.
	 */
	private DataLineageDetail detail;
	private Graph2DView graphView;
	private Graph2D graph;
	/**
	 * Wraps the view for zoom, fit, full-screen and layout commands; its action events are routed
	 * back to this panel in initBase.
	 */
	private CommonGraph commonGraph;
	/**
	 * Created in initHierarchicLayouter, so it is null while initBase runs; code that touches it
	 * only runs after the constructor has finished.
	 */
	private HierarchyManager hierarchyManager;
	private IncrementalHierarchicLayouter hierarchicLayouter;
	/**
	 * Obtained from the layouter.
	 */
	private IncrementalHintsFactory hintsFactory;

	// model of view or table
	private DataLineageModel model;

	// these maps hold the loaded nodes
	private BidirectionalMap<SimpleResource, Node> resourceMap;
	/**
	 * Holds view resources, each shown as a group node. A resource found here also decides how
	 * resource edges attach and how resource nodes are coloured.
	 */
	private BidirectionalMap<SimpleResource, Node> viewMap;
	/**
	 * Holds column nodes, each made a child of its view's group node; a column node resolves to
	 * its owning view wherever a resource is needed.
	 */
	private BidirectionalMap<SimpleColumn, Node> columnMap;

	// these are to keep track of the existing nodes/edges when loading the graph
	private HashSet<Node> existingNodeSet;
	/**
	 * Endpoint pairs of edges seen during the current loadGraph, covering those present before the
	 * load and those it creates. It is null outside loadGraph.
	 */
	private HashSet<NodePair> existingEdgeSet;
	/**
	 * Pairs that the new model still needs; whatever is in existingEdgeSet but not here is deleted
	 * at the end of loadGraph.
	 */
	private HashSet<NodePair> reusedEdgeSet;

	// nodes toggled by the last expandAll/collapseAll, used by revertMultiToggle
	private HashSet<Node> multiToggled = new HashSet<Node>();


	/**
	 * parentView must be stored before initBase, which reads its action context. The hierarchy
	 * manager and layouter are built afterwards, and only click and layout callbacks use them.
	 */
	public DataLineageGraph(DataLineageView parentView) {
		this.parentView = parentView;
		setBackground(Color.WHITE);

		initBase();
		initHierarchicLayouter();
	}

	/**
	 * Builds the view, the node maps, the view modes, the key actions and the listeners. The maps
	 * must exist before any load or selection callback can run.
	 */
	private void initBase() {
		// initialize the Graph2D view
		graphView = new Graph2DView();
		graphView.setFitContentOnResize(true);
		graphView.setAntialiasedPainting(true);
		// This subclass overrides mouseWheelMoved without calling the superclass, so it only locks
		// the zoom. The actual wheel zoom comes from the listener added in registerViewListeners.
		graphView.getCanvasComponent().addMouseWheelListener(new Graph2DViewMouseWheelZoomListener() {
			public void mouseWheelMoved(MouseWheelEvent mouseWheelEvent) {
				commonGraph.setZoomLocked(true);
			}
		});
		graphView.setOpaque(true);
		graphView.setScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// get the Graph2D object
		graph = graphView.getGraph2D();

		// create a wrapper for the common graph stuff
		commonGraph = new CommonGraph(graphView, parentView.getActionContext());
		// Layout and full-screen requests from the common graph wrapper arrive here as action
		// commands; any other command is ignored.
		commonGraph.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getActionCommand().equals("performLayout"))
					performLayout();
				else if (evt.getActionCommand().equals("performLayoutAnimated"))
					performLayoutAnimated();
				else if (evt.getActionCommand().equals("fullScreenEnter"))
					parentView.fullScreenEnter((JFrame)evt.getSource());
				else if (evt.getActionCommand().equals("fullScreenExit"))
					parentView.fullScreenExit();
			}
		});
		// Must follow creation of the wrapper, which installs the shared zoom and layout actions
		// on the view.
		commonGraph.registerGraph2DActions();

		// set the L&F
		DataLineageLnF.configureDefaultRealizers(graph, getFont());

		// create collections to hold the loaded resources/views/columns
		resourceMap = new BidirectionalHashMap<SimpleResource, Node>();
		// Kept as three maps because each node kind resolves to its resource differently (see
		// getResourceForNode and updateDetail).
		viewMap = new BidirectionalHashMap<SimpleResource, Node>();
		columnMap = new BidirectionalHashMap<SimpleColumn, Node>();

		// build the layout of the components
		setLayout(new BorderLayout());

		// register the view modes (edit, snap, tool tips, etc.)
		registerViewModes();

		// register the view actions (arrows, delete, page_up, etc.)
		registerViewActions();

		// add the graph
		add(graphView, BorderLayout.CENTER);

		// install a mouse wheel zoom listener for non-pixel-step Mouse Wheel zooming
		registerViewListeners();
	}

	Graph2D getGraph2D() {
		return graph;
	}

	Graph2DView getGraph2DView() {
		return graphView;
	}

	CommonGraph getCommonGraph() {
		return commonGraph;
	}

	/**
	 * createDefaultInputMap fills the canvas action map with the standard actions and returns the
	 * key bindings. The delete action is then dropped from the action map, so its key binding
	 * finds no action.
	 */
	protected void registerViewActions() {
		final Graph2DViewActions actions = new Graph2DViewActions(graphView);

		final ActionMap amap = graphView.getCanvasComponent().getActionMap();
		if (null != amap) {
			final InputMap imap = actions.createDefaultInputMap(amap);
			// isDeletionEnabled returns false, so the removal always runs.
			if (!isDeletionEnabled()) {
				amap.remove(Graph2DViewActions.DELETE_SELECTION);
			}
			graphView.getCanvasComponent().setInputMap(JComponent.WHEN_FOCUSED, imap);
		}
	}

	private boolean isDeletionEnabled() {
		return false;
	}

	/**
	 * Modes are added in this order: edit (with the popup), tooltips, auto-drag, then the click
	 * mode that opens and closes groups.
	 */
	private void registerViewModes() {
		// create the editor mode

		// extend the default edit mode to prevent node creation, deletion, etc.
		final EditMode editMode = createEditMode();
		if (null != editMode)
			graphView.addViewMode(editMode);

		final TooltipMode tooltipMode = createTooltipMode();
		if (null != tooltipMode)
			graphView.addViewMode(tooltipMode);
 
		graphView.addViewMode(new AutoDragViewMode());
		graphView.addViewMode(new HierarchicClickViewMode());
	}

	/**
	 * Adds lineage navigation and group open/close handling on top of the edit mode, which has
	 * been stripped of editing.
	 */
	class HierarchicClickViewMode extends ViewMode {
		//Double clicks navigate to the hit node's lineage; single clicks
		//toggle the open/close state of the hit group node.
		public void mouseClicked(MouseEvent me) {
			//Number of clicks of the mouse.
			int clickCount = me.getClickCount();

			// Exactly two clicks navigate; one click, or three or more, fall through to the
			// group-toggle branch.
			if(clickCount == 2) {
				// double click
				if(parentView.getEditor() != null) {
					// Navigation needs an editor on the parent view; without one, double clicks
					// are ignored.
					HitInfo hitInfo = getHitInfo(me);
					if(hitInfo.hasHitNodes()) {
						Node node = hitInfo.getHitNode();
						try {
							// Column nodes resolve to their view, so double-clicking a column
							// opens the lineage of the whole view. Failures are reported instead
							// of being thrown out of the mouse handler.
							navigateTo(getResourceForNode(node));
						} catch (Exception ex) {
							Utility.handleException(ex);
                        }
					}
				}
			} else {
				// single click
			    final Node clickedNode = getHitInfo(me).getHitNode();
			    // Only group or folder nodes (views) react; plain resource and column nodes are
			    // normal nodes and are skipped.
			    if (clickedNode != null && !(hierarchyManager.isNormalNode(clickedNode))) {
			    	// Since we're zoomed, translate the mouse coordinates to world
			    	final double x = translateX(me.getX());
					// Label boxes are in world coordinates, so the screen point must be translated
					// before the hit test.
					final double translatedY = translateY(me.getY());

			    	//Get the "state-label" of the group node and check if it hit.
			    	Graph2D graph = view.getGraph2D();
					NodeRealizer r = graph.getRealizer(clickedNode);
					GroupNodeRealizer gnr = null;
					// The realizer may be a proxy that wraps the group realizer (as in open/closed
					// switching), so both forms are unwrapped to reach the state label.
					if (r instanceof GroupNodeRealizer)
						gnr = (GroupNodeRealizer)r;
					else if (r instanceof ProxyShapeNodeRealizer && ((ProxyShapeNodeRealizer)r).getRealizerDelegate() instanceof GroupNodeRealizer)
						gnr = (GroupNodeRealizer)((ProxyShapeNodeRealizer)r).getRealizerDelegate();
					if (gnr != null) {
						NodeLabel handle = gnr.getStateLabel();
			      		// Only a click inside the state label toggles. A closed folder opens; an
			      		// open group closes. An animated layout then fixes the positions.
			      		if (handle.getBox().contains(x, translatedY)) {
				        	//The handle was clicked.
			      			if(hierarchyManager.isFolderNode(clickedNode))
			      				hierarchyManager.openFolder(clickedNode);
			      			else
			      				hierarchyManager.closeGroup(clickedNode);
			      			// perform a layout to correct the nodes
			      			performLayoutAnimated();
			      		}
					}
			    }
			}
		}
	}

	/**
	 * Allows mouse input and selection but turns off every form of creating, moving, resizing and
	 * editing, so the layout stays fully under layouter control.
	 */
	protected EditMode createEditMode() {
		EditMode editMode = new DataLineageEditMode(this);
		editMode.allowBendCreation(false);
		editMode.allowEdgeCreation(false);
		editMode.allowLabelSelection(false);
		editMode.allowMouseInput(true);
		editMode.allowMoveLabels(false);
		editMode.allowMovePorts(false);
		editMode.allowMoveSelection(false);
		editMode.allowMoving(false);
		editMode.allowMovingWithPopup(false);
		editMode.allowNodeCreation(false);
		editMode.allowNodeEditing(false);
		editMode.allowResizeNodes(false);
		editMode.setPopupMode(createPopupMode());
		return editMode;
	}

	/**
	 * Resolves a node through whichever map holds it; a column node resolves to its view. An
	 * unmapped node throws IllegalStateException. Lookup failures are reported and yield null, and
	 * callers handle null.
	 */
	private NSResource getNSResource(Node node) {
		// get the resource by looking in each map
		SimpleResource resource;
		if (resourceMap.containsValue(node))
			resource = resourceMap.getKey(node);
		else if (viewMap.containsValue(node))
			resource = viewMap.getKey(node);
		else if (columnMap.containsValue(node)) {
			SimpleColumn column = columnMap.getKey(node);
			resource = column.getView();
		} else
			throw new IllegalStateException();

		// Fetches the resource from the current session on each call, so tooltips and popups
		// reflect the server state when used.
		NSSession session = NSSession.getCurrentSession();
		NSResource nsResource = null;
		try {
			nsResource = session.getResource(resource.getFullPath(), resource.getType());
		} catch (WebapiException e) {
			Utility.handleException(e);
		} catch (RemoteException e) {
			Utility.handleException(e);
		}
		return nsResource;
	}

	/**
	 * Node tooltips come from the resolved resource and fall back to an empty string when it
	 * cannot be found; edge tooltips are off.
	 */
	protected TooltipMode createTooltipMode() {
		TooltipMode tooltipMode = new TooltipMode() {
			public String getNodeTip(final Node node) {
				NSResource nsResource = getNSResource(node);
				return nsResource != null ? Utility.getToolTipText(nsResource) : "";
			 }
		};
		tooltipMode.setEdgeTipEnabled(false);
		return tooltipMode;
	}

	/**
	 * Each node gets a fresh menu. "Open" locates the resource in the database tree and opens its
	 * editor. "Open lineage" is offered only when the parent view allows navigation.
	 */
	protected PopupMode createPopupMode() {
		PopupMode popupMode = new PopupMode() {
			public JPopupMenu getNodePopup(final Node node) {
				// Open Resource
				Action openResourceAction = new AbstractAction(Utility.getResourceString("common.action.open"),
						IconUtil.getIcon(Utility.getResourceString("common.action.open.SmallIcon"))) {
					@Override
					public void actionPerformed(ActionEvent e) {
						try {
							// A null result means the resource no longer exists in the session, so
							// an error is shown instead of searching the tree.
							NSResource nsRes = getNSResource(node);
							if(nsRes == null) {
								Utility.showGeneralError("The resource of " + node.toString() + " does not exist.");
								return;
							}

							Path path = new Path(nsRes.getPathname());
							short type = nsRes.getType();

							// The tree search starts at the desktop root that contains the path
							// and uses the path relative to that root; discovery may load tree
							// nodes that have not been expanded yet.
							ContainerNode rootNodeForSearch = Utility.getDbTreesPanel().getDesktopRootForPath(path);
							Path rootNodePath = new Path(rootNodeForSearch.getResource().getPathname());
							NamespaceNode targetNode = rootNodeForSearch.findNodeByPathWithDiscovery(path.getRelativePath(rootNodePath), type);
							if(targetNode != null) {
								// Leaves full screen first, so the editor that opens is visible;
								// nothing happens if the tree node is not found.
								commonGraph.setFullScreen(false);
								targetNode.expandParent();
								targetNode.select();
								EditorManager.getEditorManager().edit(targetNode);
							}
						} catch (Exception ex) {
							Utility.handleException(ex);
						}
					}
				};

				// Open Lineage
				Action openLineageAction = new AbstractAction(Utility.getResourceString("common.action.openLineage"),
						IconUtil.getIcon(Utility.getResourceString("common.action.openLineage.SmallIcon"))) {
					@Override
					public void actionPerformed(ActionEvent e) {
						try {
							navigateTo(getResourceForNode(node));
						} catch (Exception ex) {
							Utility.handleException(ex);
                        }
					}
				};

				JPopupMenu pm = new JPopupMenu();
				JMenuItem openResourceItem = new JMenuItem(openResourceAction);
				pm.add(openResourceItem);
				// The lineage entry depends on the parent view's permission, which is checked each
				// time the popup is built.
				if (parentView.mayNavigateTo()) {
					JMenuItem openLineageItem = new JMenuItem(openLineageAction);
					pm.add(openLineageItem);
				}
				return pm;
			}
		};
		return popupMode;
	}

	/**
	 * This wheel listener does the zooming, zooming at the pointer rather than the view centre.
	 * The listener in initBase only locks the zoom.
	 */
	protected void registerViewListeners() {
		// a non-pixel step zoomer
		Graph2DViewMouseWheelZoomListener wheelZoomListener = new Graph2DViewMouseWheelZoomListener();
		wheelZoomListener.setCenterZooming(false);
		graphView.getCanvasComponent().addMouseWheelListener(wheelZoomListener);

		// this listener updates the detail window when a node is selected
		graph.addGraph2DSelectionListener(new Graph2DSelectionListener() {
	    	// Collects selection events until the posted runnable runs. The list is
	    	// unsynchronized, so this relies on events arriving on the Swing event thread, where
	    	// the runnable also runs.
	    	private List<Graph2DSelectionEvent> events;
	    	private Runnable runnable = new Runnable() {
	    		public void run() {
	    			// Takes the batch and resets the field first, so an event fired while the
	    			// detail pane updates starts a new batch and a new runnable.
	    			List<Graph2DSelectionEvent> eventsCopy = events;
	    			events = null;
	    			try { onGraph2DSelectionEvents(eventsCopy); } catch (Exception ex) { Utility.handleException(ex); }
	    		}
	    	};
	    	public void onGraph2DSelectionEvent(final Graph2DSelectionEvent e) {
	    		// Only the first event of a batch posts the runnable. A multi-node selection
	    		// change therefore refreshes the detail pane once, not once per node.
	    		if (events == null) {
	    			events = new ArrayList<Graph2DSelectionEvent>();
	    			SwingUtilities.invokeLater(runnable);
	    		}
	    		events.add(e);
	    	}
		});

	}

	public void setDetail(DataLineageDetail detail) {
		this.detail = detail;
	}

	public DataLineageDetail getDetail() {
		return detail;
	}

    /**
     * Shows the first subject in the batch that is still selected. For example, a batch of "A
     * deselected, B selected" shows B. If nothing in the batch is still selected, the pane is
     * cleared.
     */
    private void onGraph2DSelectionEvents(List<Graph2DSelectionEvent> eventsCopy) throws Exception {
        if (detail != null) {
			for (Graph2DSelectionEvent event : eventsCopy) {
				if (event.isNodeSelection() && graph.isSelected((Node)event.getSubject())) {
					updateDetail((Node)event.getSubject());
					return;
				} else if (event.isEdgeSelection() && graph.isSelected((Edge)event.getSubject())) {
					updateDetail((Edge)event.getSubject());
					return;
				}
			}
			detail.updateContent("", "", "");
        }
    }

    /**
     * Prefers the first selected node over any selected edge. With nothing selected the pane keeps
     * its current content.
     */
    public void updateDetail() throws Exception {
        if (detail != null) {
	        NodeCursor nc = graph.selectedNodes();
			if (nc.ok()) {
				updateDetail(nc.node());
			} else {
		        EdgeCursor ec = graph.selectedEdges();
				if (ec.ok()) {
				    updateDetail(ec.edge());
				}
			}
        }
    }


	/**
	 * The position text depends on the node kind: none for plain resources, the resource position
	 * for views, and the column position for columns. Unmapped nodes throw IllegalStateException.
	 */
	private void updateDetail(Node node) throws Exception {
		SimpleResource resource;
		String columnName, position;
		if (resourceMap.containsValue(node)) {
			resource = resourceMap.getKey(node);
			columnName = null;
			position = null; // resource dependencies have no position
		} else if (viewMap.containsValue(node)) {
			resource = viewMap.getKey(node);
			columnName = null;
			position = model.getResourcePosition(resource);
		} else if (columnMap.containsValue(node)) {
			SimpleColumn column = columnMap.getKey(node);
			resource = column.getView();
			columnName = column.getColumnName();
			position = model.getColumnPosition(column);
		} else
			throw new IllegalStateException();

		NSSession session = NSSession.getCurrentSession();
		// Unlike getNSResource, session failures here propagate to the caller.
		NSResource nsResource = session.getResource(resource.getFullPath(), resource.getType());

		// A resource missing from the session still shows its model path, with "Not Exist" as the
		// text.
		if (nsResource == null){
			detail.updateContent(resource.getFullPath(), "Not Exist", position);
		} else {
			// Column nodes show the view path followed by a space and the column name.
			String name = nsResource.getPathname() + ((columnName != null) ? " " + columnName : "");
			String text = getResourceText(nsResource);
			detail.updateContent(name, text, position);
		}
	}

	/**
	 * A column target is treated as a click on that column. Otherwise both endpoints must map to a
	 * resource or view, or the pane is cleared.
	 */
	private void updateDetail(Edge edge) throws Exception {
        // use target column if exists
        if (columnMap.containsValue(edge.target())) {
            updateDetail(edge.target());
            return;
        }

        // get the resources from the edge
        SimpleResource source = resourceMap.getKey(edge.source());
        if (source == null) source = viewMap.getKey(edge.source());
        SimpleResource target = resourceMap.getKey(edge.target());
        if (target == null) target = viewMap.getKey(edge.target());

        // get the resource
        if (source != null && target != null) {
			NSSession session = NSSession.getCurrentSession();
			// The text shown comes from the target resource; the heading names target before
			// source.
			NSResource nsResource = session.getResource(target.getFullPath(), target.getType());

			String name = "Dependencies from " + target.getFullPath() + " to " + source.getFullPath();
			String text = getResourceText(nsResource);
			String position = model.getEdgePosition(source, target);
			detail.updateContent(name, text, position);
        } else
            detail.updateContent("", "", "");
	}

	/**
	 * Tries resources, then views, then columns (mapped to their view); returns null for a node in
	 * none of the maps.
	 */
	SimpleResource getResourceForNode(Node node) {
        SimpleResource resource = resourceMap.getKey(node);
        if (resource == null) {
	        resource = viewMap.getKey(node);
	        if (resource == null) {
	            SimpleColumn column = columnMap.getKey(node);
	            if (column != null)
	                resource = column.getView();
	        }
        }
        return resource;
	}

	/**
	 * A missing resource only shows an error. Otherwise every folder is opened, with a layout,
	 * before the parent view loads the lineage of the resource.
	 */
	private void navigateTo(SimpleResource resource) throws Exception {
		NSResource nsResource = NSSession.getCurrentSession().getResource(resource.getFullPath(), resource.getType());

		if(nsResource == null)
			Utility.showGeneralError("The resource of " + resource.getFullPath() + " does not exist.");

		else {
			expandAll();
			parentView.navigateTo(NodeFactory.createNode(nsResource));
		}
	}

	/**
	 * Links are first replaced by their target. Tables and procedures show their source text, or a
	 * listing built from their signature when it is empty. Other resource kinds yield an empty
	 * string.
	 */
	private String getResourceText(NSResource resource) throws Exception {
		String text = "";
		if (resource instanceof NSLink) {
			// get the target resource instead of the link
			WResource target = ((NSLink)resource).getWLink().getTarget();
			resource = NSSession.getCurrentSession().getResource(target.getPathname(), target.getType());
		}

		if (resource instanceof NSTable) {
			NSTable table = (NSTable)resource;
			// Fallback format is one line per signature element: "typeName elementName".
			text = table.getSourceText();
			if (text == null || text.equals("")) {
				StringBuilder builder = new StringBuilder();
				RecordDataType signature = table.getSignature();
				final int count = signature.getNumElements();
				for (int i = 0; i < count; ++i) {
					RecordElement element = signature.getElement(i);
					builder.append(element.getDataType().getName());
					builder.append(' ');
					builder.append(element.getName());
					builder.append('\n');
				}
				text = builder.toString();
			}
		} else if (resource instanceof NSProcedure) {
			NSProcedure procedure = (NSProcedure)resource;

			// Check whether the procedure was generated by RbsFilterPolicy.
			HashMap<String, String> nda = procedure.getWResource().getNonDesignAttributes();
			// Procedures whose non-design generator attribute equals this value show a fixed
			// resource string in place of their source.
			if(nda != null && nda.get(AttributeConstants.PROCEDURE_GENERATOR.getName()) != null &&
					nda.get(AttributeConstants.PROCEDURE_GENERATOR.getName()).equals("RbsFilterPolicy")) {
				text = Utility.getResourceString("DataLineageGraph.rbsContentHidden");
			} else {

				text = procedure.getSourceText();
				if (text == null || text.equals("")) {
					StringBuilder builder = new StringBuilder();
					RecordDataType signature = procedure.getSignature();
					final int count = signature.getNumElements();
					for (int i = 0; i < count; ++i) {
						RecordElement element = signature.getElement(i);
						// Directions map to none/in/inout/out. Any other value adds nothing before
						// the space.
						switch (element.getDirection()) {
	            			case 0: builder.append("none"); break;
	            			case 1: builder.append("in"); break;
	            			case 2: builder.append("inout"); break;
	            			case 4: builder.append("out"); break;
	            			default:
						}
						builder.append(' ');
						// 4097: cursor base type, 4099: procedure base type
						if ("result".equals(element.getName()) && element.getDataType().getBaseType() == 4097)
							builder.append("cursor\n");
						else if ("result".equals(element.getName()) && element.getDataType().getBaseType() == 4099)
							builder.append("procedure\n");
						else {
							// A missing type name prints as "unknown", so the line still has three
							// parts.
							builder.append((element.getDataType().getName() == null) ? "unknown" : element.getDataType().getName() );
							builder.append(' ');
							builder.append(element.getName());
							builder.append('\n');
						}
					}
					text = builder.toString();
				}
			}
		}
		return text;
	}

	/**
	 * Sets up the hierarchy manager, the group realizers, arrowed edges, the hint map and the
	 * layouter. It runs after initBase, so edits made before this point use the plain realizers.
	 */
	private void initHierarchicLayouter() {
		hierarchyManager = new HierarchyManager(graph);
		//Make sure the group nodes can be closed
		hierarchyManager.addHierarchyListener(new GroupNodeRealizer.StateChangeListener());

		DataLineageLnF.configureDefaultGroupNodeRealizers(graph, getFont());

		// arrows instead of red squares
		EdgeRealizer defaultER = graph.getDefaultEdgeRealizer();
		defaultER.setArrow(Arrow.STANDARD);

		//Setup the hints factory.
		//Create the incremental hints map.
		hintMap = Maps.createHashedDataMap();
		// The hint map must be registered before a layout runs for the layouter to see it.
		graph.addDataProvider(IncrementalHierarchicLayouter.INCREMENTAL_HINTS_DPKEY, hintMap);

		//Setup the hierarchic layouter.
		hierarchicLayouter = new IncrementalHierarchicLayouter();
		DataLineageLnF.configureLayouter(hierarchicLayouter);
		hierarchicLayouter.getNodePlacer().setBaryCenterModeEnabled(true);

		// Created from the same layouter that later runs the layouts.
		hintsFactory = hierarchicLayouter.createIncrementalHintsFactory();
		hierarchicLayouter.setComponentLayouterEnabled(false);
		hierarchicLayouter.setLayoutOrientation((byte) 1);
	}

	public DataLineageModel getModel() {
		return model;
	}

    /*
	 * NOTE: The loadGraph() method has been optimized to reuse current nodes and
	 * edges for the new the loaded model.  so here are assumptions that were made:
	 *
	 * 1) All loaded nodes are connected to the main node (no isolated nodes),
	 * 2) If model is a view, all loaded columns, except main view node, are connected to at least one View column
	 *     and all View columns are connected.
	 */
	public void loadGraph(DataLineageModel model) {
		existingNodeSet = new HashSet<Node>();
		existingEdgeSet = new HashSet<NodePair>();
		reusedEdgeSet = new HashSet<NodePair>();

		// figure out what edges/nodes already exists
		EdgeCursor edgeCursor = graph.edges();
		// Records existing edges by their endpoint pair, so an edge that is still needed is kept
		// and not recreated.
		while (edgeCursor.ok()) {
			Edge edge = edgeCursor.edge();
			existingEdgeSet.add(new NodePair(edge));
			edgeCursor.next();
		}

		// set normal font for current main node
		if(this.model != null) {
			List<String> viewColumns = this.model.getColumns();

			Node mainNode;
			// A null column list marks a plain resource model, whose main node is a resource node;
			// otherwise the main node is a view group.
			if (viewColumns == null)
				mainNode = resourceMap.get(this.model.getResource());
			else {
				mainNode = viewMap.get(this.model.getResource());
				for (String col : viewColumns) {
					Node columnNode = columnMap.get(new SimpleColumn(this.model.getResource(), col));
					NodeRealizer nr = graph.getRealizer(columnNode);
					nr.getLabel().setFont(DataLineageLnF.getColumnNodeFont(getFont()));
				}
			}
			NodeRealizer nr = graph.getRealizer(mainNode);
			nr.getLabel().setFont(DataLineageLnF.getDefaultNodeFont(getFont()));
			nr.getLabel().setBackgroundColor(DataLineageLnF.HEADER_BACKGROUND);
		}

		// set the model
		this.model = model;

		// retrieve the newly loaded graph model resource
		SimpleResource resource = model.getResource();

		// get the new main node
		Node mainNode;
		List<String> viewColumns = model.getColumns();

		// add the dependencies
		if (viewColumns == null) {
			mainNode = getResourceNode(resource);
		} else {
			mainNode = getViewNode(resource);

			// for viewColumns, create highlight font

			for (int i = viewColumns.size() - 1; i >= 0;  --i) {
				Node columnNode = getViewColumn(resource, viewColumns.get(i));

	            NodeRealizer nr = graph.getRealizer(columnNode);
	            nr.getLabel().setFont(DataLineageLnF.getFocusColumnNodeFont(getFont()));
			}

			// View references and dependencies add column-to-column edges and create the other
			// views' groups, so all current views are in viewMap before pruning.
			addViewReferences(model);
			addViewDependencies(model);
		}

		// set highlight color for new main node
		NodeRealizer nr = graph.getRealizer(mainNode);
		// Filtering is enabled only now that the main node exists.
		if (nr instanceof DataLineageGroupNodeRealizer) {
		    // enable filtering in group node realizer now that main node exists
		    ((DataLineageGroupNodeRealizer)nr).setFilteringEnabled(true);
		}
        nr.getLabel().setIcon(model.getResourceIcon());
        nr.getLabel().setFont(DataLineageLnF.getFocusNodeFont(getFont()));
		nr.getLabel().setBackgroundColor(DataLineageLnF.MAIN_HEADER_BACKGROUND);

		// remove any nodes that no longer exist
        ArrayList<Node> nodeList = new ArrayList<Node>();
        nodeList.addAll(viewMap.values());
		for(Node node : nodeList)
			if (!existingNodeSet.contains(node)) {
				graph.removeNode(node);
				viewMap.removeValue(node);
			}
		nodeList.clear();
		nodeList.addAll(columnMap.values());
		for(Node node : nodeList) {
			if (!existingNodeSet.contains(node)) {
				graph.removeNode(node);
				columnMap.removeValue(node);
			}
        }

		// add references and dependencies
		addResourceReferences(model);
		addResourceDependencies(model);

		// do any remaining nodes need to be removed?
		nodeList.clear();
		// Resource nodes not reached by the traversals are removed last, once every resource has
		// had a chance to be touched.
		nodeList.addAll(resourceMap.values());
		for(Node node : nodeList)
			if (!existingNodeSet.contains(node)) {
				graph.removeNode(node);
				resourceMap.removeValue(node);
			}


		// remove any edges that are no longer valid
		existingEdgeSet.removeAll(reusedEdgeSet);
		if (existingEdgeSet.size() > 0) {
		    Edge[] edges = graph.getEdgeArray();
		    if (edges != null) {
    		    for (final Edge edge : edges) {
    		        // Every edge whose endpoint pair is stale is removed, including parallel edges
    		        // between the same two nodes.
    		        if (existingEdgeSet.contains(new NodePair(edge.source(), edge.target())))
    		            graph.removeEdge(edge);
    		    }
		    }
		}

		// Clearing the sets ends the load; the node getters need them and may only run inside
		// loadGraph.
		existingNodeSet = null;
		existingEdgeSet = null;
		reusedEdgeSet = null;

        //Adjust the sizes of all nodes.
        adjustAllNodeSizes();
	}

	/**
	 * For each reference, the source may be an existing view group. A target that is a view is
	 * skipped, because view-to-view links are drawn between columns. Each edge is created at most
	 * once per endpoint pair and marked as still needed.
	 */
	private void addResourceReferences(DataLineageModel model) {
		model.traverseResourceReferences(new DataLineageModel.ResourceTraversal() {
			public void visit(SimpleResource fromResource, SimpleResource toResource, int depth) {
	            // only add resources on the far side of view references
				if (!viewMap.containsKey(toResource)) {
			        Node fromNode;
			        if (viewMap.containsKey(fromResource))
			            fromNode = viewMap.get(fromResource);
			        else
			            fromNode = getResourceNode(fromResource);
			        Node toNode = getResourceNode(toResource);

			        final NodePair np = new NodePair(fromNode, toNode);
			        if (!existingEdgeSet.contains(np)) {
			        	graph.createEdge(fromNode, toNode);
						existingEdgeSet.add(np);
					}
			        reusedEdgeSet.add(np);
				}
			}
		});
	}

	/**
	 * Mirrors addResourceReferences: it skips sources that are views and attaches to a view's
	 * group node when the target is a view.
	 */
	private void addResourceDependencies(DataLineageModel model) {
		model.traverseResourceDependencies(new DataLineageModel.ResourceTraversal() {
			public void visit(SimpleResource fromResource, SimpleResource toResource, int depth) {
                // only add resources on the far side of view dependencies
                if (!viewMap.containsKey(fromResource)) {
                    Node toNode;
                    if (viewMap.containsKey(toResource))
                        toNode = viewMap.get(toResource);
                    else
                        toNode = getResourceNode(toResource);
                    Node fromNode = getResourceNode(fromResource);

			        final NodePair np = new NodePair(fromNode, toNode);
			        if (!existingEdgeSet.contains(np)) {
			        	graph.createEdge(fromNode, toNode);
						existingEdgeSet.add(np);
					}
			        reusedEdgeSet.add(np);
				}
			}
		});
	}

	/**
	 * A navigation tree icon is used as is. Only the fallback default icon gets the impacted
	 * marker, which is read from the current model field.
	 */
	private Icon getResourceIcon(SimpleResource resource) {
        Icon icon = IconUtil.searchNavTreeForIcon(resource.getFullPath(), resource.getType());
        if (icon == null) {
	        icon = IconUtil.getDefaultResourceIcon(resource.getFullPath(), resource.getType(), resource.getSubType());
	        // if the resource is in the model's impacted list then mark it
	        if (model.resourceIsImpacted(resource))
	            icon = IconUtil.createImpactedIcon(icon);
        }
        return icon;
	}

	/**
	 * Returns the mapped node or creates one centred in the view. The fill colour depends on
	 * whether the resource is also a view. Every call marks the node as kept for the current load.
	 */
	private Node getResourceNode(SimpleResource resource) {
		Node resourceNode = resourceMap.get(resource);
		if (resourceNode == null) {
			resourceNode = graph.createNode();
			NodeRealizer nr = graph.getRealizer(resourceNode);
			nr.setFillColor(DataLineageLnF.getNodeColor(resource, viewMap.containsKey(resource)));
			nr.setLineColor(DataLineageLnF.DEFAULT_NODE_LINE_COLOR);
			nr.getLabel().setIcon(getResourceIcon(resource));

			graph.setLabelText(resourceNode, resource.getName());
			resourceMap.put(resource, resourceNode);
            adjustNodeCenter(resourceNode);
		}
        existingNodeSet.add(resourceNode);
		return resourceNode;
	}

	/**
	 * Answers from the model, not the graph: true when the resource has at least one dependency or
	 * reference.
	 */
	public boolean hasResourceNode(SimpleResource resource) {
		// check dependencies
		Collection<SimpleResource> resourceDependencies = model.getResourceDependencies(resource);
		if (resourceDependencies != null && resourceDependencies.size() > 0)
			return true;

		// check references
		resourceDependencies = model.getResourceReferences(resource);
		return resourceDependencies != null && resourceDependencies.size() > 0;
	}


	/**
	 * Both endpoints go through getViewColumn, which also creates or marks each endpoint's view
	 * group and column.
	 */
	private void addViewReferences(DataLineageModel model) {
		model.traverseViewReferences(new DataLineageModel.ViewTraversal() {
			public void visit(DataLineageRelationship relationship, int depth) {
				Node fromColumn = getViewColumn(relationship.getFromView(), relationship.getFromColumn());
				Node toColumn = getViewColumn(relationship.getToView(), relationship.getToColumn());

		        final NodePair np = new NodePair(fromColumn, toColumn);
		        if (!existingEdgeSet.contains(np)) {
    				graph.createEdge(fromColumn, toColumn);
					existingEdgeSet.add(np);
				}
		        reusedEdgeSet.add(np);
			}
		});
	}

	/**
	 * Same edge handling as addViewReferences, applied to the dependency direction.
	 */
	private void addViewDependencies(DataLineageModel model) {
		model.traverseViewDependencies(new DataLineageModel.ViewTraversal() {
			public void visit(DataLineageRelationship relationship, int depth) {
				Node fromColumn = getViewColumn(relationship.getFromView(), relationship.getFromColumn());
				Node toColumn = getViewColumn(relationship.getToView(), relationship.getToColumn());
		        final NodePair np = new NodePair(fromColumn, toColumn);
		        if (!existingEdgeSet.contains(np)) {
    				graph.createEdge(fromColumn, toColumn);
					existingEdgeSet.add(np);
				}
		        reusedEdgeSet.add(np);
			}
		});
	}

	/**
	 * Creates a group node and swaps its realizer for the lineage-specific one, which wraps the
	 * original and the hierarchy manager. Reused nodes are only marked as kept.
	 */
	private Node getViewNode(SimpleResource view) {
		Node viewNode = viewMap.get(view);
		if (viewNode == null) {
			viewNode = hierarchyManager.createGroupNode(graph);
			GroupNodeRealizer nr = (GroupNodeRealizer)graph.getRealizer(viewNode);
			nr = new DataLineageGroupNodeRealizer(nr, hierarchyManager, this);
			graph.setRealizer(viewNode, nr);
			// Closed height is set to 1.
			nr.setClosedHeight(1);
			nr.getLabel().setIcon(getResourceIcon(view));

			graph.setLabelText(viewNode, view.getName());
			viewMap.put(view, viewNode);
            adjustNodeCenter(viewNode);
		}
        existingNodeSet.add(viewNode);
		return viewNode;
	}

	/**
	 * Calls getViewNode first, so the group exists and is marked as kept even when the column node
	 * is reused.
	 */
	private Node getViewColumn(SimpleResource view, String columnName) {
		Node viewNode = getViewNode(view);
		SimpleColumn column = new SimpleColumn(view, columnName);
		Node columnNode = columnMap.get(column);
		if (columnNode == null) {
			columnNode = graph.createNode();
            NodeRealizer nr = graph.getRealizer(columnNode);

            // Null, empty or "["-prefixed names are styled as in-clause nodes rather than normal
            // columns.
            if(columnName == null || columnName.length() == 0 || columnName.startsWith("[")) {
	            //The [IN CLAUSE] node.
	            nr.setFillColor(DataLineageLnF.IN_CLAUSE_NODE_COLOR);
            } else {
	            nr.setFillColor(DataLineageLnF.COLUMN_NODE_COLOR);
            }
			nr.setLineColor(DataLineageLnF.DEFAULT_NODE_LINE_COLOR);
			nr.getLabel().setFont(DataLineageLnF.getColumnNodeFont(getFont()));

			graph.setLabelText(columnNode, columnName);
			// Making the column a child of the view's group puts it inside that group for layout
			// and for open/close.
			hierarchyManager.setParentNode(columnNode, viewNode);
			columnMap.put(column, columnNode);
            adjustNodeCenter(columnNode);
		}

        existingNodeSet.add(columnNode);
		return columnNode;
	}

	/**
	 * Does nothing but refresh the view when the graph is empty. It uses an animated executor with
	 * a preferred duration of 1 and the same layout mode as performLayoutAnimated.
	 */
	public void performLayout() {
		if (!graph.isEmpty()) {
   			Graph2DLayoutExecutor layoutExecutor = new Graph2DLayoutExecutor(Graph2DLayoutExecutor.ANIMATED);
   			layoutExecutor.getLayoutMorpher().setPreferredDuration(1);
   			hierarchicLayouter.setLayoutMode((byte) 1);
   			layoutExecutor.doLayout(graphView, hierarchicLayouter);
		}
    	graphView.updateView();
	}

	/**
	 * The canvas cursor is saved and restored in finally, so a failing layout does not leave it
	 * changed.
	 */
	public void performLayoutAnimated() {
		if (!graph.isEmpty()) {
			// restore the canvas cursor after the layout
			Cursor oldCursor = graphView.getCanvasComponent().getCursor();
			try {
				hierarchicLayouter.setLayoutMode((byte) 1);
				graphView.applyLayoutAnimated(hierarchicLayouter);
			} finally {
				graphView.getCanvasComponent().setCursor(oldCursor);
			}
		}
    	graphView.updateView();
	}

    /**
     * Sets an optimized size for all nodes so that the layout looks nice.
     */
    private void adjustAllNodeSizes()
    {
        //Size resource nodes by their labels.
        for (Node node : resourceMap.values()) {
            truncateLabel(node);
            adjustNodeSize(node, labelDimension(node));
        }
        for (Node node : viewMap.values()) {
            truncateLabel(node);
            GroupNodeRealizer realizer = (GroupNodeRealizer)graph.getRealizer(node);
            //Use the node label to determine the node size.
            realizer.setConsiderNodeLabelSize(true);
        }
        //Calculate the maximum widths of the column nodes for every view node
        //and set the heights of all column nodes.
        HashMap<SimpleResource, Integer> maxWidths = new HashMap<SimpleResource, Integer>();
        for(Map.Entry<SimpleColumn, Node> entry : columnMap.entrySet()) {
            SimpleColumn column = entry.getKey();
            Node node = entry.getValue();
            truncateLabel(node);
            Dimension labelDim = labelDimension(node);

            // Keeps the widest label per view. For example, labels of width 40 and 70 in one view
            // give 70, so both columns become 70 + 2 * 5 = 80 wide.
            Integer maxWidth = maxWidths.get(column.getView());
            maxWidths.put(column.getView(),
                Math.max(maxWidth != null ? maxWidth : 0, labelDim.width));

            // Column heights use a tighter inset of 3, not the default 5.
            adjustNodeHeight(node, labelDim.height, 3);
        }
        //Set the widths of all column nodes to the appropriate maximum width
        //determined above.
        for(Map.Entry<SimpleColumn, Node> entry : columnMap.entrySet()) {
            SimpleColumn column = entry.getKey();
            Node node = entry.getValue();
            // No icon allowance is added for columns.
            adjustNodeWidth(node, maxWidths.get(column.getView()), 5, false);
        }
    }

    /**
     * Truncate the text in the label with "..."
     */
    private void truncateLabel(Node node) {
        // Limit in pixels of rendered label width, not in characters.
        final int maxLength = 200;
        NodeRealizer realizer = graph.getRealizer(node);
        NodeLabel label= realizer.getLabel();
        // The view must have a Graphics context for the font metrics, so this only works once the
        // view is displayable.
        FontMetrics fm = graphView.getGraphics().getFontMetrics(label.getFont());
        String labelText = label.getText();
        if (fm.stringWidth(labelText) > maxLength) {
        	// start at the beginning and end
        	StringBuilder prefix = new StringBuilder();
        	int lmin = 0;
        	StringBuilder suffix = new StringBuilder();
        	int lmax = labelText.length() - 1;

        	// use prefix/suffix to preserve a balance of text once truncated
          	while (lmin < lmax && fm.stringWidth(prefix + "..." + suffix) < maxLength) {
          		prefix.append(labelText.charAt(lmin++));
          		suffix.append(labelText.charAt(lmax--));
        	}
          	// reverse the suffix since we built it in reverse order, so it is in proper order
        	suffix.reverse();
           	// Writes the shortened text back to the label, so the full name is no longer kept in
           	// the label.
           	labelText = prefix + "..." + suffix;
           	label.setText(labelText);
        }
    }

    /**
     * Returns the display size of the label of a node.
     */
    private Dimension labelDimension(Node node)
    {
        NodeRealizer realizer = graph.getRealizer(node);
        NodeLabel label = realizer.getLabel();
        FontMetrics fm = graphView.getGraphics().getFontMetrics(label.getFont());
        String labelText = label.getText();

        //Calculate the maximum line width of the label.
        Pattern pat = Pattern.compile("(.*)", Pattern.MULTILINE);
        Matcher matcher = pat.matcher(labelText);
        int maxWidth = 0;
        while (matcher.find()) {
            String currentLine = matcher.group();
            int currentWidth = fm.stringWidth(currentLine);

            if (currentWidth > maxWidth) {
                maxWidth = currentWidth;
            }
        }

        //Determine the number of lines.
        int lineCount = 1;
        // Line count is newline count plus one; "a\nbc" gives 2 lines, so the height is twice the
        // font height.
        Matcher m = Pattern.compile("\n").matcher(labelText);
        while (m.find()) {
            lineCount++;
        }
        //Determine the height of a single line.
        int lineHeight = fm.getHeight();
        //Use the product of line count and height as our label height.
        int maxHeight = lineHeight * lineCount;
        return new Dimension(maxWidth, maxHeight);
    }

    private void adjustNodeCenter(Node node) {
        // New nodes start at the current view centre, so an animated layout moves them out from
        // there.
        Point2D center = graphView.getCenter();
        NodeRealizer realizer = graph.getRealizer(node);
        realizer.setCenter(center.getX(), center.getY());
    }

    private void adjustNodeSize(Node node, Dimension size) {
        // Uses inset 5 on each side and reserves 16 pixels for the label icon.
        adjustNodeWidth(node, size.width, 5, true);
        adjustNodeHeight(node, size.height, 5);
    }

    /**
     * For example, width 60 with inset 5 and an icon gives 60 + 10 + 16 = 86. A width of zero or
     * less resets to the default realizer width.
     */
    private void adjustNodeWidth(Node node, int width, int inset, boolean hasIcon) {
        NodeRealizer realizer = graph.getRealizer(node);

        if(width > 0) {
            //Set the new width taking hor. insets and icon width into account.
            realizer.setWidth(width + 2 * inset + (hasIcon ? 16 : 0));
        } else {
            //Reset the node width to the default size.
            realizer.setWidth(graph.getDefaultNodeRealizer().getWidth());
        }
    }

    /**
     * For example, height 14 with inset 3 gives 20; zero or less resets to the default height.
     */
    private void adjustNodeHeight(Node node, int height, int inset) {
        NodeRealizer realizer = graph.getRealizer(node);

        if(height > 0) {
            //Set the new height taking ver. insets into account.
            realizer.setHeight(height + 2 * inset);
        } else {
            //Reset the node height to the default size.
            realizer.setHeight(graph.getDefaultNodeRealizer().getHeight());
        }
    }

    public void fitContent() {
    	commonGraph.fitContent();
    }

    public boolean isNavigatorVisible() {
    	return false;
    }

    public void setNavigatorVisible(boolean visible) {
    }

    public void expandAll() {
    	expandAll(true);
    }

    /**
     * Opens every folder (closed group) and records it so revertMultiToggle can close it again.
     * The layout runs only if something opened and it was requested.
     */
    public void expandAll(boolean bDoLayout) {
    	boolean needLayout = false;
    	multiToggled.clear();
    	Node[] nodes = graph.getNodeArray();
    	for(Node n : nodes) {
    		if(hierarchyManager.isFolderNode(n)) {
    			hierarchyManager.openFolder(n);
    			multiToggled.add(n);
    			needLayout = true;
    		}
    	}
    	if(needLayout && bDoLayout) performLayoutAnimated();
    }

    public void collapseAll() {
    	collapseAll(true);
    }

    /**
     * Closes every open group and records it. As with expandAll, the record is cleared first, so
     * only the latest bulk toggle can be reverted.
     */
    public void collapseAll(boolean bDoLayout) {
    	boolean needLayout = false;
    	multiToggled.clear();
    	Node[] nodes = graph.getNodeArray();
    	for(Node n : nodes) {
    		if(hierarchyManager.isGroupNode(n)) {
    			hierarchyManager.closeGroup(n);
    			multiToggled.add(n);
    			needLayout = true;
    		}
    	}
    	if(needLayout && bDoLayout) performLayoutAnimated();
    }

    public void revertMultiToggle() {
    	revertMultiToggle(true);
    }

    /**
     * Flips each recorded node: closed folders open, anything else closes. The record is kept, so
     * a second call flips them back. The layout runs whenever requested, even if nothing was
     * recorded.
     */
    public void revertMultiToggle(boolean bDoLayout) {
    	for(Node n : multiToggled) {
    		if(hierarchyManager.isFolderNode(n))
    			hierarchyManager.openFolder(n);
    		else
    			hierarchyManager.closeGroup(n);
    	}
    	if(bDoLayout) performLayoutAnimated();
    }

    public void saveToFile() {
    	// Export works on this panel and its current graph.
    	DataLineageExporter exporter = new DataLineageExporter(this);
    	exporter.performExport();
    }
}
