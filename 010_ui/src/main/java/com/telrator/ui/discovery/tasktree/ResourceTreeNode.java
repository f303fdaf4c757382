package com.telrator.ui.discovery.tasktree;

import com.telrator.ui.discovery.MatrixProgress;
import com.telrator.ui.discovery.TaskRow;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * <pre>
 * ResourceTreeNode - node in the resource tree.
 * Root node has no parent and is always dirty.
 * Intermediate nodes derive their task statuses from their children.
 * Leaf nodes hold the task statuses reported for the resource itself.
 * </pre>
 */

public class ResourceTreeNode
{
    /** A metadata object identity (content id) */
    private int                     resourceId;
    /** Latest metadata indexing task row */
    private TaskRow                 indexTaskRow;
    /** Latest metadata relationship task row for this resource */
    private TaskRow                 relationshipTaskRow;
    /** Map of relationship task rows for this resource (target resource id is the key) */
    private HashMap<Integer, TaskRow> relationshipTaskRows;
    /** True if the relationship status comes only from a brief (all-tree) scan summary */
    private boolean                 isPartial;
    /** Parent node or null for root node.  */
    private ResourceTreeNode        parent;
    /** Map of child nodes keyed by the resource id; has null value for leaf nodes */
    private LinkedHashMap<Integer, ResourceTreeNode> children;

    /** Index stats is out of date */
    public boolean isIndexDirty = true;
    /** Relationship stats is out of date */
    public boolean isRelationshipDirty = true;

    /**
     * Construct a resource tree node with given resource id.
     * @param resourceId
     */
    public ResourceTreeNode(int resourceId)
    {
        // Every other field is left at its default: no parent, no children, no task rows, and both
        // dirty flags set.
        this.resourceId = resourceId;
    }

    /**
     * Link this node to a given parent as its child.
     * @param parent - parent node
     */
    public void linkToParent(ResourceTreeNode parent)
    {
        // The parent is set before adding the child. The reverse link is made by the parent's
        // addChild, which ignores a second link under the same resource id.
        this.parent = parent;
        parent.addChild(this);
    }

    /**
     * Get the resource id assigned to this resource node.
     * @return the resourceId
     */
    public int getResourceId()
    {
        return resourceId;
    }

    /**
     * Get this node parent node.
     * @return the parent node or null.
     */
    public ResourceTreeNode getParent()
    {
        return parent;
    }

    /**
     * Add a new child node to the node's children node collection.
     * @param child - child node
     */
    public void addChild(ResourceTreeNode child)
    {
        if (children == null)  {
            children = new LinkedHashMap<>();
        }
        // Only the first child registered under a resource id is kept. A later node with the same
        // id is silently dropped, so the first node's position in insertion order holds.
        if (!children.containsKey(child.getResourceId()))  {
            children.put(child.getResourceId(), child);
        }
    }

    /** Clear child collection for this node. */
    public void clearChildren()
    {
        // Setting the map to null turns the node into a leaf for isLeaf(). Later status marks will
        // then store rows on it directly instead of deferring to children.
        children = null;
    }

    /**
     * Is this a root node, e.g. node with no parent.
     * @return true if node has no parent
     */
    public boolean isRoot()
    {
        return parent == null;
    }

    /**
     * Is this a leaf node, e.g. node with no children.
     * @return true if node has no children
     */
    public boolean isLeaf()
    {
        // An emptied map counts as a leaf as well as a null one, so callers must not assume a
        // leaf's children field is null.
        return children == null || children.size() == 0;
    }

    /**
     * Mark this node resource status as "indexing task status out of date" and recursively
     * mark all of its parent and its ancestor chain.
     * @param taskRow - updated indexing task row
     * @param removed - true if the task row has been removed
     */
    public void markIndexTaskStatusChain(TaskRow taskRow, boolean removed)
    {
        // The root holds no status of its own. It only records dirtiness and stops the upward
        // walk, because its parent is null.
        if (isRoot())  {
            // root is always dirty
            isIndexDirty = true;
            return;
        }

        // An intermediate node only propagates on its first transition to dirty. An ancestor chain
        // already dirty is left alone, so repeated updates stay cheap until the next recompute
        // clears the flags.
        if (!isLeaf())  {
            if (!isIndexDirty)  {
                isIndexDirty = true;
                parent.markIndexTaskStatusChain(taskRow, removed);
            }
        } else  {
            // A removal clears the leaf's row unconditionally and always propagates. There is no
            // newer-check, so a stale removal still wipes the status.
            if (removed)  {
                indexTaskRow = null;
                isIndexDirty = true;
                parent.markIndexTaskStatusChain(taskRow, removed);
            } else  {
                // check if status should be updated
                if (isNewerTask(indexTaskRow, taskRow))  {
                    indexTaskRow = taskRow;
                    isIndexDirty = true;
                    parent.markIndexTaskStatusChain(taskRow, removed);
                }
            }
        }
    }


    /**
     * Mark this node resource status as "relationship task status out of date" and recursively
     * mark all of its parents and its ancestor chain.
     * @param targetResourceId - relationship target resource id
     * @param newTaskRow - updated relationship task row
     * @param removed - true if the task row has been removed
     */
    public void markRelationshipTaskStatusChain(int targetResourceId, TaskRow newTaskRow, boolean removed)
    {
        if (isRoot())  {
        	// root is always dirty
            isRelationshipDirty = true;
            return;
        }

        if (!isLeaf())  {
        	if (!isRelationshipDirty)  {
        		isRelationshipDirty = true;
        		parent.markRelationshipTaskStatusChain(targetResourceId, newTaskRow, removed);
        	}
        } else  {
            // The per-target map is created lazily here. It is also where the map comes back after
            // a brief scan wiped it.
            if (relationshipTaskRows == null)  {
                relationshipTaskRows = new HashMap<>();
            }
            TaskRow targetTaskRow = relationshipTaskRows.get(targetResourceId);
            if (removed)  {
                // Removing one target also drops the summary row, even when other targets remain
                // in the map. The leaf recompute rebuilds the summary from the map.
                relationshipTaskRow = null;
                relationshipTaskRows.remove(targetResourceId);
                isRelationshipDirty = true;
                parent.markRelationshipTaskStatusChain(targetResourceId, newTaskRow, removed);
            } else  {
                // check if status should be updated
                if (isNewerTask(targetTaskRow, newTaskRow))  {
                    relationshipTaskRows.put(targetResourceId, newTaskRow);
                    isRelationshipDirty = true;
                    parent.markRelationshipTaskStatusChain(targetResourceId, newTaskRow, removed);
                }
            }
        }
    }


    /**
     * Mark this node resource status as "relationship task status out of date" and recursively
     * mark all of its parents and its ancestor chain, do brief version for all-tree scan
     * @param taskRow - updated relationship task row
     * @param removed - true if the task row has been removed
     */
    public void markRelationshipTaskStatusChainBrief(TaskRow taskRow, boolean removed)
    {
        if (isRoot())  {
            // root is always dirty
            isRelationshipDirty = true;
            return;
        }

        if (!isLeaf())  {
            if (!isRelationshipDirty)  {
                isRelationshipDirty = true;
                parent.markRelationshipTaskStatusChainBrief(taskRow, removed);
            }
        } else  {
            // wipe out the relationship map summary since we don't keep it anymore, keep the task summary
        	if (relationshipTaskRows != null)  {
        		// Once a brief scan reaches a leaf, per-target detail is discarded.
        		// computeRelationshipLeafStatus will then report the summary row with isPartial
        		// set.
        		relationshipTaskRows = null;
        	}
            // check if status should be updated
            if (!removed && isNewerTask(relationshipTaskRow, taskRow))  {
                relationshipTaskRow = taskRow;
                isRelationshipDirty = true;
                parent.markRelationshipTaskStatusChainBrief(taskRow, removed);
            }
        }
    }

    /**
     * Check if task row information conveys more recent status of an indexing or relationship computation process.
     * @param currentTaskRow - current task row
     * @param newTaskRow - new task row
     * @return true if there is no current task row or the new task row shows more recent progress.
     */
    public static boolean isNewerTask(TaskRow currentTaskRow, TaskRow newTaskRow)
    {
        // A null current row always loses. A null new row with a non-null current row goes to
        // compareProgressTo, and the shown code does not guard that case.
        if (currentTaskRow == null)  {
            // no current status, adopt the new one
            return true;
        }
        // Ties keep the current row, so of two rows with equal progress the one seen first wins.
        if (currentTaskRow.compareProgressTo(newTaskRow) < 0)  {
            // status is obsolete, adopt the new one
            return true;
        }

        // keep current task row status
        return false;
    }

    /**
     * Internal implementation function to recompute parent's index status from updated status of its children.
     * The function picks the most recent status from the children. Task status dirty flag
     * is cleared on exit.
     */
    public void computeIndexParentStatus()
    {
        // These are asserts only, so with assertions disabled a leaf call throws on the null
        // children map.
        assert !isLeaf();
        assert isIndexDirty;

        // The row is reset first so a child whose status was removed can no longer contribute a
        // stale value.
        indexTaskRow = null;
        for (ResourceTreeNode child: children.values())  {

            // -- 1. Recalculate non-leaf child status iff it is dirty

            if (child.isIndexDirty && !child.isLeaf())  {
                // child has not been yet recalculated, do it now ...
                child.computeIndexParentStatus();
            }

            // -- 2. Compare child status to the candidate and pick the most recent one

            if (child.indexTaskRow != null)  {
                if (isNewerTask(indexTaskRow, child.indexTaskRow))  {
                    // candidate is older than child, pick the child status as the current one
                    indexTaskRow = child.indexTaskRow;
                }
            }
        }

        isIndexDirty = false;
    }

    /**
     * Internal function to recompute relationship leaf status based on map of per-target relationship
     * tasks, this is lifted outside of the main relationship statuses recursion for better code readability.
     */
    public void computeRelationshipLeafStatus()
    {
        // isPartial is true only when there is no per-target map, or it is empty, but a summary
        // row exists, which means it came from a brief scan.
        isPartial = false;
        if (relationshipTaskRows != null && relationshipTaskRows.size() > 0)  {
            // The summary is rebuilt from scratch so a removed target cannot linger as the newest
            // row.
            relationshipTaskRow = null;
            for (TaskRow targetTaskRow: relationshipTaskRows.values())  {
                if (isNewerTask(relationshipTaskRow, targetTaskRow))  {
                    relationshipTaskRow = targetTaskRow;
                }
            }
        } else if (relationshipTaskRow != null)  {
        	isPartial = true;
        }
        isRelationshipDirty = false;
    }

    /**
     * Internal implementation function to recompute parent's relationship status from updated relationship
     * statuses of its children.
     * The function picks the most recent status from its children and merges their partial flags.
     * Task status dirty flag is cleared on exit.
     */
    public void computeRelationshipParentStatus()
    {
        // There is no leaf assert here. Callers must only invoke this on non-leaf nodes, since
        // children is dereferenced below.
        assert isRelationshipDirty;

        relationshipTaskRow = null;
        isPartial = false;
        for (ResourceTreeNode child: children.values())  {

            // -- 1. Recalculate child status iff it is dirty

            if (child.isRelationshipDirty)  {
                // Leaves use the map-based recompute, unlike the index path, because their summary
                // row depends on per-target entries.
                if (child.isLeaf())  {
                    child.computeRelationshipLeafStatus();
                } else  {
	                // child has not yet been recalculated, do it now ...
	                child.computeRelationshipParentStatus();
                }
            }

            // -- 2. Compare/merge child status with the candidate and select the most recent one,
            //       merge partial scan flag

            if (child.relationshipTaskRow != null)  {
                if (isNewerTask(relationshipTaskRow, child.relationshipTaskRow))  {
                    // candidate is older than child, pick the child status as the current one
                    relationshipTaskRow = child.relationshipTaskRow;
                }
            }

            // One partial child makes the whole parent partial. The OR is accumulated over all
            // children, not only the child that supplies the newest row.
            this.isPartial |= child.isPartial;
        }

        isRelationshipDirty = false;
    }

    /**
     * Get declared indexing task row for this node.
     * @return the indexTaskRow
     */
    public TaskRow getIndexTaskRow()
    {
        return indexTaskRow;
    }

    /**
     * Get declared relationship task row for this node.
     * @return the relationshipTaskRow
     */
    public TaskRow getRelationshipTaskRow()
    {
        return relationshipTaskRow;
    }

    /**
     * Compute indexing task status for this resource tree node.
     * @return percent indexing progress and isPartial flag set to false (indicating this is not a comparison task),
     * or null if there is no indexing task for the resource.
     */
    public MatrixProgress getIndexTaskStatus()
    {
        return indexTaskRow == null ? null
                                    : new MatrixProgress(indexTaskRow.getTaskProgress(), false);
    }

    /**
     * Compute relationship task status for a relationship task between this node and its related resources.
     * @param relationshipTargetNode relationship target node (resource)
     * @return percent relationship progress and isPartial flag as of a specific relationship task status
     * associated with this node with a related resource, or null if there is none.
     */
    public MatrixProgress getRelationshipTaskStatus(ResourceTreeNode relationshipTargetNode)
    {
        TaskRow taskRow = null;
        // Per-target rows are only meaningful between two leaves. Any pair involving a subtree
        // falls back to comparing the two summary rows.
        if (isLeaf() && relationshipTargetNode.isLeaf())  {
            if (relationshipTaskRows != null)  {
                // A missing target entry yields null here. It does not fall back to the summary
                // row, even when one exists.
                taskRow = relationshipTaskRows.get(relationshipTargetNode.resourceId);
            }
            else  {
                if (isNewerTask(relationshipTaskRow, relationshipTargetNode.relationshipTaskRow))  {
                    taskRow = relationshipTargetNode.relationshipTaskRow;
                } else  {
                    taskRow = relationshipTaskRow;
                }
            }
        } else if (relationshipTaskRow != null && relationshipTargetNode.relationshipTaskRow != null)  {
            if (isNewerTask(relationshipTaskRow, relationshipTargetNode.relationshipTaskRow))  {
                taskRow = relationshipTargetNode.relationshipTaskRow;
            } else  {
                taskRow = relationshipTaskRow;
            }
        }
        // isPartial is this node's flag. The target node's partial flag is not consulted.
        return taskRow == null ? null
                                : new MatrixProgress(taskRow.getTaskProgress(), isPartial);
    }


    /**
     * Get overall metadata collection or synchronization progress as of the latest task status.
     * @return overall task status derived from the latest of indexing and/or relationship task status,
     * or null if there is neither.
     */
    public OverallTaskStatus getOverallTaskStatus()
    {
        if (indexTaskRow == null && relationshipTaskRow == null)  {
            return null;
        }
        if (indexTaskRow == null)  {
            return new OverallTaskStatus(relationshipTaskRow, 0.0, 1.0);
        }
        if (relationshipTaskRow == null)  {
            return new OverallTaskStatus(indexTaskRow, 0.0, 1.0);
        }

        // When one task is pending, the other takes half weight. The relationship phase is offset
        // to the second half, so 40% relationship progress would read as 50 + 40 * 0.5 = 70,
        // assuming OverallTaskStatus applies offset plus progress times scale.
        if (relationshipTaskRow.isInPendingStatus())
            return new OverallTaskStatus(indexTaskRow, 0.0, 0.5);
        if (indexTaskRow.isInPendingStatus())
            return new OverallTaskStatus(relationshipTaskRow, 50.0, 0.5);

        // A larger index task id means indexing restarted after the relationship task, so it is
        // reported at full scale as a fresh run.
        if (indexTaskRow.getTaskId() > relationshipTaskRow.getTaskId())  {
            // more recent indexing task wins
            return new OverallTaskStatus(indexTaskRow, 0.0, 1.0);
        }
        if (indexTaskRow.compareProgressTo(relationshipTaskRow) > 0)  {
            return new OverallTaskStatus(indexTaskRow, 0.0, 0.5);
        }
        return new OverallTaskStatus(relationshipTaskRow, 50.0, 0.5);
    }


    // ============================================================================================
    //                                        Debug Support
    // ============================================================================================

    public void debugDump(boolean includeLeaf)
    {
		System.out.printf("\n====================== Task Resource Tree dump ==========================\n");
    	debugDump(0, new IntHolder(0), includeLeaf);
    }

    private void debugDump(int level, IntHolder count, boolean includeLeaf)
    {
    	if (isLeaf() && !includeLeaf)  {
    		return;   // do not dump leaf nodes
    	}

    	// The indent is level copies of "--". For example, level 2 gives "----".
    	System.out.printf("[%4d:%3d] %s%d, index:%d, %s, scan:%d, %s, overall:%d\n",
    			count.value++, level, new String(new char[level]).replace("\0", "--"),
    			resourceId, indexTaskRow == null ? 0L : indexTaskRow.getTaskId(),
    			indexTaskRow == null ? "" : indexTaskRow.getStringForm(),
    			relationshipTaskRow == null ? 0L : relationshipTaskRow.getTaskId(),
    			relationshipTaskRow == null ? "" : relationshipTaskRow.getStringForm(),
    			getOverallTaskStatus() == null ? 0L : getOverallTaskStatus().taskRow.getTaskId());

    	if (!isLeaf())  {
    		for (ResourceTreeNode child: children.values())  {
    			child.debugDump(level+1, count, includeLeaf);
    		}
    	}
    }
}
