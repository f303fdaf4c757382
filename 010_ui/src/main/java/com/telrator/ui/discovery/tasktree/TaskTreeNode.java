package com.telrator.ui.discovery.tasktree;

import com.telrator.ui.discovery.TaskRow;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * <pre>
 * Task tree node that contains task data that is inserted, deleted, and updated dynamically
 * by the TaskTree manager.
 * </pre>
 */
public class TaskTreeNode
{
    /**
     * Node status during task update; INSERT nodes are inserted into the task tree, DELETE nodes
     * are deleted from the task tree, and everything else keeps the last refreshed state.
     */
    public enum Status
    {
        /**
         * Task table row in the task tree has just been inserted and is about to be
         * added to the user interface tree node model during enclosing updateEnd().
         */
        INSERT,

        /**
         * Task row information updated (other attributes such as progress and status) but
         * task row child status remains unchanged.
         */
        UPDATE,

        /**
         * Task table row is to be removed from the task tree.
         */
        DELETE,

        /**
         * Task row information has not changed since last refresh.
         */
        EQUAL,

        /**
         * Status of the root node.
         */
        LORD,
    }

    /** Task table row in tree node state */
    public TaskRow                  taskRow;

    /** Task tree parent node pointer */
    public TaskTreeNode             parent;

    /** Task rows of the ancestors of this node, starting from the root */
    public TaskRow[]                parentPath;

    /** Children of this node or null for leaf nodes */
    public TreeSet<TaskTreeNode>    children;

    /** Status of this node tracking tasks update in the task tree */
    public Status                   status;

    /**
     * Create this root node.
     */
    public TaskTreeNode()
    {
        status = Status.LORD;
        taskRow = TaskRow.createRoot();
    }

    /**
     * Create new task tree node with a given task.
     * @param taskRow - task data
     */
    public TaskTreeNode(TaskRow taskRow)
    {
        // This is an assert only, so a null row is accepted when assertions are disabled.
        assert(taskRow != null);
        this.taskRow = taskRow;
    }

    /**
     * Compute the path of ancestor task rows to this node.
     * @return ancestor task rows starting from the root.
     */
    private TaskRow[] computeParentPath()
    {
        ArrayList<TaskRow> path = new ArrayList<TaskRow>();
        if (parent != null)  {
            // The path excludes this node itself. For a top-level task it holds only the root row.
            parent.buildParentPath(path);
        }
        return path.toArray(new TaskRow[path.size()]);
    }

    /**
     * Update tree node content for differences if any, mark status accordingly as EQUAL,
     * DELETE, or UPDATE.
     * @param newTaskRow - new task row (not same as this content) for the update
     * @param rs - result set holding task row update information
     * @return true if task row information has been updated in the task tree, false if
     * task row updates matches the current row entry.
     */
    public boolean updateNode(TaskRow newTaskRow, ResultSet rs)
    {
        // Identity must differ, because this method compares the two rows and then rereads the
        // result set into the existing row.
        assert(taskRow != newTaskRow);

        // Equal content marks the node EQUAL, which also revives it from the DELETE mark set in
        // updateStart.
        if (taskRow.equals(newTaskRow))  {
            // task row attributes not changed since last refresh, keep the current node content untouched
            status = Status.EQUAL;
            return false;
        }

        // has the row just been cleared?
        Boolean clearedRow = newTaskRow.isCleared() && !taskRow.isCleared();

        // update task row in the node
        try {
            // The existing row object is refreshed in place, so references held in parentPath
            // arrays and candidates see the new values.
            taskRow.readRow(rs);
        } catch (SQLException e) {
            Utility.handleException(e);
        }

        // we got task row updated, mark it as UPDATE except if the row has just been cleared
        if (clearedRow)  {
            status = Status.DELETE;
        } else  {
            status = Status.UPDATE;
        }
        return true;
    }

    /**
     * Get task id associated with this node.
     * @return task id
     */
    public long getTaskId()
    {
        return taskRow == null ? 0 : taskRow.getTaskId();
    }

    /**
     * Is this root node?
     * @return true if node is root, false otherwise.
     */
    public boolean isRootNode()
    {
        // Root identity rests on task id 0. Any real task with id 0 would be treated as the root.
        return getTaskId() == 0;
    }

    /**
     * Is this a leaf node, e.g. node without children?
     * @return true is this a leaf node.
     */
    public boolean isLeafNode()
    {
        return children == null || children.size() == 0;
    }

    /**
     * Link child and parent.
     * @param parent - new parent node
     */
    public void linkParentChild(TaskTreeNode parent)
    {
        this.parent = parent;
        this.parentPath = computeParentPath();
        parent.addChild(this);
    }

    /**
     * Add child to this node keeping children in ascending or descending task id order.
     * @param child - child node to add to the node
     */
    public void addChild(TaskTreeNode child)
    {
        if (children == null)  {
            // we order the root children in opposite order (descending) so new tasks are on top
            children = new TreeSet<TaskTreeNode>(new TreeNodeComparator(isChildrenInDescendingOrder()));
        }
        // The TreeSet orders by task id only, so a second child with an equal id is not added.
        children.add(child);
    }

    /**
     * Return flag to define the order of children in the branch identified by this node
     */
    private boolean isChildrenInDescendingOrder()
    {
        // root node children are kept in descending order
        return isRootNode();
    }

    /**
     * Build task rows path to this node starting from the root.
     * @param parentPath - path to the current node arraylist
     */
    private void buildParentPath(ArrayList<TaskRow> parentPath)
    {
        if (parent != null)  {
            // recurse all the way up to the root node
            parent.buildParentPath(parentPath);
        }

        // on the way back: register every ancestor task row to the output list
        parentPath.add(taskRow);
    }

    public void debugDump(int level, IntHolder count)
    {
    	System.out.printf("[%4d:%3d] %s%d:%s content_id:%s, parent_path:%s\n",
    			count.value++, level, new String(new char[level]).replace("\0", "--"),
    			getTaskId(), status, taskRow.getStringForm(), parentPathDump());

    	if (children != null)  {
    		for (TaskTreeNode child: children)  {
    			child.debugDump(level + 1, count);
    		}
    	}
    }

    private String parentPathDump()
    {
    	StringBuilder sb = new StringBuilder();
    	if (parentPath != null)  {
    		for (TaskRow taskRow: parentPath )  {
    			if (sb.length() > 0)  {
    				sb.append("->");
    			}
    			if (taskRow != null)  {
    				sb.append(taskRow.getTaskId());
    			}
    		}
    	}
    	return sb.toString();
    }
}
