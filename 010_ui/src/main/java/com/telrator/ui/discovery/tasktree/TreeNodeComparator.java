package com.telrator.ui.discovery.tasktree;

import java.util.Comparator;

/**
 * Comparator for task tree node "tree set", keeping the nodes in task id order,
 * ascending or descending.
 */
class TreeNodeComparator implements Comparator<TaskTreeNode>
{
    private boolean descending;

    public TreeNodeComparator(boolean descending)
    {
        this.descending = descending;
    }

    /**
     * Compare two tree nodes by task id.
     */
    @Override
    public int compare(TaskTreeNode node1, TaskTreeNode node2)
    {
        int value = 0;
        // Explicit comparisons avoid the int overflow that subtracting two long ids and casting
        // would cause.
        if (node1.getTaskId() < node2.getTaskId())  {
            value = -1;
        }
        else if (node1.getTaskId() > node2.getTaskId())  {
            value = 1;
        }
        // Negating the result flips the order. Equal ids still give 0, so the TreeSet treats them
        // as duplicates.
        return value * (descending ? -1 : 1);
    }
}
