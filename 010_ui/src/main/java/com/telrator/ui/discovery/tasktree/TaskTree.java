package com.telrator.ui.discovery.tasktree;

import com.telrator.ui.discovery.MatrixProgress;
import com.telrator.ui.discovery.TaskColumn;
import com.telrator.ui.discovery.TaskRow;
import com.telrator.ui.discovery.TaskStatistics;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 * TaskTree - the root object to maintain the discovery resource task evolution tracking.
 * updateStart() - begin a round of task row updates.
 * updateTask()  - update (or insert) a single task row in the tree.
 * updateEnd()   - complete the round, prune deleted nodes and collect insert, delete and update candidates.
 * Task status per resource is tracked in a secondary resource tree.
 * </pre>
 */

public class TaskTree
{
    /** Root node of the tree */
    private TaskTreeNode            taskTreeRoot;

    /** Map of task tree nodes indexed by task id */
    private HashMap<Long,TaskTreeNode> taskMap;

    /** Task tree content summary statistics */
    private TaskStatistics          countStats = new TaskStatistics();

    /** Collection of insert candidates to be added to the task tree */
    private List<TaskTreeUpdateCandidate> insertCandidates;

    /** Collection of delete candidates to be removed from the task tree */
    private List<TaskTreeUpdateCandidate> deleteCandidates;

    /** Collection of update candidates */
    private List<TaskTreeUpdateCandidate> updateCandidates;

    /** Secondary tree for resource status computation based on task descriptions */
    private ResourceTree            resourceTree = new ResourceTree();

    private boolean                 resourceTreeRefreshed = false;
    private int                     version = -1;
    private int                     startEndCounter = 0;
    private long totalTime;

    /**
     * Create an empty task tree all prepared for building the tree structure.
     */
    public TaskTree()
    {
        // Construction and reset share one path, so a new tree already holds the root under task
        // id 0.
        reset();
    }

    /**
     * Get task tree ready, creating an empty root node.
     */
    public void reset()
    {
        taskMap = new HashMap<>();
        // The root is registered under id 0, which is the parent id lookup target for top-level
        // tasks in insertNode. Calling reset does not clear the resource tree or the candidate
        // lists.
        taskMap.put(0L, taskTreeRoot = new TaskTreeNode());
    }

    /**
     * Get task tree root task row.
     * @return task tree root task row
     */
    public TaskRow getRootTaskRow()
    {
        return taskTreeRoot.taskRow;
    }

    /**
     * Get a task row associated with a given task id or null if task does not exist in the task tree.
     * @param taskId - task id
     * @return a task row associated with a given task id or null if no such task identifier exists in the task tree.
     */
    public TaskRow getTaskRowForTaskId(long taskId)
    {
        TaskTreeNode taskTreeNode = taskMap.get(taskId);
        if (taskTreeNode == null)  {
            return null;
        }
        return taskTreeNode.taskRow;
    }

    /**
     * Get task children from the task tree, based on subtask links.
     * @param parent - parent task row
     * @return an arraylist of child tasks in the tree in the children order, or null if there are none.
     */
    public ArrayList<TaskRow> getTaskRowChildren(TaskRow parent)
    {
        TaskTreeNode parentTaskTreeNode = taskMap.get(parent.getTaskId());
        if (parentTaskTreeNode == null || parentTaskTreeNode.isLeafNode())  {
            return null;
        }

        ArrayList<TaskRow> children = new ArrayList<>();
        for (TaskTreeNode childTaskTreeNode: parentTaskTreeNode.children)  {
            children.add(childTaskTreeNode.taskRow);
        }
        return children;
    }

    /**
     * Begin task tree update. Mark all existing task tree nodes as deleted, reset task row
     * statistics and insert, delete, and update candidates.
     * @return new task tree update version
     */
    public int updateStart()
    {
        // A refresh requested between rounds is applied only here, before the new round's resource
        // updates begin.
        if (resourceTreeRefreshed)  {
            resourceTree.onResourceTreeRefreshed();
            resourceTreeRefreshed = false;
        }

		totalTime = 0;
        // updateEnd checks this counter to ensure start and end are paired. Without it, nested or
        // missing starts would go unnoticed.
        ++startEndCounter;

        // The version is bumped before any insertNode runs, so version 0 is the initial load. Its
        // nodes are marked EQUAL, not INSERT.
        ++version;  // increment tree version first

        // mark all task nodes as deleted; nodes seen again during the update are undeleted,
        // the remaining ones are removed from the tree
        for (TaskTreeNode taskTreeNode: taskMap.values())  {
            // The root is never marked, so it survives pruning even when no rows arrive.
            if (!taskTreeNode.isRootNode())  {
                taskTreeNode.status = TaskTreeNode.Status.DELETE;
            }
        }

        countStats = new TaskStatistics();

        // initialize node collection for insert, delete, and update candidates
        insertCandidates = new ArrayList<TaskTreeUpdateCandidate>();
        deleteCandidates = new ArrayList<TaskTreeUpdateCandidate>();
        updateCandidates = new ArrayList<TaskTreeUpdateCandidate>();

        // initialize resource tree update start
        resourceTree.onTaskRowUpdatesStart();

        return version;
    }

    /**
     * Insert or update the task row held by the current result set row.
     * @param rs -- result set positioned on the task row
     */
    public void updateTask(ResultSet rs)
    {
        long t0 = System.nanoTime();

        // A SQLException is handled, and the row's statistics are skipped for it, but timing is
        // still accumulated.
        try {
            // get the task id
            long taskId = rs.getLong(TaskColumn.task_id.ordinal()+1);
            // The row is read before the lookup. On an update path it is only a comparison copy,
            // since updateNode rereads the result set into the existing row.
            TaskRow newTaskRow = new TaskRow(rs);
            TaskTreeNode taskTreeNode = taskMap.get(taskId);

            if (taskTreeNode == null)  {
                // task not present in the task tree, insert it
                taskTreeNode = insertNode(newTaskRow);  // NOTE: newTaskRow is owned by taskTreeNode going forth

                // initialize new task resource (or subtree) in the resource tree
                resourceTree.onTaskRowUpdate(newTaskRow);

            } else  {
                // task present in task tree, update both
                if (taskTreeNode.updateNode(newTaskRow, rs))  {

                    // update task in the resource tree, if task status was updated
                    resourceTree.onTaskRowUpdate(newTaskRow);
                }
            }

            //--- Compute summary statistics

            countStats.countRow(newTaskRow);

        } catch (SQLException e) {
            Utility.handleException(e);
        }

        totalTime += System.nanoTime() - t0;
    }

    /**
     * Complete task tree updates. Remove deleted task nodes, collect insert, delete, or update candidates.
     * @return true if there are any candidates or this is the first version
     */
    public boolean updateEnd()
    {
        // A mismatch only fires an assert. With assertions off, processing continues and the
        // counter stays off by the difference.
        if (--startEndCounter != 0)  {
            assert(false);
        }

        // The order matters. Inserts are collected before pruning, so their sibling indexes are
        // positions in the full pre-prune child order. Updates are collected after pruning, so
        // their indexes are positions in the pruned order.
        long t0 = System.nanoTime();

        // collect insert candidates for post processing
        collectInsertNodes(taskTreeRoot, 0);

        // prune all deleted nodes from the tree, collect delete candidates
        pruneDeleteNodes(taskTreeRoot, 0);

        // collect update candidates for post processing
        collectUpdateNodes(taskTreeRoot, 0);

        // initialize resource tree update completion
        resourceTree.onTaskRowUpdatesEnd();

        totalTime += System.nanoTime() - t0;

        // report changes, and always report the first version
        return insertCandidates.size() + deleteCandidates.size() + updateCandidates.size() > 0
                || version == 0;
    }

    /**
     * Insert new task tree node into the tree structure and task map.
     * @param newTaskRow - new task row
     * @return new task tree node
     */
    private TaskTreeNode insertNode(TaskRow newTaskRow)
    {
        TaskTreeNode newNode = new TaskTreeNode(newTaskRow);

        // mark node as insert if we are updating anything but the first version
        if (version > 0)  {
            newNode.status = TaskTreeNode.Status.INSERT;
        } else  {
            newNode.status = TaskTreeNode.Status.EQUAL;
        }

        // insert new task node into the map for fast "id to node" lookup
        taskMap.put(newTaskRow.getTaskId(), newNode);

        // get parent node
        TaskTreeNode parent = taskMap.get(newTaskRow.getParentTaskId());
        // The parent must already be in the map, so rows must arrive with parents before children.
        // An orphan is mapped but never linked into the tree.
        if (parent != null)  {
            // parent exists, link them for the current tree level
            newNode.linkParentChild(parent);
        } else  {
            // invalid task tree integrity, we can't ever get here
            assert(false);
        }

        return newNode;
    }

    /**
     * Collect inserted nodes for update UI model, depth first.
     * @param node - current task tree node
     * @param siblingIndex - index of the node among its siblings
     */
    private void collectInsertNodes(TaskTreeNode node, int siblingIndex)
    {
        if (node.status == TaskTreeNode.Status.INSERT)  {
            insertCandidates.add(new TaskTreeUpdateCandidate(node.taskRow, node.parentPath,  siblingIndex));
        }
        if (!node.isLeafNode())  {
            // The index is based on the child's position in the ordered TreeSet, so it matches the
            // order the UI sees.
            int index = -1;
            for (TaskTreeNode child: node.children)  {
                collectInsertNodes(child, ++index);
            }
        }
    }

    /**
     * Remove all deleted nodes from the node structure preparing it for new state updates. Collect deleted nodes
     * for update UI model.
     * @param node - current task tree node.
     * @param siblingIndex - sibling index.
     * @return true if node should be removed from the parent child collection.
     */
    private boolean pruneDeleteNodes(TaskTreeNode node, int siblingIndex)
    {
        // Pruning a node returns before visiting its children. The whole subtree goes away with
        // one candidate, and all of its nodes leave taskMap.
        if (node.status == TaskTreeNode.Status.DELETE && !node.isRootNode())  {
            deleteCandidates.add(new TaskTreeUpdateCandidate(node.taskRow, node.parentPath, siblingIndex));
            removeFromTaskMap(node);
            return true;
        }
        if (!node.isLeafNode())  {
            int index = node.children.size();
            // Iterating backwards keeps earlier indexes valid. For example, with children [a,b,c],
            // removing c at index 2 and then a at index 0 leaves b reported correctly.
            Iterator<TaskTreeNode> it = node.children.descendingIterator();
            while(it.hasNext())  {
                TaskTreeNode toDelete = it.next();
                if (pruneDeleteNodes(toDelete, --index))  {
                    // remove node from the task tree; iterating backwards keeps the indexes
                    // of the remaining preceding siblings valid
                    it.remove();
                }
            }
            // A parent whose children were all pruned is removed too, even when its own status is
            // EQUAL or UPDATE. The root is exempt.
            if (node.children.size() == 0 && !node.isRootNode())  {
                // all children have been deleted
                deleteCandidates.add(new TaskTreeUpdateCandidate(node.taskRow, node.parentPath, siblingIndex));
                removeFromTaskMap(node);
                return true;
            }
        }
        return false;
    }

    /**
     * Remove a node and all of its descendants from the task map.
     * @param node - root of the subtree to remove
     */
    private void removeFromTaskMap(TaskTreeNode node)
    {
        taskMap.remove(node.taskRow.getTaskId());
        if (!node.isLeafNode())  {
            for (TaskTreeNode child: node.children)  {
                removeFromTaskMap(child);
            }
        }
    }

    /**
     * Collect updated nodes for UI model, depth first. Updated nodes are candidates for propagation of state
     * changes to UI model.
     * @param node - current task tree node.
     * @param siblingIndex - index of the node among its siblings
     */
    private void collectUpdateNodes(TaskTreeNode node, int siblingIndex)
    {
        if (node.status == TaskTreeNode.Status.UPDATE)  {
            updateCandidates.add(new TaskTreeUpdateCandidate(node.taskRow, node.parentPath, siblingIndex));
        }
        if (!node.isLeafNode())  {
            int index = -1;
            for (TaskTreeNode child: node.children)  {
                collectUpdateNodes(child, ++index);
            }
        }
    }

    /**
     * Get current task tree update version.
     * @return task tree update version
     */
    public int getUpdateVersion()
    {
        return version;
    }

    /**
     * Get task tree content statistics.
     * @return task summary statistics
     */
    public TaskStatistics getCountStats()
    {
        return countStats;
    }

    /**
     * Get collection of insert candidates since last updateStart() request.
     * @return a list of insert candidates
     */
    public List<TaskTreeUpdateCandidate> getInsertCandidates()
    {
        return insertCandidates;
    }

    /**
     * Get collection of removed nodes since last updateStart() request.
     * @return a list of delete candidates
     */
    public List<TaskTreeUpdateCandidate> getDeleteCandidates()
    {
        return deleteCandidates;
    }

    /**
     * Get collection of status update nodes since last updateStart() request.
     * @return a list of update candidates
     */
    public List<TaskTreeUpdateCandidate> getUpdateCandidates()
    {
        return updateCandidates;
    }

    /**
     * Note a resource tree refresh; it is applied to the resource tree on the next updateStart().
     */
    public void onResourceTreeRefreshed()
    {
        resourceTreeRefreshed = true;
    }

    /**
     * Get indexing task progress for a given resource id.
     * @param resourceId -- metadata resource id
     * @return indexing progress as computed by the resource tree
     */
    public MatrixProgress getIndexedProgress(int resourceId)
    {
        return resourceTree.getIndexedProgress(resourceId);
    }

    /**
     * Get relationship comparison task progress for two resource id nodes.
     * @param fromResourceId - id of the source resource node in the resource subtree
     * @param toResourceId - id of the target relationship resource node (or subtree)
     * @return comparison progress as computed by the resource tree
     */
    public MatrixProgress getComparisonProgress(int fromResourceId, int toResourceId)
    {
        return resourceTree.getComparisonProgress(fromResourceId, toResourceId);
    }

    /**
     * Get overall task status of metadata collection/synchronization process for a given resource id.
     * @param resourceId -- metadata resource id
     * @return overall task status as computed by the resource tree
     */
    public OverallTaskStatus getOverallTask(int resourceId)
    {
        return resourceTree.getOverallTask(resourceId);
    }


    // ============================================================================================
    //                                        Debug Support
    // ============================================================================================

    public void debugDump(boolean verbose)
    {
        StringBuilder content = new StringBuilder();
        content.append("\n====================== TaskTree dump ==========================\n");
        content.append(String.format("--- tree size: %d, version: %d, time: %d msec)",
                        taskMap == null ? 0 : taskMap.size(), version, totalTime/1000000));
        System.out.println(content.toString());
        if (verbose)  {
        	taskTreeRoot.debugDump(0, new IntHolder(0));
        }
        System.out.print(debugDumpCandidates(insertCandidates, "insert", verbose));
        System.out.print(debugDumpCandidates(deleteCandidates, "delete", verbose));
        System.out.print(debugDumpCandidates(updateCandidates, "update", verbose));
    }

    private String debugDumpCandidates(List<TaskTreeUpdateCandidate> candidates, String label, boolean verbose)
    {
        StringBuilder content = new StringBuilder();
        content.append(String.format("--- %s candidates: %d\n", label, candidates == null ? 0 : candidates.size()));
        if (verbose && candidates != null && candidates.size() > 0)  {
            for (TaskTreeUpdateCandidate candidate: candidates)  {
                content.append(String.format("candidate: %d, parent:%d, sibling index: %d\n",
                        candidate.taskRow.getTaskId(), candidate.taskRow.getParentTaskId(), candidate.siblingIndex));
            }
        }
        return content.toString();
    }
}
