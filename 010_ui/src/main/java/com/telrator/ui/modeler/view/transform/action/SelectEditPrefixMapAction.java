package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.ActionUtils;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.selection.TmElementWrapperSelection;

import org.jetbrains.annotations.NotNull;

/**
 * Select edit namespace prefix map in the table dialog.
 */
public class SelectEditPrefixMapAction extends CsSelectionAction
{
    public static final String KEY = "modeler.view.function.action.selectEditPrefixMap"; //$NON-NLS-1$

    private TransformGraphView view;


    /**
     * Creates new SelectEditPrefixMapAction instance.
     *
     * @param transformGraphView        the view containing the actions.
     */
    public SelectEditPrefixMapAction(final TransformGraphView transformGraphView)
    {
        super(Utility.getResourceBundle(), KEY,
        		transformGraphView.getActionContext(), transformGraphView.getHighlightManager());
        this.view = transformGraphView;
    }


    @Override
    protected void doit(@NotNull final CsActionState state)
    {
        // get namespace of the selected element's name
    	final TmElementWrapperSelection selection = (TmElementWrapperSelection)ActionUtils.subjectToSingleSelection(getSubject(), true);
        // The namespace of the name is passed as a prefix; nothing happens if the name has none.
        String prefix = selection.getWrappedSubject().getName().getNamespace();
        if (prefix != null) {
            // invoke EditPrefixMap action with namespace to highlight
        	final CsAction editPrefixAction = ActionManager.getActionManager().getAction(EditPrefixMapAction.KEY, getContext());
        	if (editPrefixAction != null) {
        		// The prefix is sent as the namespace to select once the dialog opens.
        		editPrefixAction.invoke(view, EditPrefixMapAction.PARAMETER_SELECT_NAMESPACE, prefix);
        	}
        }
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        // only allow this action if single element with namespace is selected 
        final Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
        
        // Needs a single element selection whose name has a namespace, matching the null check in
        // doit.
        return (selection instanceof TmElementWrapperSelection) &&
               (((TmElementWrapperSelection)selection).getWrappedSubject().getName().getNamespace() != null);
    }
}
