package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.lexer.ExpressionLexer;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.command.Command;
import com.telrator.ui.common.command.InvokableAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;

import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * CreateConstantAction
 * 
 */
public class CreateConstantAction
	extends CsSelectionAction
	implements InvokableAction
{
	public static final String KEY = "modeler.action.transform.createConstant"; //$NON-NLS-1$
	
	private static final String STATE_PARENT_PATH = "parentPath"; //$NON-NLS-1$
	private static final String STATE_ELEMENT_PATH = "elementPath"; //$NON-NLS-1$

	/**
	 * Cleared in dispose, so undo, redo or createConstant after dispose would fail.
	 */
	TransformGraphView transformGraphView;	// The invoking view for this action.

	private ElementWrapperSelection selection = null;

	String constantValue = null;

	public CreateConstantAction(CsActionContext actionContext, SelectionManager selectionManager, TransformGraphView transformGraphView)
	{
		super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);

		this.transformGraphView = transformGraphView;
		// Never read by the code shown; the inserted literal comes from the element's data type.
		constantValue = "0"; //$NON-NLS-1$
	}

	@Override
	public void doit(@NotNull CsActionState state)
	{
		if (selection != null)
		{
			// Notify the action processor that a change has taken place, so that
			// this resource action will be added to undo/redo history
			state.setEditType(CsActionEditType.SIGNIFICANT);
			// The parent node path and element path are stored as strings and parsed against the
			// model's prefix map on undo and redo.
			state.putPostState(STATE_PARENT_PATH,  ((TmNode)((TmParameter)selection.getWrappedSubject().getRootElement()).getParent()).getPath().toString());
			state.putPostState(STATE_ELEMENT_PATH,  selection.getWrappedSubject().getPath().toString());

			// Create the constant
			createConstant(selection.getWrappedSubject());
		}
	}

	@Override // from com.telrator.ui.common.action.CsAction
	protected boolean shouldBeEnabled()
	{
		if (selection == null)
			return false;

		if (selection.getWrappedSubject() == null)
			return false;

		TmParameter parentParameter = getTransformParameterParent(selection.getWrappedSubject());
		// Only elements under a parameter that is not a valid source can take a constant, that is
		// target-side parameters.
		if (parentParameter != null && !parentParameter.isValidSource())
		{
			for (TmLink link : selection.getModel().getLinks())
			{
				// An element that is already the target of a link, constant or otherwise, cannot
				// get another assignment.
				if (link.getTargetPath().equals(selection.getWrappedSubject().getPath()))
					return false;
			}

			return true;
		}
		return false;
	}

	/**
	 * Walks up the parent chain to the nearest parameter; returns null at the top when none is
	 * found.
	 */
	private TmParameter getTransformParameterParent(ElementWrapper element)
	{
		if (element == null)
			return null;

		if (element instanceof TmParameter)
		{
			// If it's a parameter element
			return  (TmParameter)element;
		}
		else
		{
			// Otherwise check its parent
			return  getTransformParameterParent(element.getParentElement());
		}
	}

	@Override
	public boolean validateArguments(Command command, List<Object> argValues)
	{
		// no arguments to validate
		return true;
	}

	/* -----------------------------------------------------------------------
	 * Create operation methods
	 * ----------------------------------------------------------------------- */

	@Override
	public void invoke(Command command, List<Object> argValues)
	{
	}

	/*
	 * This method is also used by redo to recreate the constant.
	 */
	protected void createConstant(final ElementWrapper element)
	{
		TransformModel model = transformGraphView.getModel();

		String defaultLiteral = ExpressionLexer.getDefaultLiteral(element.getDataType());

		// The constant is an assignment link carrying the type's default literal; the user edits
		// the value afterwards.
		TransformModelFactory.addAssignLink(model, defaultLiteral, element.getPath());

		// Deferred so the editor opens after the model change and the current event have been
		// processed.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				// Open the constant editor for the new assignment
				transformGraphView.editConstantAssignment(element.getPath());
			}
		});	
	}

	@Override // from CsAction / SubjectManager.Listener
	public void dispose()
	{
		//	Release the objects we haven't already
		transformGraphView = null;

		//	Cleanup and free
		super.dispose();
	}

	/* ----------------------------------------------------------------------------
	 * SelectionManager.Listener
	 * ---------------------------------------------------------------------------- */

	@Override
	public void selectionChanged(SelectionEvent event)
	{
		super.selectionChanged(event);
		updateTargetParam(event);

		updateEnabling();
	}

	/**
	 * Select the target element from the new selection.
	 * @param event
	 */
	protected void updateTargetParam(SelectionEvent event)
	{
		// Reset first so any early return leaves nothing selected and the action disabled.
		selection = null;

		// It must be a multiple selection
		if (event.getNewSelection() == null ||
				!(event.getNewSelection() instanceof MultipleSelection))
			return;

		MultipleSelection selections = (MultipleSelection) event.getNewSelection();

		// Only a single selection
		if (selections.size() != 1)
			return;

		// it must be of type ElementWrapperSelection
		for(Iterator it = selections.iterator(); it.hasNext();)
		{
			Object select = it.next();
			if (!(select instanceof ElementWrapperSelection))
				return;

			selection = (ElementWrapperSelection) select; 
		}
	}

	/* ----------------------------------------------------------------------------
	 * Edit undo management
	 * ---------------------------------------------------------------------------- */

	@Override // from CsAction
	public boolean canUndo(CsActionState state)
	{
		// Always true, unlike the other actions; undo quietly does nothing when the node or link
		// is gone.
		return true;
	}

	@Override
	public boolean canRedo(CsActionState state)
	{
		return true;
	}

	@Override
	public void undo(CsActionState state)
	{
		TransformModel model = transformGraphView.getModel();

		// Find the parent node
		String nodePathStr = (String)state.getPostState(STATE_PARENT_PATH);
		TmNode node = model.getNode(new PathIdentifier(nodePathStr, model.getPrefixMap()));

		// Now find the element
		String pathStr = (String)state.getPostState(STATE_ELEMENT_PATH);
		if (node != null)
		{
			//Find the link for this element
			TmLink constantLink = node.getTargetLink(new PathIdentifier(pathStr, model.getPrefixMap()));
			if (constantLink != null)
				constantLink.delete();
		}
	}

	@Override
	public void redo(CsActionState state)
	{
		TransformModel model = transformGraphView.getModel();

		//	Find the parent node
		String nodePathStr = (String)state.getPostState(STATE_PARENT_PATH);
		TmNode node = model.getNode(new PathIdentifier(nodePathStr, model.getPrefixMap()));

		// Now find the element
		String pathStr = (String)state.getPostState(STATE_ELEMENT_PATH);

		// No null check: if the parent node no longer exists, redo throws a NullPointerException.
		ElementWrapper elementWrapper = node.getElementWrapper(new PathIdentifier(pathStr, model.getPrefixMap()));
		createConstant(elementWrapper);

	}

}
