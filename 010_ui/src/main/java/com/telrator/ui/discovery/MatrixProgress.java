/*
 * Immutable cell value for the progress matrix: a TaskProgress plus a flag marking that progress
 * as only partial.
 */
package com.telrator.ui.discovery;

public class MatrixProgress {

    private TaskProgress taskProgress;
    private boolean isPartial;

    public MatrixProgress(TaskProgress taskProgress, boolean isPartial) {
        this.taskProgress = taskProgress;
        this.isPartial = isPartial;
    }

    public TaskProgress getTaskProgress() {
        return taskProgress;
    }

    public boolean isPartial() {
        return this.isPartial;
    }
}
