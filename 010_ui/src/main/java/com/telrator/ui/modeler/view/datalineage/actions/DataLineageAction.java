package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.view.datalineage.DataLineageGraph;

import java.util.ResourceBundle;

/**
 * The base action for the actions performed on a data lineage graph.
 *
 */
public abstract class DataLineageAction extends CsSubjectAction<DataLineageGraph>
{

    /**
     * Fixed at construction; getSubject always returns this graph, whatever the action context
     * holds.
     */
    private DataLineageGraph dataLineageGraph;
    /**
     * The key selects the label and other resources from the given bundle; the graph becomes the
     * subject of every subclass.
     */
    public DataLineageAction(ResourceBundle resourceBundle,
                             String key,
                             CsActionContext csActionContext,
                             DataLineageGraph dataLineageGraph)
    {
        super(resourceBundle, key, csActionContext);

        this.dataLineageGraph = dataLineageGraph;
    }


    /**
     * Get the subject this action is performed on
     *
     * @return the subject
     */
    public DataLineageGraph getSubject()
    {
        return dataLineageGraph;
    }

}
