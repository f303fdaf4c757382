package com.telrator.ui.modeler.view.result;

/**
 * Interface for Modeler editors that may provide execution profiling 
 * (and therefore the possibility to display the execution plan view).
 */
public interface IPlanExecutionProfiler {

    /**
     * Executes the item this editor is associated with, optionally
     * with profiling enabled.
     * @param show - whether the result view should be forced to show
     * @param detailedExePlanView - if should enable profiling (plan and metrics)
     */    
    void executeWithProfiling(boolean show, boolean detailedExePlanView);
}
