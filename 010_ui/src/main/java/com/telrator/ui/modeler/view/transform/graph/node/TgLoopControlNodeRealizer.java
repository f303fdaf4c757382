/*
 * Renders a loop control node in the transform graph as a header, one input tree, and a stack of
 * source areas. Each source area belongs to one loop source and holds a source tree on the left,
 * the matching iterator output tree on the right, and a filter label below them. attachParameters
 * builds the trees and registers a listener on the model's source name list. That listener keeps
 * sourceAreaList in the same order as the model's sources, because index i of the list is read as
 * loop iterator i. Editing goes through a dialog, and undo/redo rebuilds the node from marshalled
 * XML snapshots plus saved link sets.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.BindableArrayList;
import com.telrator.common.BindableList;
import com.telrator.common.BindableListListener;
import com.telrator.common.logging.Logger;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmLoopIterator;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.nodeeditor.TgLoopControlNodeDialog;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;
import com.telrator.ui.modeler.view.transform.parameter.ElementFilter;
import com.telrator.ui.modeler.view.transform.parameter.LoopInputFilter;
import com.telrator.ui.modeler.view.transform.parameter.LoopInputOnlyFilter;
import com.telrator.ui.modeler.view.transform.parameter.LoopOutputFilter;
import com.telrator.ui.modeler.view.transform.parameter.LoopSourceOnlyFilter;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.geom.OrientedRectangle;
import y.geom.YRectangle;
import y.layout.FreeNodeLabelModel;
import y.view.NodePort;
import y.view.NodeRealizer;

/**
 * Acts as the graph realizer, the palette entry, the editable target for undo/redo actions and the
 * provider of the source-area hit region for loop control nodes.
 */
public class TgLoopControlNodeRealizer extends TgNodeRealizer implements TgPaletteInfoProvider, TransformEditable,
		NodeWithSourceArea
{
	private static final Logger logger = Logger.getLogger(TgLoopControlNodeRealizer.class);

	/**
	 * Keys under which edit stores the marshalled node XML and the link set in the action state;
	 * undoEdit, redoEdit and isValidState read the same keys back.
	 */
	private static final String	STATE_NODE_STATE	= "nodeState";
	private static final String	STATE_LINKS			= "links";
	/**
	 * The input filter is applied to the main input tree and the source filter to each source
	 * area's source tree, so the two filters split the node's inputs between those trees.
	 */
	private LoopInputFilter loopInputFilter = new LoopInputOnlyFilter();
	private LoopInputFilter loopSourceFilter = new LoopSourceOnlyFilter();
	/**
	 * Static, so a single output filter instance serves the output tree of every source area on
	 * every loop node.
	 */
	private static final LoopOutputFilter loopOutputFilter = new LoopOutputFilter();
	
	/**
	 * Holds one entry per loop source, in the same order as the model's source names;
	 * getSourceArea and updateFilterLabels rely on that index alignment.
	 */
	protected List<SourceArea> sourceAreaList = new ArrayList<TgLoopControlNodeRealizer.SourceArea>();
	
	/**
	 * Binds this realizer to TmLoopControlNode through the superclass, so getTmNode's cast is
	 * expected to succeed.
	 */
	public TgLoopControlNodeRealizer(String config)
	{
		super(config, TmLoopControlNode.class);
	}

	public TgLoopControlNodeRealizer(NodeRealizer nodeRealizer)
	{
		super(nodeRealizer);
	}
	
	/**
	 * Builds the copy through the NodeRealizer constructor so the copy keeps this subclass's
	 * layout and tree handling.
	 */
	@Override
	public NodeRealizer createCopy(NodeRealizer nodeRealizer)
	{
		return new TgLoopControlNodeRealizer(nodeRealizer);
	}

	/**
	 * Casts the shared transformNode field; a node of another type here fails with
	 * ClassCastException.
	 */
	protected TmLoopControlNode getTmNode()
	{
		return (TmLoopControlNode)transformNode;
	}

	@Override
	public String getPaletteDisplayName()
	{
		return "Loop";
	}

	@Override
	public String getPaletteTooltip()
	{
		return "Loop Node";
	}
	
	@Override
	public boolean mayEdit()
	{
		return true;
	}
	
	@Override
	protected ElementFilter getInputFilter()
	{
		return loopInputFilter;
	}
	@Override
	protected ElementFilter getOutputFilter()
	{
		return loopOutputFilter;
	}

	protected ElementFilter getSourceFilter()
	{
		return loopSourceFilter;
	}
	
	/**
	 * Takes a marshalled snapshot of the node and a set of its source and target links before the
	 * dialog opens, then takes the same pair after setVisible returns. Both pairs go into the
	 * action state so undoEdit and redoEdit can rebuild either side.
	 */
	@Override
	public void edit(CsActionState state, Object view)
	{
		// The "pre" snapshot must be taken before the dialog opens, because the dialog works
		// directly on the live model node.
		String preNodeState = TransformModelCoder.marshallNode(transformNode);
		Set<TmLink> preLinkState = new HashSet<TmLink>(); 
		preLinkState.addAll(transformNode.getSourceLinks());	// include the source links
		preLinkState.addAll(transformNode.getTargetLinks());	// include the target links
		TgLoopControlNodeDialog dialog = new TgLoopControlNodeDialog(getTmNode());
		dialog.setVisible(true);
		String postNodeState = TransformModelCoder.marshallNode(transformNode);
		Set<TmLink> postLinkState = new HashSet<TmLink>();	// make a copy to avoid overwriting the "pre" collection
		postLinkState.addAll(transformNode.getSourceLinks());	// include the source links
		postLinkState.addAll(transformNode.getTargetLinks());	// include the target links
		// Only the node XML is compared; if it is identical the action is aborted and nothing is
		// recorded for undo.
		if(preNodeState.equals(postNodeState))
		{
			throw new AbortActionException();
		}
		// Marks the change as significant and records both snapshots; isValidState later checks
		// that all four entries are present.
		state.setEditType(CsActionEditType.SIGNIFICANT);
		state.putPreState(STATE_NODE_STATE, preNodeState);
		state.putPreState(STATE_LINKS, preLinkState);
		state.putPostState(STATE_NODE_STATE, postNodeState);
		state.putPostState(STATE_LINKS, postLinkState);
		// The dialog may have changed item filters and sources, so labels are refreshed before the
		// node is re-laid out to fit them.
		updateFilterLabels();
		reLayoutNode();
	}
	/**
	 * Rebuilds the node from the "pre" XML and link set recorded by edit; the invoking view is
	 * cast to TransformGraphView so the restored node can be selected there.
	 */
	@Override
	public void undoEdit(CsActionState state, TmNode node)
	{
		String nodeState = (String)state.getPreState(STATE_NODE_STATE);
		// noinspection unchecked
		Set<TmLink> links = (Set<TmLink>)state.getPreState(STATE_LINKS);
		TransformGraphView view = (TransformGraphView)state.getInvokingView();
		restoreNodeState((TmLoopControlNode)node, view, nodeState, links);
	}
	/**
	 * Mirror of undoEdit that reads the "post" XML and link set recorded by edit.
	 */
	@Override
	public void redoEdit(CsActionState state, TmNode node)
	{
		String nodeState = (String)state.getPostState(STATE_NODE_STATE);
		// noinspection unchecked
		Set<TmLink> links = (Set<TmLink>)state.getPostState(STATE_LINKS);
		TransformGraphView view = (TransformGraphView)state.getInvokingView();
		restoreNodeState((TmLoopControlNode)node, view, nodeState, links);
	}
	// this is used to verify that the incoming state data holds every entry needed for undo/redo
	@Override
	public boolean isValidState(CsActionState state)
	{
		// Returns true only when every one of the four pre and post entries is non-null, which are
		// the entries that undoEdit and redoEdit cast and use.
		return (state.getPreState(STATE_NODE_STATE) != null) && (state.getPreState(STATE_LINKS) != null) &&
		(state.getPostState(STATE_NODE_STATE) != null) && (state.getPostState(STATE_LINKS) != null);
	}
	
	/**
	 * Resets the live node in place from a snapshot instead of replacing it, so the realizer and
	 * its graph node stay the same. Sources are cleared, ordinary inputs are re-created, then
	 * sources and their links are re-added in the backup's iterator order, and finally all other
	 * saved links are re-added.
	 */
	private void restoreNodeState(TmLoopControlNode tmNode, TransformGraphView view, String nodeState, Set<TmLink> links)
	{
		// The backup node comes from the XML snapshot and is only read from; all changes go to
		// tmNode.
		TmLoopControlNode backupNode = (TmLoopControlNode)TransformModelCoder.unmarshallNode(nodeState);
		// Sources are removed before the inputs are rebuilt; each source is added back later
		// through addSource.
		tmNode.removeAllSources();

		// replace the current inputs with the backed-up inputs that aren't sources
		for(TmParameter parameter : tmNode.getInputs())
		{
			parameter.delete();
		}
		// Inputs whose names are source names are skipped here, because addSource re-creates them
		// further down. Copying them here too would create duplicates.
		for(TmParameter parameter: backupNode.getInputs())
		{
			if(!backupNode.getSourceNames().contains(parameter.getName()))
			{
				tmNode.getSignature().add(new TmParameter(tmNode, parameter));
			}
		}

		
		// Collects the links already re-added for sources so the second pass does not add them
		// twice.
		HashSet<TmLink> loopLinks = new HashSet<TmLink>();
		// Iterators are visited in backup order, so sources are re-added in their original order.
		for(TmLoopIterator backupIter : backupNode.getLoopIterators())
		{
			tmNode.addSource(backupIter.getName());
			for(TmLink link : links)
			{
				// Only the first saved link whose target path equals the iterator's path is
				// re-added for that source.
				if(link.getTargetPath().equals(backupIter.getPath()))
				{
					loopLinks.add(link);
					TransformModelFactory.addLink(transformModel, link);
					break;	// no need to keep looking
				}
			}
			// The iterator created by addSource starts without the backed-up filter, so the filter
			// is copied over whenever the iterator can be found.
			TmLoopIterator newIter = tmNode.getLoopIterator(backupIter.getName());
			if(newIter != null)
			{
				newIter.setItemFilter(backupIter.getItemFilter());
			}
		}
		// restore all links that connect to parameters that are not sources
		HashSet<TmLink> remainingLinks = new HashSet<TmLink>(links);
		// What remains are links to ordinary inputs and outputs. Each of them is added back after
		// all sources exist, so no link is added before its source.
		remainingLinks.removeAll(loopLinks);
		for(TmLink link : remainingLinks)
		{
			TransformModelFactory.addLink(transformModel, link);
		}
		// The restored item filters are pushed into the labels by index, which assumes the source
		// areas already match the restored sources.
		updateFilterLabels();
		// select the node that has been restored to make sure its selected in the case of a redo
		TransformGraph graph = (TransformGraph)getNode().getGraph();
		if(graph != null)
		{
			graph.getCurrentView();
		}
		// The restored node is selected in the invoking view so that after an undo or redo the
		// user sees the node that changed.
		view.setSelection(tmNode);
	}
	
	/**
	 * Throws IllegalStateException unless the model node is a loop control node. The main input
	 * tree takes the whole signature through the input filter, and one source area is appended for
	 * each source name present now.
	 */
	@Override
	protected void attachParameters()
	{
		if(!(transformNode instanceof TmLoopControlNode))
		{
			throw new IllegalStateException();
		}
		TmLoopControlNode sourcedNode = (TmLoopControlNode)transformNode;
		
		// The input tree model is keyed by the node id and shows the node's full signature,
		// filtered by getInputFilter.
		TmParameterTreeModel inputParameterTreeModel = new TmParameterTreeModel<TmParameter>(transformNode.getId().toString(),
																							transformNode.getSignature(),
																							getInputFilter()); 
		inputTree = new TgNodeParameterTree(this, inputParameterTreeModel, true);
		
		// one source area per loop source
		for(Name source : sourcedNode.getSourceNames())
		{
			addSourceArea(sourceAreaList.size(), source);
		}
		// The listener is registered only after the initial areas exist, so later list events
		// update an already aligned sourceAreaList.
		sourcedNode.addSourceListChangeListener(new SourceListChangeListener());
	}
	
	// update the correct tree when the source list changes
	private class SourceListChangeListener implements BindableListListener<Name>
	{
		/**
		 * Mirrors changes to the model's source name list in sourceAreaList. Structure changes,
		 * block swaps and clears are left as no-ops here.
		 */
		public void listStructureChanged(BindableList<Name> list)
		{		}

		/**
		 * Swaps the two areas at the same indexes as the swapped names so index alignment with the
		 * iterators holds.
		 */
		@Override
		public void elementsSwapped(BindableList<Name> list, int index1, Name element1, int index2, Name element2)
		{
			swapSourceAreas(index1, index2);
			reLayoutNode();
		}

		/**
		 * Removes each area by name through getSourceArea, which looks up the name's index in the
		 * model node.
		 */
		public void elementsRemoved(BindableList<Name> list, Integer index, Collection<? extends Name> oldElements)
		{
			for(Name name : oldElements)
			{
				removeSourceArea(name);
			}
			reLayoutNode();
		}

		/**
		 * Removes by the reported index rather than by name, so the name does not have to be
		 * looked up in the model node.
		 */
		@Override
		public void elementRemoved(BindableList<Name> list, Integer index, Name oldElement)
		{
			removeSourceArea(index.intValue());
			reLayoutNode();
		}

		/**
		 * A replacement keeps the same area and trees and only refreshes the filter labels.
		 */
		@Override
		public void elementReplaced(BindableList<Name> list, int index, Name newElement, Name oldElement)
		{
			updateFilterLabels();
		}

		/**
		 * Inserts areas at consecutive positions starting at index; for example index 2 with three
		 * new names inserts at 2, 3 and 4, keeping their order.
		 */
		public void elementsAdded(BindableList<Name> list, int index, Collection<? extends Name> newElements)
		{
			int i = 0;
			for(Name name : newElements)
			{
				addSourceArea(index + i, name);
				i++;
			}
			reLayoutNode();
		}

		public void elementBlocksSwapped(BindableList<Name> list, int index1, List<Name> block1, int index2,
				List<Name> block2)
		{ }

		/**
		 * A single added name gets a new area at the same index, followed by a re-layout so the
		 * node grows to fit it.
		 */
		@Override
		public void elementAdded(BindableList<Name> list, int index, Name newElement)
		{
			addSourceArea(index, newElement);
			reLayoutNode();
		}

		public void listCleared(BindableList<Name> list)
		{ }
		
	}
	
	/**
	 * An element's path may be shown in the input tree or in any source or output tree, so each of
	 * these trees is asked to update the port for that path.
	 */
	@Override
	public void updateElement(@NotNull ElementWrapper element)
	{
		inputTree.updatePort(element.getPath());
		for(SourceArea sourceArea : sourceAreaList)
		{
			sourceArea.sourceTree.updatePort(element.getPath());
			sourceArea.outputTree.updatePort(element.getPath());
		}
	}
	
	/**
	 * Pairs area i with loop iterator i, so this relies on sourceAreaList and the iterators having
	 * the same order and count.
	 */
	private void updateFilterLabels()
	{
		// refresh every filter label from the item filter of the loop iterator at the same index
		TmLoopControlNode loopNode = getTmNode();
		String filterPrefix = Utility.getResourceString("modeler.view.transform.loop.filterPrefix");
		for(int i = 0; i < sourceAreaList.size(); i++)
		{
			SourceArea sourceArea = sourceAreaList.get(i);
			String filter = "";
			if(loopNode != null)
			{
				// The filter text comes from the iterator at this index; with no loop node the
				// label shows just the prefix and a space.
				TmLoopIterator iterator = loopNode.getLoopIterator(i);
				filter = iterator.getItemFilter();
			}
			sourceArea.expressionLabel.setFullText(filterPrefix + " " + filter);
		}
	}
	
	/**
	 * Sizes the node and then places each tree and label. Width is the largest of the header, the
	 * input tree and the widest source area, plus the side insets. Height adds the header, the
	 * input tree, and for each area the taller of its two trees plus a label row.
	 */
	@Override
	public void layoutNode()
	{
		// the node hasn't been fully initialized yet
		if((inputTree == null) || (sourceAreaList == null))
		{
			return;
		}
		// The header width is the title plus any type and message icons shown next to it.
		double titleWidth = titleLabel.getWidth();
		if(typeIconLabel.getIcon() != null)
		{
			titleWidth += typeIconLabel.getIcon().getIconWidth();
		}
		if(messageIconLabel.getIcon() != null)
		{
			titleWidth += messageIconLabel.getIcon().getIconWidth();
		}
		updateSubtitle();
		updateAnnotation();

		double headerBottom = getHeaderHeight();
		// now determine the width of the node.
		int maxNodeWidth = UserPreference.getTransformNodeWidth();
		double headerWidth = titleWidth + 15;		// the width must include the whole header widgets (title, message icon, type icon) with some padding
		// A tree wider than the user's preferred node width is capped; setMaxWidth returns the
		// width the tree really takes.
		double inputTreeWidth = inputTree.getPreferredWidth();
		if(inputTreeWidth > maxNodeWidth)
		{
			inputTreeWidth = inputTree.setMaxWidth(maxNodeWidth);
		}
		// Tracks the widest source-plus-output pair across all areas.
		double widestSourceArea = 0;
		for(SourceArea sourceArea : sourceAreaList)
		{
			double sourceWidth = sourceArea.sourceTree.getPreferredWidth();
			double outputWidth = sourceArea.outputTree.getPreferredWidth();
			double sourceOutputWidth = sourceWidth + outputWidth + 4;	// 4 for the padding between sourceTree & outputTree
			double sourceFinalWidth = sourceWidth;
			double outputFinalWidth = outputWidth;
			if(sourceOutputWidth > maxNodeWidth)	// since the source area is split between source and output trees, if the combined widths go too wide, split them up 
			{
				// The int preference is halved with integer division. For example, with a limit of
				// 300, a 100-wide source and a 250-wide output, the combined 354 is too wide, so
				// each side gets 148. The narrow source leaves 48 spare, which raises the output's
				// cap to 196.
				double maxSourceWidth = (maxNodeWidth-4)/2;	// the padding between sourceTree & outputTree is 4
				double maxOutputWidth = maxSourceWidth;
				if(sourceWidth < maxSourceWidth)	// if the source tree is narrow, give the remaining width to the output tree
				{
					maxOutputWidth += maxSourceWidth - sourceWidth;
				}
				else if(outputWidth < maxOutputWidth)
				{
					maxSourceWidth += maxOutputWidth - outputWidth;
				}
				// the source tree is bound to the left and the output tree to the right
				sourceFinalWidth = sourceArea.sourceTree.setMaxWidth(maxSourceWidth);
				outputFinalWidth = sourceArea.outputTree.setMaxWidth(maxOutputWidth);
				// The combined width is recomputed from the widths the trees accepted, not from
				// the caps.
				sourceOutputWidth = sourceFinalWidth + outputFinalWidth + 4;
			}
			// Only widths are stored in the bounds here; heights and positions are set in the
			// later passes.
			Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceArea.sourceTree);
			Rectangle2D.Double outputTreeBounds = getTreeBounds(sourceArea.outputTree);
			sourceTreeBounds.width = sourceFinalWidth;
			outputTreeBounds.width = outputFinalWidth;
			widestSourceArea = Math.max(widestSourceArea, sourceOutputWidth);
		}
		// Width takes the widest of the areas, the input tree and the header, then adds the left
		// and right insets.
		double width = Math.max(widestSourceArea, inputTreeWidth);
		width = Math.max(width, headerWidth);
		width += TransformGraphLnF.NODE_INSETS.left + TransformGraphLnF.NODE_INSETS.right;

		
		// Trees start right under the header; height grows from there.
		double treeTop = headerBottom;
		double height = headerBottom;
		double inputTreeHeight = inputTree.getHeight();
		height += inputTreeHeight;
		Rectangle2D.Double inputTreeBounds = getTreeBounds(inputTree);
		inputTreeBounds.width = inputTreeWidth;
		inputTreeBounds.height = inputTreeHeight;
		inputTreeBounds.x = 0;
		inputTreeBounds.y = treeTop;
		// Each area takes the taller of its two trees plus a fixed row for the filter label.
		for(SourceArea sourceArea : sourceAreaList)
		{
			double sourceTreeHeight = sourceArea.sourceTree.getHeight();
			double outputTreeHeight = sourceArea.outputTree.getHeight();
			height += Math.max(sourceTreeHeight, outputTreeHeight);
			height += EXPR_LABEL_HEIGHT;
			Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceArea.sourceTree);
			Rectangle2D.Double outputTreeBounds = getTreeBounds(sourceArea.outputTree);
			sourceTreeBounds.height = sourceTreeHeight;
			outputTreeBounds.height = outputTreeHeight;
		}
		height += TransformGraphLnF.NODE_INSETS.bottom;
		// The node is never smaller than the minimum node width and height, even with no trees.
		width = Math.max(width, TransformGraphLnF.NODE_MINIMUM_WIDTH);
		// Both sizes are clamped so an empty node still has the minimum size.
		height = Math.max(height, TransformGraphLnF.NODE_MINIMUM_HEIGHT);
		// Subtitle and annotation are refreshed again after setSize, since their placement can
		// depend on the final size.
		this.setSize(width, height);
		updateSubtitle();
		updateAnnotation();
		// Ports are laid out top-down: the input tree first, then each area starting where the
		// input tree ends.
		inputTree.layoutPorts(treeTop);
		double layoutIncHeight = treeTop + inputTreeHeight;
		// Records the top of the first source area relative to the node, for sourceAreaContains.
		sourceAreaPos = layoutIncHeight;
		for(SourceArea sourceArea : sourceAreaList)
		{
			sourceArea.sourceTree.layoutPorts(layoutIncHeight);
			sourceArea.outputTree.layoutPorts(layoutIncHeight);
			Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceArea.sourceTree);
			Rectangle2D.Double outputTreeBounds = getTreeBounds(sourceArea.outputTree);
			sourceTreeBounds.x = 0;
			sourceTreeBounds.y = layoutIncHeight;
			// Output trees are right-aligned against the full node width, while source trees stay
			// at x 0.
			outputTreeBounds.x = width - outputTreeBounds.width;
			outputTreeBounds.y = layoutIncHeight;
			// The next row starts below the taller tree; the label sits in the EXPR_LABEL_HEIGHT
			// gap added below.
			layoutIncHeight += Math.max(sourceArea.sourceTree.getHeight(), sourceArea.outputTree.getHeight());
			if(sourceArea.expressionLabel != null)
			{
				YRectangle box = sourceArea.expressionLabel.getBox();
				double x = getX() + 2; 
				// The label's oriented rectangle is placed in world coordinates (node position
				// plus offsets). Its y is one box height below the bottom of the trees, 2 units in
				// from the node's left edge.
				double y = getY() + layoutIncHeight + box.height + 0;
				OrientedRectangle orientedRect = new OrientedRectangle(x, y, box.width, box.height);
				sourceArea.expressionLabel.setModelParameter((new FreeNodeLabelModel()).createModelParameter(orientedRect, this));
				double labelWidth = sourceArea.expressionLabel.getWidth(); 
				// Labels wider than the node minus 4 units of margin are truncated to fit.
				if (labelWidth > width - 4) 
				{// too long, so shorten it
					shortenLabelText(sourceArea.expressionLabel, width - 4);
				}
			}
			layoutIncHeight += EXPR_LABEL_HEIGHT;
		}
	}

	/**
	 * Chooses the tree for a port from an absolute path. Input paths use element 1 as the
	 * parameter name, and output paths use element 2 as the source name. A null path throws
	 * NullPointerException and a relative one throws IllegalArgumentException.
	 */
	@NotNull
	@Override
	public TgNodeParameterTree getParameterTree(TmDirection portDirection, @Nullable PathIdentifier path)
	{
		if(path == null)
		{
			throw new NullPointerException();
		}
		if(!path.isAbsolute())
		{
			throw new IllegalArgumentException();
		}
		// determine which tree to connect to from the path
		if(TmDirection.IN == portDirection)
		{
			// A path of one element names only the node, so it goes to the input tree; deeper
			// input paths go to a source tree only when element 1 is a source parameter.
			if(path.size() <= 1)
			{
				return inputTree;
			}
			Name parameterName = path.getElement(1);
			TmLoopControlNode loopNode = getTmNode();
			if(loopNode.isSourceParameter(parameterName))
			{
				return getSourceTree(parameterName);
			}
			return inputTree;
		}
		// get the first output tree (or just output tree if only 1).
		if(path.size() <= 2)
		{
			// An output path of at most two elements maps to the first area's output tree; with no
			// areas there is no output tree to return, so IllegalStateException is thrown.
			if(sourceAreaList.isEmpty())
			{
				throw new IllegalStateException();
			}
			return sourceAreaList.get(0).outputTree;
		}
		// For example, an output path of size 3 whose element 2 is a source name resolves to that
		// source's output tree, or to the input tree if no area matches.
		Name sourceName = path.getElement(2);
		return getOutputTree(sourceName);
	}
	
	/**
	 * Steps backwards through the cycle input, source 0 … source n-1, output 0 … output n-1, then
	 * back to input. It is the exact reverse of getNextParameterTree. A tree not on this node,
	 * including null, maps to the input tree.
	 */
	@Override
	@NotNull
	public TgNodeParameterTree getPreviousParameterTree(@Nullable TgNodeParameterTree parameterTree)
	{
		for(int i = 0; i < sourceAreaList.size(); i++)
		{
			SourceArea sourceArea = sourceAreaList.get(i);
			if(sourceArea.sourceTree == parameterTree)
			{
				if(i > 0)
				{
					return sourceAreaList.get(i-1).sourceTree;
				}
				return inputTree;
			}
			if(sourceArea.outputTree == parameterTree)
			{
				if(i > 0)
				{
					return sourceAreaList.get(i-1).outputTree;
				}
				// The first output tree wraps back to the last source tree, joining the output
				// block to the source block.
				return sourceAreaList.get(sourceAreaList.size()-1).sourceTree;
			}
		}
		// Reached only when the tree was not found in any area: the input tree steps back to the
		// last output tree, and with no areas every call returns the input tree.
		if((parameterTree == inputTree) || sourceAreaList.isEmpty())
		{
			// If the input tree is the source, or there is no source area visible, the previous tree is the last output tree
			if(sourceAreaList.isEmpty())
			{
				return inputTree;
			}
			SourceArea sourceArea = sourceAreaList.get(sourceAreaList.size()-1);
			return sourceArea.outputTree;
		}
		return inputTree;
	}

	/**
	 * Steps forward through the cycle input, all source trees in order, then all output trees in
	 * order, then back to input. For example, with two areas: input → source 0 → source 1 → output
	 * 0 → output 1 → input.
	 */
	@Override
	@NotNull
	public TgNodeParameterTree getNextParameterTree(@Nullable TgNodeParameterTree parameterTree)
	{
		for(int i = 0; i < sourceAreaList.size(); i++)
		{
			SourceArea sourceArea = sourceAreaList.get(i);
			if(sourceArea.sourceTree == parameterTree)
			{
				if(i < sourceAreaList.size()-1)
				{
					return sourceAreaList.get(i+1).sourceTree;
				}
				// The last source tree continues to the first output tree.
				return sourceAreaList.get(0).outputTree;
			}
			if(sourceArea.outputTree == parameterTree)
			{
				if(i < sourceAreaList.size()-1)
				{
					return sourceAreaList.get(i+1).outputTree;
				}
				return inputTree;
			}
		}
		if((parameterTree == inputTree) || sourceAreaList.isEmpty())
		{
			// If the input tree is the source, or there is no source area visible, the next tree is the first source tree
			if(sourceAreaList.isEmpty())
			{
				return inputTree;
			}
			SourceArea sourceArea = sourceAreaList.get(0);
			return sourceArea.sourceTree;
		}
		return inputTree;
	}
	
	/**
	 * Walks the interleaved cycle input, source 0, output 0, source 1, output 1, … backwards. The
	 * previous tree of output i is therefore source i, and that of source i is output i-1, or the
	 * input tree for i = 0.
	 */
	@Override
	@NotNull
	public TgNodeParameterTree getPreviousInputParameterTree(@Nullable TgNodeParameterTree parameterTree)
	{
		for(int i = 0; i < sourceAreaList.size(); i++)
		{
			SourceArea sourceArea = sourceAreaList.get(i);
			if(sourceArea.sourceTree == parameterTree)
			{
				if(i > 0)
				{
					return sourceAreaList.get(i-1).outputTree;
				}
				return inputTree;
			}
			if(sourceArea.outputTree == parameterTree)
			{
				return sourceAreaList.get(i).sourceTree;
			}
		}
		if((parameterTree == inputTree) || sourceAreaList.isEmpty())
		{
			// If the input tree is the source, or there is no source area visible, the previous tree is the last output tree
			if(sourceAreaList.isEmpty())
			{
				return inputTree;
			}
			SourceArea sourceArea = sourceAreaList.get(sourceAreaList.size()-1);
			return sourceArea.outputTree;
		}
		return inputTree;	}

	/**
	 * Walks the same interleaved cycle forwards: source i → output i → source i+1, and the last
	 * output returns to the input tree. The input tree goes to source 0, or stays on itself when
	 * there are no areas.
	 */
	@Override
	@NotNull
	public TgNodeParameterTree getNextOutputParameterTree(@Nullable TgNodeParameterTree parameterTree)
	{
		for(int i = 0; i < sourceAreaList.size(); i++)
		{
			SourceArea sourceArea = sourceAreaList.get(i);
			if(sourceArea.sourceTree == parameterTree)
			{
				return sourceAreaList.get(i).outputTree;
			}
			if(sourceArea.outputTree == parameterTree)
			{
				if(i < sourceAreaList.size()-1)
				{
					return sourceAreaList.get(i+1).sourceTree;
				}
				return inputTree;
			}
		}
		if((parameterTree == inputTree) || sourceAreaList.isEmpty())
		{
			// If the input tree is the source, or there is no source area visible, the next tree is the first source tree
			if(sourceAreaList.isEmpty())
			{
				return inputTree;
			}
			SourceArea sourceArea = sourceAreaList.get(0);
			return sourceArea.sourceTree;
		}
		return inputTree;
	}

	/**
	 * Never returns null: an unknown source name is logged and falls back to the input tree.
	 */
	@NotNull
	protected TgNodeParameterTree getSourceTree(@NotNull Name sourceName)
	{
		SourceArea sourceArea = getSourceArea(sourceName);
		if(sourceArea != null)
		{
			return sourceArea.sourceTree;
		}
		logger.log("Couldn't find input source tree for " + sourceName);
		return inputTree;
	}

	/**
	 * Like getSourceTree, an unknown source name is logged and answered with the input tree
	 * instead of null.
	 */
	@NotNull
	protected TgNodeParameterTree getOutputTree(@NotNull Name sourceName)
	{
		SourceArea sourceArea = getSourceArea(sourceName);
		if(sourceArea != null)
		{
			return sourceArea.outputTree;
		}
		logger.log("Couldn't find output source tree for " + sourceName);
		return inputTree;
	}
	
	/**
	 * Finds the port of any parameter tree at the given world coordinates.
	 */
	@Override
	public NodePort getPortAt(double worldX, double worldY)
	{
		// Trees are checked in order, input, inherited output, then each area's source and output,
		// and the first tree that reports a port wins. If none does, null is returned.
		List<TgNodeParameterTree> parameterTrees = new ArrayList<TgNodeParameterTree>();
		parameterTrees.add(inputTree); 		// input tree
		parameterTrees.add(outputTree);		// main output tree
		for(SourceArea sourceArea : sourceAreaList)
		{
			parameterTrees.add(sourceArea.sourceTree);	// source tree
			parameterTrees.add(sourceArea.outputTree); 	// loop iterator output tree
		}
		TgNodePort port = null;
		for(TgNodeParameterTree parameterTree : parameterTrees)
		{
			// Trees that were never created are skipped rather than queried.
			if(parameterTree == null)
			{
				continue;
			}
			port = parameterTree.getPortAt(worldX, worldY);
			if(port != null)
			{
				break;
			}
		}
		return port;
	}

	/**
	 * Releases the input tree and both trees of every source area.
	 */
	@Override
	protected void dispose()
	{
		inputTree.dispose();
		for(SourceArea sourceArea : sourceAreaList)
		{
			sourceArea.sourceTree.dispose();
			sourceArea.outputTree.dispose();
		}
	}
	
	/**
	 * Maps a name to its area through the model's source index, assuming sourceAreaList follows
	 * that order; a negative index yields null.
	 */
	@Nullable
	protected SourceArea getSourceArea(Name name)
	{
		TmLoopControlNode loopNode = getTmNode();
		int index = loopNode.getSourceIndex(name);
		if(index < 0)
		{
			return null;
		}
		return sourceAreaList.get(index);
	}
	
	/**
	 * Builds the area for one source and inserts it at index. The source tree shows only that
	 * source's input parameter, as a top-level element. The output tree shows the matching child
	 * of the node's first output.
	 */
	protected void addSourceArea(int index, Name elementId)
	{
		TmLoopControlNode loopNode = getTmNode();
		TmLoopIterator iterator = loopNode.getLoopIterator(elementId);
		// With no iterator for this source, the label shows the filter "true".
		String filterExpr = "true";
		if(iterator != null)
		{
			filterExpr = iterator.getItemFilter();
		}
		
		SourceArea sourceArea = new SourceArea();
		// The area is inserted before its trees are built, so the list position is taken at once.
		sourceAreaList.add(index, sourceArea);
		BindableList<ElementWrapper> sourceList = new BindableArrayList<ElementWrapper>();
		sourceList.add(transformNode.getParameter(elementId, TmDirection.IN));  // add the source as a top-level element (even though it may be nested)
		TmParameterTreeModel sourceParameterTreeModel = 
			new TmParameterTreeModel<TmParameter>(transformNode.getId().toString(),
					sourceList, getSourceFilter());
		sourceArea.sourceTree = new TgNodeParameterTree(this, sourceParameterTreeModel, true);
		// Looks for this source among the children of output 0, comparing names.
		List<ElementWrapper> outputIters = transformNode.getOutputs().get(0).getChildElements();
		BindableList<ElementWrapper> outList = new BindableArrayList<ElementWrapper>();
		for(ElementWrapper element : outputIters)
		{
			// Only the first child with a matching name is used; if none matches, the output tree
			// starts empty.
			if(element.getName().equals(elementId))
			{
				outList.add(element);
				break;
			}
		}
		// the output tree holds only the output element matching this source
		TmParameterTreeModel outputParameterTreeModel =
			new TmParameterTreeModel<TmParameter>(transformNode.getId().toString(),
					outList, getOutputFilter());
		sourceArea.outputTree = new TgNodeParameterTree(this, outputParameterTreeModel, false);
		// Output trees are expanded at once so the iterator's item is visible.
		expandDefault(sourceArea.outputTree);
		// The filter label starts at the label model's default position; layoutNode later moves it
		// beneath the area's trees.
		sourceArea.expressionLabel = new TruncatingLabel();
		FreeNodeLabelModel nlModel = new FreeNodeLabelModel();
		sourceArea.expressionLabel.setLabelModel(nlModel);
		sourceArea.expressionLabel.setModelParameter(nlModel.getDefaultParameter());
		sourceArea.expressionLabel.setFullText(Utility.getResourceString("modeler.view.transform.loop.filterPrefix") + " " + filterExpr);
		addLabel(sourceArea.expressionLabel);
	}
	
	/**
	 * Applies the default expansion to the input tree and to both trees of each area.
	 */
	@Override
	public void expandDefault()
	{
		expandDefault(inputTree);
		for(SourceArea sourceArea : sourceAreaList)
		{
			expandDefault(sourceArea.sourceTree);
			expandDefault(sourceArea.outputTree);
		}
	}

	/**
	 * For an area's output tree, each top-level element is expanded, and so is its local item
	 * child (element path plus LOCAL_ITEM). Every tree, including output trees, then also gets the
	 * superclass's default expansion.
	 */
	@Override
	public void expandDefault(TgNodeParameterTree tree)
	{
		for(SourceArea sourceArea : sourceAreaList)
		{
			if(tree == sourceArea.outputTree)
			{
				List<ElementWrapper> elements = tree.getTreeModel().getParameters();
				for(ElementWrapper element : elements)
				{
					PathIdentifier path = element.getPath();
					sourceArea.outputTree.setPortExpanded(path, true);
					// The item path is built by appending LOCAL_ITEM to the iterator element's
					// path.
					PathIdentifier itemPath = new PathIdentifier(path, new Name[]{TmLoopIterator.LOCAL_ITEM}); 
					// also expand the local item under the iterator
					sourceArea.outputTree.setPortExpanded(itemPath, true);
				}
			}
			else if(tree == sourceArea.sourceTree)
			{
				// nothing extra; the source tree uses the default expansion
			}
		}
		// Runs for every tree, after the output-tree handling above.
		super.expandDefault(tree);
		
	}
	/**
	 * Expands the input tree and both trees of every source area.
	 */
	@Override
	public void expandAll()
	{
		inputTree.expandAll();
		for(SourceArea sourceArea : sourceAreaList)
		{
			sourceArea.sourceTree.expandAll();
			sourceArea.outputTree.expandAll();
		}
	}

	@Override
	public void collapseAll()
	{
		inputTree.collapseAll();
		for(SourceArea sourceArea : sourceAreaList)
		{
			sourceArea.sourceTree.collapseAll();
			sourceArea.outputTree.collapseAll();
		}
	}
	
	/**
	 * Refreshes ports in every tree, then re-lays out the node, since port changes can change tree
	 * sizes.
	 */
	@Override
	public void updateAllPorts()
	{
		inputTree.updateAllPorts();
		for(SourceArea sourceArea : sourceAreaList)
		{
			sourceArea.sourceTree.updateAllPorts();
			sourceArea.outputTree.updateAllPorts();
		}
		reLayoutNode();
	}

	/**
	 * An unknown name gives a null area, which the SourceArea overload ignores.
	 */
	protected void removeSourceArea(Name elementId)
	{
		SourceArea removedArea = getSourceArea(elementId);
		removeSourceArea(removedArea);
	}

	/**
	 * The index must be within sourceAreaList; otherwise get throws IndexOutOfBoundsException.
	 */
	protected void removeSourceArea(int index)
	{
		removeSourceArea(sourceAreaList.get(index));
	}

	/**
	 * Removes the area's bounds entries, disposes both trees, drops the filter label from the node
	 * and removes the area from the list. A null area is ignored.
	 */
	protected void removeSourceArea(SourceArea removedArea)
	{
		if(removedArea != null)
		{
			treeBoundMap.remove(removedArea.sourceTree);
			treeBoundMap.remove(removedArea.outputTree);
			removedArea.sourceTree.dispose();
			removedArea.outputTree.dispose();
			removeLabel(removedArea.expressionLabel);
			sourceAreaList.remove(removedArea);
		}
	}

	/**
	 * Swaps two list positions in place; neither the trees nor the labels are rebuilt.
	 */
	protected void swapSourceAreas(int from, int to)
	{
		SourceArea sourceArea = sourceAreaList.get(from);
		sourceAreaList.set(from, sourceAreaList.get(to));
		sourceAreaList.set(to, sourceArea);
		
	}
	
	/**
	 * The three pieces shown for one loop source: a source tree, an output tree and the label
	 * showing the item filter.
	 */
	protected class SourceArea
	{
			TgNodeParameterTree sourceTree;
			TgNodeParameterTree outputTree;
			TruncatingLabel expressionLabel;
	}

	/**
	 * True when at least one source area exists, which is when the model node had at least one
	 * source.
	 */
	@Override
	public boolean hasSources()
	{
		return !sourceAreaList.isEmpty();
	}
	/**
	 * Offset from the node's top to the first source area, set by layoutNode; it stays 0 until the
	 * first layout.
	 */
	private double sourceAreaPos = 0;
	/**
	 * Only y is tested: a point counts when its offset from the node's top is strictly below
	 * sourceAreaPos. For example, with sourceAreaPos 80 and a node at y 100, y 181 counts and y
	 * 180 does not.
	 */
	@Override
	public boolean sourceAreaContains(double x, double y)
	{
		// everything below the input tree belongs to the source areas
		return sourceAreaPos < y - getY();
	}
}
