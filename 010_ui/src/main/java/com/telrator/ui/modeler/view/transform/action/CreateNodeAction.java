package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.view.NodeRealizer;

/**
 * CreateNodeAction
 * 
 */
public class CreateNodeAction
	extends SingleSelectionAction
{
	public static final String KEY = "modeler.view.datamap.action.createNode"; //$NON-NLS-1$

	public static final String STATE_TRANSFORM_MODEL = "transformModel";	//TransformModel.class; //$NON-NLS-1$
	public static final String STATE_NODE_TYPE       = "nodeType";			//Class<TmNode>; //$NON-NLS-1$
	public static final String STATE_NODE_ID         = "nodeId";			//Name.class; //$NON-NLS-1$
	public static final String STATE_NODE_STATE      = "nodeState";			//String.class; +serialized node data //$NON-NLS-1$

	public static final String PARAMETER_NODE_TYPE       = "nodeType";		// Class<TmNode>    //$NON-NLS-1$
	public static final String PARAMETER_RESOURCE_PATH   = "resourceName";	// Path.class       //$NON-NLS-1$
	public static final String PARAMETER_RESOURCE_TYPE   = "resourceType";	// Short.class      //$NON-NLS-1$
	public static final String PARAMETER_NODE_LOCATION_X = "nodeLocationX";	// Double.class     //$NON-NLS-1$
	public static final String PARAMETER_NODE_LOCATION_Y = "nodeLocationY";	// Double.class     //$NON-NLS-1$

	TransformGraphView transformGraphView;

	public CreateNodeAction(CsActionContext actionContext, SelectionManager highlightManager, TransformGraphView transformGraphView)
	{
		super(Utility.getResourceBundle(), KEY, actionContext, highlightManager);
		this.transformGraphView = transformGraphView;
	}

	private Class<? extends TmNode> getNodeType(CsActionState state)
	{
		@SuppressWarnings("unchecked")
		Class<? extends TmNode> nodeType = (Class<? extends TmNode>)state.getParameter(PARAMETER_NODE_TYPE);
		// Without an explicit type, a selected palette realizer supplies it; otherwise null is
		// returned and doit aborts.
		if (nodeType == null) // node type not provided in parameter
		{
			Object selection = highlightManager.getSelection();
			if (selection instanceof TgNodeRealizer)
			{
				TgNodeRealizer realizer = (TgNodeRealizer)selection;
				return realizer.getTmNodeType();
			}
		}
		// Type explicitly provided
		return nodeType;
	}

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		// Notify the action processor that a change has taken place, so that this resource action will be added to undo/redo history
		state.setEditType(CsActionEditType.SIGNIFICANT);
		// The model is saved before anything can abort, since undo and redo both read it from the
		// pre state.
		state.putPreState(STATE_TRANSFORM_MODEL, transformGraphView.getTransformModel());

		// Let's find out what type of node to create
		Class<? extends TmNode> nodeType = getNodeType(state);
		if (nodeType == null)
			throw new AbortActionException();

		// Retrieve a suggested name, if any
		Name name = getSuggestedName(state);

		// Create the node and add it to the model
		TmNode tmNode = TransformModelFactory.addNode(transformGraphView.getModel(), nodeType, name);

		// Initialize the resource node
		initializeResourceNode(tmNode, state);

		state.putPostState(STATE_NODE_TYPE, tmNode.getClass());
		state.putPostState(STATE_NODE_ID, tmNode.getId());
		// The node is serialized after resource setup, so redo can rebuild it with its signature.
		state.putPostState(STATE_NODE_STATE, TransformModelCoder.marshallNode(tmNode));

		// Select it and repaint the view
		selectNodeAndRepaint(tmNode, state);
	}

	@Nullable
	private Name getSuggestedName(CsActionState state)
	{
		Path path = (Path)state.getParameter(PARAMETER_RESOURCE_PATH);
		// The resource's simple name becomes the suggested node name; null lets the factory choose
		// one.
		if (path != null)
			return new Name(path.getName());
		return null;
	}

	private void initializeResourceNode(TmNode tmNode, CsActionState state)
	{
		if (tmNode instanceof TmInvokeResourceNode)
		{
			Path path = (Path)state.getParameter(PARAMETER_RESOURCE_PATH);
			Short type = (Short)state.getParameter(PARAMETER_RESOURCE_TYPE);
			// A resource node with no path or type is left without a resource instead of failing.
			if (path == null || type == null)
				return;

			TmInvokeResourceNode invokeResourceNode = (TmInvokeResourceNode)tmNode;
			List<TmParameter> signature = getResourceSignatureForModel(tmNode.getModel(), path.toString(), type);
			// The path is copied so the node does not share the caller's Path instance.
			invokeResourceNode.setResource(new Path(path), type, signature);
		}
	}

	public static List<TmParameter> getResourceSignatureForModel(TransformModel model,
			@Nullable String path, short type)
	{
		NSSession session = NSSession.getCurrentSession();
		// A negative type or missing path gives an empty signature; lookup failures are reported
		// and also give an empty list.
		if (path != null && type >= 0)
		{
			try
			{
				RecordDataType rdtSignature = session.getResourceSignatureWithCorrectNullable(new Path(path), type);
				return TmSignatureUtil.recordDataType2TmParameters(model, rdtSignature, type);
			}
			catch (Throwable ex)
			{
				Utility.handleException(ex);
			}
		}
		return Collections.emptyList();
	}

	private void selectNodeAndRepaint(TmNode tmNode, CsActionState state)
	{
		// The view must already hold a realizer for the new node id; if not, the action aborts
		// after the node was added.
		NodeRealizer realizer = (NodeRealizer)transformGraphView.getRealizerMap().get(tmNode.getId());
		if (realizer == null)
			throw new AbortActionException();

		// Update node location
		Double x = (Double)state.getParameter(PARAMETER_NODE_LOCATION_X);
		Double y = (Double)state.getParameter(PARAMETER_NODE_LOCATION_Y);
		// The location is applied only when both coordinates are given; otherwise the realizer
		// keeps its default position.
		if (x != null && y != null)
		{
			realizer.setX(x);
			realizer.setY(y);
		}

		// Avoid overlapping nodes and overlapping links. Perform an incremental layout immediately before showing the data map to
		// expand the layout and space out any nodes that are close together.
		transformGraphView.performIncrementalLayout(realizer.getNode());

		// Select the new node in the diagram
		transformGraphView.setSelection(tmNode);

		// Set the focus to the compute datamap
		transformGraphView.getGraph2DView().requestFocusInWindow();

		// Update the graph views
		transformGraphView.getGraph().updateViews();

		// Repaint the data map view
		transformGraphView.repaint();
	}

	/* ----------------------------------------------------------------------------
	 * Edit undo management
	 * ---------------------------------------------------------------------------- */

	@Override // from CsAction
	public boolean canRedo(CsActionState state) { return isValidState(state); }

	@Override // from CsAction
	public boolean canUndo(CsActionState state) { return isValidState(state); }

	@Override // from CsAction
	public void undo(CsActionState state)
	{
		// Find the transform model
		TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);

		// Find the node
		Name nodeId = (Name)state.getPostState(STATE_NODE_ID);
		// Lookup is by the saved id, so undo fails loudly if that node was removed or renamed
		// meanwhile.
		TmNode node = model.getNode(nodeId);
		if (node == null)
			throw new AbortActionException("Node '" + nodeId + "' not found in transform model"); //$NON-NLS-1$ //$NON-NLS-2$

		// Delete the node
		node.delete();
	}

	@Override // from CsAction
	public void redo(CsActionState state)
	{
		// Find the Transform model
		TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);

		// Unmarshall the node
		String nodeState = (String)state.getPostState(STATE_NODE_STATE);
		TmNode tmNode = TransformModelCoder.unmarshallNode(nodeState);

		// Start listening for model changes and add back to the transform model
		tmNode.startListening();
		TransformModelFactory.addNode(model, tmNode);

		// Initialize the resource node
		initializeResourceNode(tmNode, state);

		// Select it and repaint the view
		selectNodeAndRepaint(tmNode, state);
	}

	private boolean isValidState(CsActionState state)
	{
		// Retrieve parameters
		TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
		@SuppressWarnings("unchecked")
		Class<? extends TmNode> nodeType = (Class<? extends TmNode>)state.getPostState(STATE_NODE_TYPE);
		Name nodeId   = (Name)state.getPostState(STATE_NODE_ID);
		String nodeState = (String)state.getPostState(STATE_NODE_STATE);

		return (model != null && nodeType != null && nodeId != null && nodeState != null);
	}
}
