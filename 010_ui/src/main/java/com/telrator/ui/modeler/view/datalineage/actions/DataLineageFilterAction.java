/*
 * Opens a filter dialog for the model of a data lineage graph. doit reads the model from the graph
 * and builds a DataLineageFilterDialog on it. It then centers the dialog on screen and displays it
 * with that model. The action reports itself enabled in every case.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageFilterDialog;
import com.telrator.ui.modeler.view.datalineage.DataLineageGraph;
import com.telrator.ui.modeler.view.datalineage.DataLineageModel;

import org.jetbrains.annotations.NotNull;

public class DataLineageFilterAction extends DataLineageAction
{
    
    /**
     * The same graph instance given to the superclass, kept here so doit can read its model
     * directly.
     */
    private DataLineageGraph dataLineageGraph;

    public DataLineageFilterAction(CsActionContext actionContext,
                                   DataLineageGraph dataLineageGraph)
    {
        super(Utility.getResourceBundle(), "modeler.view.datalineage.action.filter", actionContext, dataLineageGraph);
        
        this.dataLineageGraph = dataLineageGraph;    
    }
    
    public void doit(@NotNull final CsActionState actionState)
    {
        DataLineageModel dataLineageModel = dataLineageGraph.getModel();

        DataLineageFilterDialog dataLineageFilterDialog = new DataLineageFilterDialog(dataLineageModel);
        Utility.setComponentToCenterOfScreen(dataLineageFilterDialog);

        // The model is read from the graph a second time here, through the same call that built
        // the dialog.
        dataLineageFilterDialog.display(dataLineageGraph.getModel());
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

    /**
     * Returns true whatever the graph's state, the same answer shouldBeEnabled gives.
     */
    public boolean isEnabled()
    {
        return true;
    }
}
