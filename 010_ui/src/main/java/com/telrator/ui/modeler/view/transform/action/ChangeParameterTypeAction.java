package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionUtils;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.datatype.canonical.ValueTypeChooserDialog;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;

import org.jetbrains.annotations.NotNull;

/**
 * ChangeParameterTypeAction is a single selection action for setting the value
 * type of a parameter to one of the primitive types.
 * Only parameters and fields can be set to one of the basic types.
 * 
 */
public class ChangeParameterTypeAction
	extends SingleSelectionAction
{
	public static final String KEY = "modeler.view.datamap.action.changeParameterType"; //$NON-NLS-1$

	private static final String PARAMETER_TRANSFORM_MODEL = "transformModel"; //$NON-NLS-1$
	private static final String PARAMETER_ELEMENT_PATH = "elementPath"; //$NON-NLS-1$
	private static final String PARAMETER_CAST = "cast"; //$NON-NLS-1$
	
	private static final String STATE_DATA_TYPE = "dataType"; //$NON-NLS-1$

	public ChangeParameterTypeAction(CsActionContext actionContext, SelectionManager highlightManager)
	{
		super(Utility.getResourceBundle(), KEY, actionContext, highlightManager);
	}

	@Override
	public void doit(@NotNull CsActionState state)
	{
		// Either an element wrapper is selected directly, or a cast node with exactly one output,
		// whose output element is retyped through the cast.
		Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
		TmCastNode castNode = null;
		ElementWrapper element = null;
		if (selection instanceof ElementWrapperSelection)
		{
			element = ((ElementWrapperSelection)selection).getWrappedSubject();
		}
		else if (selection instanceof TmNodeSelection)
		{
			TmNode node = ((TmNodeSelection)selection).getWrappedSubject();
			if (node instanceof TmCastNode && node.getOutputs().size() == 1)
			{
				element = (ElementWrapper)node.getOutputs().get(0);
				castNode = (TmCastNode)node;
			}
		}
		
		// shouldBeEnabled accepts only single-output cast nodes, so an element is always found
		// here.
		assert (element != null);

		// Get the new data type
		ValueTypeChooserDialog dialog = new ValueTypeChooserDialog(element, getHighlightManager());
		Utility.setComponentToCenterOfScreen(dialog);
		Utility.centerOverApplication(dialog);
		dialog.setVisible(true);
		
		if (! dialog.isOk())
			throw new AbortActionException();
		
		ValueType dataType = dialog.getDataType();

		// Cast nodes skip this check because their cast type is changed, not the element's own
		// type.
		if (castNode == null && ! TmEditUtil.mayChangeType(element, dataType))
		{
			throw new AbortActionException();
		}

		// Retrieve parameters
		TmParameter parameter = (TmParameter)element.getRootElement();
		TransformModel model = parameter.getModel();
		
		// Save parameters
		state.setParameter(PARAMETER_TRANSFORM_MODEL, model);
		// The element is stored by path, not by reference, so undo and redo look it up again in
		// the model.
		state.setParameter(PARAMETER_ELEMENT_PATH, element.getPath());
		// Whether the type was changed as the cast type of the element's cast node.
		state.setParameter(PARAMETER_CAST, Boolean.valueOf(castNode != null));
		
		// Save old type
		state.putPreState(STATE_DATA_TYPE, element.getDataType());
		// Save new type
		state.putPostState(STATE_DATA_TYPE, dataType);
		
		// Notify the action processor that a change has taken place, so that
		// this action will be added to undo/redo history
		state.setEditType(CsActionEditType.SIGNIFICANT);
		
		// Update the type
		if (castNode == null)
		{
			element.setDataType(dataType);
		}
		else
		{
			castNode.setCastDataType(dataType);
		}

		// Repaint the view
		state.repaintInvokingView();
	}

	@Override // from com.telrator.ui.common.action.CsAction
	protected boolean shouldBeEnabled()
	{
		Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
		if (selection instanceof ElementWrapperSelection)
		{
			ElementWrapperSelection elementWrapperSelection = (ElementWrapperSelection)selection;
			ElementWrapper element = elementWrapperSelection.getWrappedSubject();
			// Passing null asks only whether the type may change at all; the chosen type is
			// checked again in doit.
			return TmEditUtil.mayChangeType(element, null);
		}
		if (selection instanceof TmNodeSelection)
		{
			TmNodeSelection nodeSelection = (TmNodeSelection)selection;
			TmNode node = nodeSelection.getWrappedSubject();
			return (node instanceof TmCastNode && node.getOutputs().size() == 1);
		}
		return false;
	}


	/* ----------------------------------------------------------------------------
	 * Edit undo management
	 * ---------------------------------------------------------------------------- */

	@Override // from CsAction
	public boolean canUndo(CsActionState state)
	{
		return isValidState(state);
	}

	@Override // from CsAction
	public void undo(CsActionState state)
	{
		// Retrieve parameters
		TransformModel model = (TransformModel)state.getParameter(PARAMETER_TRANSFORM_MODEL);
		PathIdentifier path = (PathIdentifier)state.getParameter(PARAMETER_ELEMENT_PATH);
		
		// Retrieve old type
		ValueType type = (ValueType)state.getPreState(STATE_DATA_TYPE);
		
		// Retrieve element
		ElementWrapper elementWrapper = model.getElementWrapper(path);
		assert (elementWrapper != null);
		
		// Set new type
		if (Boolean.TRUE.equals(state.getParameter(PARAMETER_CAST)))
			((TmCastNode)model.getNode(path)).setCastDataType(type);
		else
			elementWrapper.setDataType(type);

		// Repaint the view
		state.repaintInvokingView();
	}

	@Override // from CsAction
	public boolean canRedo(CsActionState state)
	{
		return isValidState(state);
	}

	@Override // from CsAction
	public void redo(CsActionState state)
	{
		// Retrieve parameters
		TransformModel model = (TransformModel)state.getParameter(PARAMETER_TRANSFORM_MODEL);
		PathIdentifier path = (PathIdentifier)state.getParameter(PARAMETER_ELEMENT_PATH);
		
		// Retrieve new type
		ValueType type = (ValueType)state.getPostState(STATE_DATA_TYPE);
		
		// Retrieve element
		ElementWrapper elementWrapper = model.getElementWrapper(path);
		assert (elementWrapper != null);
		
		// Set new type
		if (Boolean.TRUE.equals(state.getParameter(PARAMETER_CAST)))
			((TmCastNode)model.getNode(path)).setCastDataType(type);
		else
			elementWrapper.setDataType(type);

		// Repaint the view
		state.repaintInvokingView();
	}
	
	private boolean isValidState(CsActionState state)
	{
		// Retrieve parameters
		TransformModel model = (TransformModel)state.getParameter(PARAMETER_TRANSFORM_MODEL);
		if (model == null)
			return false;

		PathIdentifier elementPath = (PathIdentifier)state.getParameter(PARAMETER_ELEMENT_PATH);
		// A path of one segment or less is rejected; only nested elements are accepted for undo
		// and redo.
		if (elementPath == null || elementPath.size() <= 1)
			return false;
		
		ElementWrapper element = model.getElementWrapper(elementPath);
		if (element == null)
			return false;
		
		
		// All well that ends well
		return true;
	}

}
