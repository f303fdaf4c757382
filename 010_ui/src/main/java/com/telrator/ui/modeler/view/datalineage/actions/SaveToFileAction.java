package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageGraph;

import org.jetbrains.annotations.NotNull;

/**
 * Action that writes the data lineage graph held by the base class to a file.
 */
public class SaveToFileAction extends DataLineageAction
{
    /**
     * Create an action that saves the graph to a file
     *
     * @param actionContext the context.
     */
    public SaveToFileAction(final CsActionContext actionContext, DataLineageGraph dataLineageGraph)
    {
        super(Utility.getResourceBundle(), "modeler.view.datalineage.action.saveToFile",
                actionContext, dataLineageGraph);
    }

    /**
     * The action has been selected.
     *
     * @param actionState the state of the action after executing
     */
    public void doit(@NotNull final CsActionState actionState)
    {
        // Any file choice and writing are left to the graph; this action adds no handling.
        getSubject().saveToFile();
    }

    /**
     * The action is always enabled.
     *
     * @return <code>true</code>
     */
    protected boolean shouldBeEnabled()
    {
        return true;
    }

}
