/*
 * Bundles a task row with a base progress and a progress scale factor as public mutable fields,
 * all set by the constructor.
 */
package com.telrator.ui.discovery.tasktree;

import com.telrator.ui.discovery.TaskRow;

public class OverallTaskStatus {
    public TaskRow taskRow;
    public double baseProgress, progressScaleFactor;
    public OverallTaskStatus(TaskRow taskRow, double baseProgress, double progressScaleFactor) {
        this.taskRow = taskRow;
        this.baseProgress = baseProgress;
        this.progressScaleFactor = progressScaleFactor;
    }
}
