package com.telrator.ui.discovery.tasktree;

import com.telrator.ui.discovery.TaskRow;

/**
 * Update candidate node for task tree collection of inserted, updated, and deleted tree nodes
 * that is being passed to TaskTree clients for selection and processing.
 */
public class TaskTreeUpdateCandidate
{
    /** Candidate for insertion, update or deletion in the task tree */
    public TaskRow                      taskRow;

    /** Task rows of the ancestors of this node, starting from the root */
    public TaskRow[]                    parentPath;

    /** Index of the node among its siblings */
    public int                          siblingIndex;

    /**
     * Construct a new update candidate object for a given node.
     * @param taskRow - task row for the candidate node
     * @param parentPath -- parent path of the node
     * @param siblingIndex - sibling index for the candidate node
     */
    public TaskTreeUpdateCandidate(TaskRow taskRow, TaskRow[] parentPath, int siblingIndex)
    {
        this.taskRow = taskRow;
        this.parentPath = parentPath;
        this.siblingIndex = siblingIndex;
    }

    /**
     * For printing in debugger.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // parentPath can be null on a node that was never linked, in which case this loop would
        // throw.
        for (TaskRow parent: parentPath)  {
            sb.append(String.format(" ~%d", parent.getTaskId()));
        }
        return String.format("Path: %s [~%s], %s (sibling index: %d)", sb.toString(), taskRow.getTaskId(),
                        taskRow.getStringForm(), siblingIndex);
    }
}
