/*
 * Declares a context-help action bound to a data lineage graph, with its label and settings looked
 * up in the resource bundle under KEY. shouldBeEnabled returns false, so the action reports itself
 * disabled.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageGraph;

import org.jetbrains.annotations.NotNull;

public class ShowContextHelpAction extends DataLineageAction
{
    /**
     * The same string the constructor passes to the superclass, public so other code can look the
     * action up.
     */
    public static final String KEY = "modeler.view.relationship.action.showContextHelp";

    public ShowContextHelpAction(CsActionContext actionContext, DataLineageGraph dataLineageGraph)
    {
        super(Utility.getResourceBundle(), "modeler.view.relationship.action.showContextHelp",
                actionContext, dataLineageGraph);
    }

    public void doit(@NotNull final CsActionState actionState)
    {
    }

    protected boolean shouldBeEnabled()
    {
        return false;
    }

}
