package com.telrator.ui.discovery.tasktree;

import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.discovery.MatrixProgress;
import com.telrator.ui.discovery.TaskModel;
import com.telrator.ui.discovery.TaskRow;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceTree {

    private ResourceTreeNode resourceTreeNodeRoot;
    /**
     * Maps each resource ID to its node, so lookups are direct while the nodes stay linked as a
     * tree.
     */
    private HashMap<Integer, ResourceTreeNode> resourceTree;    //  tree structure, but as hash map
    /**
     * Caps how many from/to pairs one update pass tracks individually before switching to
     * per-resource summaries.
     */
    private static final int MATRIX_NODES_THRESHOLD = 10000;
    private int matrix_nodes_running_count;

    public ResourceTree() {
        // The server's parent map must use 1 as the top ancestor for nodes to hang under this
        // root.
        resourceTreeNodeRoot = new ResourceTreeNode(1); //  root node is always ID = 1
        matrix_nodes_running_count = 0;
        fetchResourceTree();
    }

    private void fetchResourceTree() {
        // If the fetch fails, the exception is reported and this empty map is used, so the rebuilt
        // tree holds only the root.
        Map<Integer, Integer> resourceIdTree = new HashMap<Integer, Integer>();

        //
        //  Fetch the new tree from the server
        //
        try {
            resourceIdTree = WDiscoveryTask.fetchResourceIdTree(Utility.getSession());
        } catch (WebapiException ex) {
            Utility.handleException(ex);
        } catch (RemoteException ex) {
            Utility.handleException(ex);
        }

        // The previous map is kept only so its nodes, and their task status, can be reused by ID.
        HashMap<Integer, ResourceTreeNode> oldResourceTree = this.resourceTree;

        //
        //  Clear and re-populate HashMap tree as well as established all parent-children, preserving existing task rows (where applicable(by resource ID))
        //
        this.resourceTree = new HashMap<Integer, ResourceTreeNode>();;
        resourceTreeNodeRoot.clearChildren();   //  root links are re attached during tree full rebuild as well
        // The root goes in first so that any entry naming ID 1, as child or parent, resolves to
        // this same node object.
        this.resourceTree.put(resourceTreeNodeRoot.getResourceId(), resourceTreeNodeRoot);

        for (Map.Entry<Integer, Integer> entry : resourceIdTree.entrySet()) {
            //  Basic rule is - if current node exist in the old tree, try to reuse it.
            //
            int resourceId = entry.getKey();
            // A node may already have been created earlier in this loop as someone's parent, so
            // the new map is checked before the old one.
            ResourceTreeNode resourceTreeNode = this.resourceTree.get(resourceId);  //  try in the new table first
            if (resourceTreeNode == null) {
                resourceTreeNode = createNewTreeNode(resourceId, oldResourceTree);
                this.resourceTree.put(resourceId, resourceTreeNode);
            }

            //  The same as above, but for parent
            //
            int parentId = entry.getValue();
            ResourceTreeNode parentTreeNode = this.resourceTree.get(parentId);  //  try in the new table first
            if (parentTreeNode == null) {
                parentTreeNode = createNewTreeNode(parentId, oldResourceTree);
                this.resourceTree.put(parentId, parentTreeNode);
            }

            //  Link current to parent (and vice versa)
            //
            resourceTreeNode.linkToParent(parentTreeNode);  //  fixup all parent/child/sibling relationships
        }
    }

    //
    //  Try to reuse node from previous tree (preserves task info)
    //
    private ResourceTreeNode createNewTreeNode(int resourceId, HashMap<Integer, ResourceTreeNode> oldResourceTree) {
        ResourceTreeNode resourceTreeNode;

        if (oldResourceTree != null) {
            resourceTreeNode = oldResourceTree.get(resourceId);
            if (resourceTreeNode != null) {
                // Reused nodes lose their child links, since every link is rebuilt from the fresh
                // map. A node absent from the new data stays out of the tree.
                resourceTreeNode.clearChildren();       //  clear children links of cloned node. They will re attached again during tree full rebuild
                return resourceTreeNode;
            }
        }

        return new ResourceTreeNode(resourceId);
    }

    //
    //  Get and process the latest resource tree and rebuild our model of resource tree
    //
    public void onResourceTreeRefreshed() {

        fetchResourceTree();
    }

    public boolean onTaskRowUpdate(TaskRow taskRow) {
        //  Only process tasks that have progress defined (that filters out Link type and any other 'weird' rows)
        //
        if (taskRow.getTaskProgress() == null) {
            return false;
        }

        //  Only process Indexer or RelationshipScanner types
        //
        String taskType = taskRow.getTaskType().getTypeName();
        // Task type names are matched exactly and case-sensitively. Any other type is ignored.
        if (taskType.equals("Indexer")) {
            return processIndexerTask(taskRow);
        } else if (taskType.equals("RelationshipScanner")) {
            return processRelationshipScannerTask(taskRow);
        }

        return false;
    }

    public void onTaskRowUpdatesStart() {
        // Resets the pair budget, so the threshold applies per batch of updates bracketed by start
        // and end.
        matrix_nodes_running_count = 0;
    }

    public void onTaskRowUpdatesEnd() {
        // Parent aggregates are recomputed once per batch, and only when a change is flagged, not
        // after every row.
        if (resourceTreeNodeRoot.isIndexDirty) {
            resourceTreeNodeRoot.computeIndexParentStatus();
        }

        if (resourceTreeNodeRoot.isRelationshipDirty) {
            resourceTreeNodeRoot.computeRelationshipParentStatus();
        }
    }

    private boolean processIndexerTask(TaskRow taskRow) {
        boolean updated = false;
        List<Integer> resourceIds = TaskModel.idsToList(taskRow.getResourceIds());
        for (int id : resourceIds) {
            // A completed deletion is always applied and always reported as an update, with no age
            // check.
            if (TaskModel.isDeleteComplete(taskRow)) {
                updateIndexResourceTree(id, taskRow, true /*resource deleted*/);
                updated = true;
            } else {
                if (updateIndexResourceTree(id, taskRow, false)) {
                    updated = true;
                }
            }
        }

        return updated;
    }

    //
    //  Past the matrix node threshold, only per-resource (brief) status is updated instead of every from/to pair
    //
    private boolean processRelationshipScannerTask(TaskRow taskRow) {
        boolean updated = false;
        List<Integer> fromIds = TaskModel.idsToList(taskRow.getFromResourceIds());
        List<Integer> toIds = TaskModel.idsToList(taskRow.getToResourceIds());
        // The whole task goes brief if it would push the batch over the budget. For example, 90
        // pairs already counted plus 100×100 = 10,000 new ones gives 10,090, which exceeds 10,000.
        // Brief tasks add nothing to the count.
        boolean brief = ((matrix_nodes_running_count + (fromIds.size() * toIds.size())) > MATRIX_NODES_THRESHOLD);

        if (brief) {
            // A set, so a resource that is both a from side and a to side is updated once.
            Set<Integer> ids = new HashSet<Integer>(fromIds);
            ids.addAll(toIds);
            for (int id : ids) {
                ResourceTreeNode resourceTreeNode = resourceTree.get(id);   //  should already exist as well
                if (TaskModel.isDeleteComplete(taskRow)) {
                    updateRelationshipResourceTree(id, taskRow, true /*resource deleted*/);
                    updated = true;
                } else {
                    if (updateRelationshipResourceTree(id, taskRow, false)) {
                        updated = true;
                    }
                }
            }
        } else {
            for (int fromId : fromIds) {
                for (int toId : toIds) {
                    matrix_nodes_running_count++;
                    if (TaskModel.isDeleteComplete(taskRow)) {
                        // The pair is normalized, so the status always lives on the lower-ID node
                        // and is keyed by the higher ID.
                        updateRelationshipResourceTree(new OrderedIdPair(fromId, toId), taskRow, true /*resource deleted*/);
                        updated = true;
                    } else {
                        if (updateRelationshipResourceTree(new OrderedIdPair(fromId, toId), taskRow, false)) {
                            updated = true;
                        }
                    }
                }
            }
        }

        return updated;
    }

    public MatrixProgress getIndexedProgress(int resourceId) {
        ResourceTreeNode resourceTreeNode = resourceTree.get(resourceId);
        return (resourceTreeNode == null) ? null : resourceTreeNode.getIndexTaskStatus();
    }

    public MatrixProgress getComparisonProgress(int fromResourceId, int toResourceId) {
        OrderedIdPair idPair = new OrderedIdPair(fromResourceId, toResourceId);
        // The lookup uses the same normalization as the update, so the caller's argument order
        // does not matter.
        ResourceTreeNode treeNodeSource = resourceTree.get(idPair.sourceId);
        ResourceTreeNode treeNodeTarget = resourceTree.get(idPair.targetId);

        //  Both source and target should be present or better assert them as non-null (cause it's really a bug in caller logic)
        //
        return ((treeNodeSource == null) || (treeNodeTarget == null)) ? null : treeNodeSource.getRelationshipTaskStatus(treeNodeTarget);
    }

    public OverallTaskStatus getOverallTask(int resourceId) {
        ResourceTreeNode resourceTreeNode = resourceTree.get(resourceId);
        return (resourceTreeNode == null) ? null : resourceTreeNode.getOverallTaskStatus();
    }

    /**
     * update given Resource (treeNode source) with newTaskRow as last task status (uses time)
     *
     * @param resourceId - message source node
     * @param newTaskRow - the new task status
     */
    private boolean updateIndexResourceTree(int resourceId, TaskRow newTaskRow, boolean removed) {
        // A task can name a resource the last tree fetch did not include. Such updates are dropped
        // and the method returns false.
        ResourceTreeNode resourceTreeNode = resourceTree.get(resourceId);

        //  Be ready to occasional premature stale task status
        //
        if (resourceTreeNode == null) {
            return false;
        }

        //  Tasks should only be generated against leafs
        //
        assert resourceTreeNode.isLeaf();

        TaskRow oldTaskRow;

        //  If the resource is to be removed from the tree, we are going to lookup old task and update with new one
        //  (which is going to be null). Would not reach here for (removed==true && oldTaskRow==null) condition.
        //  In other words for (removed==true && oldTaskRow==null) node didn't even get fetched and does not exist
        //  in our tree yet (so it doesn't have to be removed)
        //
        if (!removed) {
            //  get old task (from same leaf node)
            //
            oldTaskRow = resourceTreeNode.getIndexTaskRow();

            //  There is no any update (old == null) or update is older than what we already have
            //  there is nothing to do in this case, exit early!
            //
            if (!ResourceTreeNode.isNewerTask(oldTaskRow, newTaskRow)) {
                return false;
            }
        }

        //  Update task status and attach old task to the result
        //  cause task is going to be deleted, replace it with the one it replaces
        //
        resourceTreeNode.markIndexTaskStatusChain(newTaskRow, removed);
        return true;
    }

    //
    //  Update RelationshipScanner resource tree by incorporating newTaskRow to matching OrderedIdPair
    //
    //  Ex: update relationship of 999 to 101, created newTaskRow
    //
    private boolean updateRelationshipResourceTree(OrderedIdPair idPair, TaskRow newTaskRow, boolean removed) {
        //
        //  Sort out and find source (older) and target (newer)
        //
        ResourceTreeNode resourceTreeNode = resourceTree.get(idPair.sourceId);

        //  Be ready to occasional premature stale task status
        //
        if (resourceTreeNode == null) {
            return false;
        }

        resourceTreeNode.isLeaf();

        TaskRow oldTaskRow;

        //  If the resource is to be removed from the tree, we are going to lookup old task and update with new one
        //  (which is going to be null). Would not reach here for (removed==true && oldTaskRow==null) condition.
        //  In other words for (removed==true && oldTaskRow==null) node didn't even get fetched and does not exist
        //  in our tree yet (so it doesn't have to be removed)
        //
        if (!removed) {
            //  get old task (from same leaf node)
            //
            oldTaskRow = resourceTreeNode.getRelationshipTaskRow();

            //  There is no any update (old == null) or update is older than what we already have
            //  there is nothing to do in this case, exit early!
            //
            if (!ResourceTreeNode.isNewerTask(oldTaskRow, newTaskRow)) {
                return false;
            }
        }

        //  Update task status and attach old task to the result
        //  cause task is going to be deleted, replace it with the one it replaces
        //
        resourceTreeNode.markRelationshipTaskStatusChain(idPair.targetId, newTaskRow, removed);
        return true;
    }

    //
    //  Same as above, but with only one parameter
    //  (only to be called from processRelationshipScannerTask)
    //
    private boolean updateRelationshipResourceTree(int resourceId, TaskRow newTaskRow, boolean removed) {
        ResourceTreeNode resourceTreeNode = resourceTree.get(resourceId);

        //  Be ready to occasional premature stale task status
        //
        if (resourceTreeNode == null) {
            return false;
        }

        resourceTreeNode.isLeaf();

        TaskRow oldTaskRow;

        //  If the resource is to be removed from the tree, we are going to lookup old task and update with new one
        //  (which is going to be null). Would not reach here for (removed==true && oldTaskRow==null) condition.
        //  In other words for (removed==true && oldTaskRow==null) node didn't even get fetched and does not exist
        //  in our tree yet (so it doesn't have to be removed)
        //
        if (!removed) {
            //  get old task (from same leaf node)
            //
            oldTaskRow = resourceTreeNode.getRelationshipTaskRow();

            //  There is no any update (old == null) or update is older than what we already have
            //  there is nothing to do in this case, exit early!
            //
            if (!ResourceTreeNode.isNewerTask(oldTaskRow, newTaskRow)) {
                return false;
            }
        }

        //  Update task status and attach old task to the result
        //  cause task is going to be deleted, replace it with the one it replaces
        //
        resourceTreeNode.markRelationshipTaskStatusChainBrief(newTaskRow, removed);
        return true;
    }

    public void debugDump(boolean includeLeaf) {
        resourceTreeNodeRoot.debugDump(includeLeaf);
    }
}
