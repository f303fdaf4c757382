/*
 * Shows a relationship model as a yFiles graph of table nodes, loading it from and saving it to
 * the model's blob through RelationshipGraphIOHandler. It rebuilds id-to-node and id-to-edge maps
 * after each load. Layouts run on one background thread held in morpherThread, and any running one
 * is stopped before another starts. Results are handed back to the Swing event thread with
 * invokeLater. Hierarchic and orthogonal layouters are created here and animated with a
 * LayoutMorpher.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.popupmenu.RelationshipGraphPopupMode;

import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.SwingUtilities;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.layout.BufferedLayouter;
import y.layout.Layouter;
import y.layout.hierarchic.incremental.HierarchicLayouter;
import y.layout.orthogonal.OrthogonalLayouter;
import y.view.EditMode;
import y.view.Graph2D;
import y.view.LayoutMorpher;
import y.view.NodeRealizer;
import y.view.ViewMode;

public class RelationshipGraphView extends BaseRelationshipGraphView implements RelationshipGraphicalView {

    private static final Logger logger = Logger.getLogger(RelationshipGraphView.class);
	/**
	 * Held while relayout and cancelLayout check, stop and replace morpherThread.
	 */
	private Object morpherThreadLock = new Object();
	private Thread morpherThread;

	public RelationshipGraphView(final ModelEditor me)
	{
		super(Utility.getResourceBundle(), "modeler.view.model.diagram.title", me);
		this.setDropTargetFilter(AllowableResourcesFilter.INSTANCE);
	}

	@Override
	public boolean isViewSelected()
	{
		// Stops at the first selected node whose resource has the view sub type; with no
		// selection, or none matching, the result is false.
		final NodeCursor nc = graph.selectedNodes();
		while (nc.ok())
		{
			WResource resource = getResourceForNode(nc.node());
			// -121 is the view sub type
			if (resource != null && resource.getSubType() == -121)
				return true;
			nc.next();
		}
		return false;
	}

	/**
	 * Double click on a table toggles its display type; on empty space toggles the relationship detail view.
	 */
	@Override
	protected void addViewModeForDoubleClickSelections()
	{
		final ViewMode doubleClickSelectionMode = new ViewMode()
		{
			public void mouseClicked(final MouseEvent event)
			{
				if (event.getClickCount() == 2)
				{
					// Nodes whose realizer is not a TableNodeRealizer are only deselected.
					final Node node = getHitInfo(event).getHitNode();
					if (node != null)
					{
						final NodeRealizer nr = RelationshipGraphView.this.graph.getRealizer(node);
						nr.setSelected(false);
						if (nr != null && nr instanceof TableNodeRealizer)
						{
							((TableNodeRealizer) nr).showNextType();
							RelationshipGraphView.this.graphView.updateView();
						}
					}
					else
					{
						RelationshipGraphView.this.modelEditor.showRelationshipDetailView(!RelationshipGraphView.this.modelEditor.isRelationshipDetailViewVisible());
					}
				}
			}
		};
		graphView.addViewMode(doubleClickSelectionMode);
	}

	@Override
	public void dispose()
	{
		super.dispose();
		layoutDialogCancel();
		performGraphUpdate(false);
	}
	
	/**
	 * Cancels the current layout operation.
	 */
	@Override
	protected void cancelLayout() {
		synchronized (morpherThreadLock)
		{
			// The field is cleared before stopping, so no other caller sees the dying thread; join
			// waits until that thread has run its ThreadDeath handler and finally block.
			final Thread t = morpherThread;
			morpherThread = null;
			if (t != null)
			{
				t.stop();
				try { t.join(); } catch (final InterruptedException e) { /* ignored */ }
			}
		}
	}
	
	/**
	 * Runs the layouter on the current graph.
	 *
	 * @param layout the layouter to use to compute the layout
	 */
	private void performLayout(final Layouter layout)
	{
		// BufferedLayouter computes the layout on a copy of the graph and returns the result,
		// which the morpher animates into the view over a preferred 800 ms with eased motion.
		final LayoutMorpher morpher = new LayoutMorpher(graphView, new BufferedLayouter(layout).calcLayout(graph));
		morpher.setPreferredDuration(800);
		morpher.setSmoothViewTransform(true);
		morpher.setEasedExecution(true);
		morpher.execute();
	}
	
	@Override
	protected Layouter createHierarchicLayouter() 
	{
		return new HierarchicLayouter();
	}
	
	@Override
	protected Layouter createOrthogonalLayouter(final boolean sketch)
	{
		final OrthogonalLayouter ol = new OrthogonalLayouter();
		// Turning randomization off makes repeated layouts of the same graph give the same
		// drawing. Sketch mode, which relayout turns on for incremental layouts, keeps the current
		// positions as a starting point.
		ol.setUseRandomization(false);
		ol.setUseSketchDrawing(sketch);
		ol.setPerceivedBendsOptimizationEnabled(false);

		final int LIMIT = 500;
		// Above 500 relationships, further optimizations are switched off: 501 relationships
		// disable crossing postprocessing and length reduction, while exactly 500 keep them.
		if (getRelationshipModel().getRelationships().size() > LIMIT) {
			ol.setPerceivedBendsOptimizationEnabled(false);
			ol.setUseCrossingPostprocessing(false);
			ol.setUseLengthReduction(false);
		}
		return ol;
	}
	

	
	@Override
	public void refreshLayout(boolean isIncremental) {
		if (isIncremental) {
			relayout(true);
			updateActions();
		} else {
			relayout(false);
		}
	}
	
	/**
	 * Runs a new layout operation on a background thread.
	 */
	private void relayout(final boolean incremental)
	{
		// The style in use before this call steers the choice of layouter below; while the layout
		// runs, the style reads STRAIGHT_LINES.
		final GraphLayoutStyle previousStyle = getCurrentLayoutStyle();
		setCurrentLayoutStyle(GraphLayoutStyle.STRAIGHT_LINES);

		synchronized (morpherThreadLock)
		{
			final Thread t = morpherThread;
			if (t != null)
			{
				// An incremental request never interrupts a running layout and is dropped, while a
				// full layout stops the running one and waits for it first.
				if (incremental)
				{
					return;
				}
				t.stop();
				try { t.join(); } catch (final InterruptedException e) { /* ignored */ }
			}

			layoutDialogStart(idToEdgeMap.size());

			this.morpherThread = new Thread("LayoutMorpher")
			{
				@Override
				public void run()
				{
					final long start = System.currentTimeMillis();
					try
					{
						// Hierarchic layout runs if it is requested, if it was the previous style,
						// or on a full layout with more than 250 edges. For example, a full layout
						// of 300 edges goes hierarchic and, unless hierarchical is forced, is then
						// followed by an orthogonal pass.
						if (useHierarchicalLayout ||
							previousStyle == GraphLayoutStyle.HIERARCHICAL && idToEdgeMap.size() > 250 ||
							!incremental && idToEdgeMap.size() > 250
							)
						{
							// Orphan nodes are linked by temporary edges only for the hierarchic
							// pass; the finally block removes them even when the layout throws or
							// the thread is stopped.
							final ArrayList<Edge> tempEdges = connectOrphanNodes();
							try
							{
								performLayout(createHierarchicLayouter());
							}
							finally
							{
								removeOrphanEdges(tempEdges);
							}
							setCurrentLayoutStyle(GraphLayoutStyle.HIERARCHICAL);
							SwingUtilities.invokeLater(new Runnable()
							{
								@Override
								public void run()
								{
									// Log only while the layout dialog is still shown.
									if (layoutDialog.isVisible())
									{
										logger.info("'" + getModelNode().getNSModel().getPathname() + "' RelationshipGraphView.relayout()  Hierarchical"
												+ (incremental?" incremental ":" ") + "layout completed in "
												+ Utility.durationToString(System.currentTimeMillis()-start));
									}
									// When only hierarchic layout is wanted this is the last pass,
									// so the dialog closes here; otherwise it stays open for the
									// orthogonal pass.
									if (useHierarchicalLayout)
									{
										layoutDialogComplete(false);
									}
									performGraphUpdate(true);
									layoutHiddenNodesAndEdges();
									setModified(true);
								}
							});
						}
						// Runs as the only pass when hierarchic layout was not chosen, or as a
						// second pass after it.
						if (!useHierarchicalLayout)
						{
							performLayout(createOrthogonalLayouter(incremental));
							setCurrentLayoutStyle(GraphLayoutStyle.ORTHOGONAL);
							// The layout ran on this background thread, so the dialog, the graph
							// update and the modified flag are changed on the Swing event thread.
							SwingUtilities.invokeLater(new Runnable()
							{
								@Override
								public void run()
								{
									// Log only while the layout dialog is still shown.
									if (layoutDialog.isVisible())
									{
										logger.info("'" + getModelNode().getNSModel().getPathname() + "' RelationshipGraphView.relayout()  Orthogonal"
												+ (incremental?" incremental ":" ") + "layout completed in "
												+ Utility.durationToString(System.currentTimeMillis()-start));
									}
									layoutDialogComplete(false);
									performGraphUpdate(true);
									layoutHiddenNodesAndEdges();
									setModified(true);
								}
							});
						}
					}
					catch (final ThreadDeath td)
					{
						// ThreadDeath arrives when relayout or cancelLayout stops this thread; it
						// is logged and not passed on, so no error is shown.
						logger.info("'" + getModelNode().getNSModel().getPathname() + "' RelationshipGraphView.relayout()  "
								+ (incremental?"Incremental layout":"Layout") + " aborted after " + Utility.durationToString(System.currentTimeMillis()-start));
					}
					catch (final Throwable t)
					{
						// Any other failure closes the dialog and is reported on the Swing event
						// thread.
						SwingUtilities.invokeLater(new Runnable()
						{
							@Override
							public void run()
							{
								layoutDialogComplete(false);
								Utility.handleException(t);
							}
						});
					}
					finally
					{
						// Clearing the field lets the next relayout start without stopping
						// anything.
						morpherThread = null;
					}
				}
			};
			// Priority 4 is lower than Thread.NORM_PRIORITY, which is 5.
			morpherThread.setPriority(4);
			morpherThread.start();
		}
	}

	@Override
	protected void extendEditMode(final EditMode editMode)
	{
		editMode.setPopupMode(new RelationshipGraphPopupMode(this));
	}

	/**
	 * Helper method that reads the graph.
	 */
	@Override
	protected void readGraph()
	{
		final byte[] modelBytes = getRelationshipModel().getModelBlob();
		if (modelBytes != null)
		{
			try
			{
				// The handler fills edgeToIdMap and nodeToIdMap during the read, and the reverse
				// maps are rebuilt from them afterwards. A null blob leaves the graph and all maps
				// untouched.
				graph.clear();
				final RelationshipGraphIOHandler ioh = new RelationshipGraphIOHandler(this, edgeToIdMap, nodeToIdMap);
				ioh.read(graph, new ByteArrayInputStream(modelBytes));
				// after read, build the maps from id to node and edge.
				idToNodeMap = new HashMap<Integer, Node>();
				NodeCursor nc = graph.nodes();
				while (nc.ok()) {
					Node n = nc.node();
					// Two nodes with the same id leave only the one met last in idToNodeMap.
					idToNodeMap.put(nodeToIdMap.getInt(n), n);
					graph.getRealizer(n).setFillColor(TABLE_NODE_COLOR);
					nc.next();
				} 
				idToEdgeMap = new HashMap<Integer, Edge>();
				
				EdgeCursor nc1 = graph.edges();
				while (nc1.ok()) {
					Edge e = nc1.edge();
					idToEdgeMap.put(edgeToIdMap.getInt(e), e);
					nc1.next();
				} 
				graph.unselectAll();
				graphLoaded = true;
			}
			catch (final IOException e)
			{
				Utility.handleException(e);
			}
		}
	}
	
	@Override
	protected void writeModelData() {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		try
		{
			// Serializes with the same handler type and id maps as readGraph, so the ids read back
			// match those written.
			final RelationshipGraphIOHandler ioh = new RelationshipGraphIOHandler(this, edgeToIdMap, nodeToIdMap);
			ioh.write(graph, os);
		}
		catch (final IOException e)
		{
			Utility.handleException(e);
		}
		getRelationshipModel().setModelBlob(os.toByteArray());
	}

	@Override
	protected NodeRealizer getDefaultNodeRealizer(final Graph2D graph) 
	{
		// New nodes get a TableNodeRealizer bound to this view, the type for which the IO handler
		// writes the show type and column text.
		return new TableNodeRealizer(this);
	}
	

	@Override
	protected Properties getModelProperties()
	{
		return getRelationshipModel().getModelProperties();
	}

	@Override
	protected void setModelProperties(final Properties modelProperties)
	{
		getRelationshipModel().setModelProperties(modelProperties);
	}
}
