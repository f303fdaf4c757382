package com.telrator.ui.modeler.view.result;

/**
 * Listener for the execution plan visualization view.
 */
public interface IExecutionPlanViewHost {

    /**
     * requestedView selects which plan view to show.
     */
    void onShowExecutionPlanViewRequest(
            final int requestedView);

}
