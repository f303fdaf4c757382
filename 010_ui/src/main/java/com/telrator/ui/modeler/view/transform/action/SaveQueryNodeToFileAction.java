package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeSourceView;

import org.jetbrains.annotations.NotNull;

/**
 * Save the content of the transform query node source view to a file
 */
public class SaveQueryNodeToFileAction extends CsAction
{
    public static final String KEY = "modeler.action.transform.saveToFile"; //$NON-NLS-1$

    protected QueryNodeSourceView queryNodeSourceView;


    /**
     * Create the action.
     * @param queryNodeSourceView        the queryNodeSourceView view.
     */
    public SaveQueryNodeToFileAction(QueryNodeSourceView queryNodeSourceView)
    {
        // Uses the source view's context, so the action is bound to that view.
        super(Utility.getResourceBundle(), KEY, queryNodeSourceView.getActionContext());
        this.queryNodeSourceView = queryNodeSourceView;
    }


    @Override
    protected void doit(@NotNull final CsActionState state)
    {
        // Any file choice and writing are handled by the source view.
        queryNodeSourceView.saveToFile();
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        // keep the current enabled state
        return isEnabled();
    }
}
