package com.telrator.ui.modeler.view.result;

/**
 * Progress Listener interface.
 */
public interface ProgressListener {

    /**
     * Fired once per ProgressTasks when its progress closes, except for ComplexProgressTasks.
     */
    void taskCompleted();

}
