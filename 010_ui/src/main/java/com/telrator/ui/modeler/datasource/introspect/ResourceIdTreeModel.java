/*
 * Exposes the cached resource map of one data source as a Swing TreeModel. The constructor fetches
 * the map once from the ResourceIdCache singleton. Each query then resolves the given node to the
 * map entry with the same PathType and reads children from that entry, so results reflect whatever
 * the loaders have stored since. Edits and listener registration are ignored, so the model raises
 * no change events.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;

import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree model for the introspection's Resource Tree.
 *
 */
public class ResourceIdTreeModel implements TreeModel
{
    private String dsPathName;
    private Map<PathType, ResourceIdValue> introspectableResourceIdMap = null;
    
    public ResourceIdTreeModel(String dsPathName)
    {
        introspectableResourceIdMap = ResourceIdCache.getInstance().getResourceIdMap(dsPathName,null);
    }
    
    @Override
    public Object getRoot()  {
        // The root is the entry stored under an empty Path with type code 8; this returns null
        // until that entry is in the map.
        return introspectableResourceIdMap.get(new PathType(new Path(""), (short) 8));
    }

    @Override
    public Object getChild(Object parent, int index)  {
        ResourceIdValue parentValue = (ResourceIdValue)parent;
        // Resolves through the map rather than using the parent directly; a node whose PathType is
        // not stored gives null here and 0 from getChildCount.
        ResourceIdValue parentId = introspectableResourceIdMap.get(parentValue.getPathType());
        if (parentId != null) {
            return parentId.getChildAt(index);
        }
        return null;
    }

    @Override
    public int getChildCount(Object parent)
    {
        ResourceIdValue parentValue = (ResourceIdValue)parent;
        ResourceIdValue parentId = introspectableResourceIdMap.get(parentValue.getPathType());
        if (parentId != null) {
            return parentId.getChildCount();
        }
        return 0;
    }

    @Override
    public boolean isLeaf(Object node)
    {
        ResourceIdValue value = (ResourceIdValue)node;
        // Leaf status depends on the type code alone: codes 1 and 8 count as containers even
        // before any children are loaded, and every other code is a leaf.
        short resourceType = value.getPathType().type;
        switch (resourceType) {
            case 1:
            case 8: return false;
            default: return true;
        }
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
        // not implemented.
    }

    @Override
    public int getIndexOfChild(Object parent, Object child)
    {
        ResourceIdValue parentValue = (ResourceIdValue)parent;
        ResourceIdValue childValue = (ResourceIdValue)child;
        ResourceIdValue parentId = introspectableResourceIdMap.get(parentValue.getPathType());
        // Returns -1 when the parent is not in the map or the child is null, the TreeModel
        // convention for not found.
        if( parentId!=null && childValue!=null )
        	return parentId.getIndexOf(childValue.getPathType());
        return -1;
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
        // not implemented.
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
        // not implemented.
    }
}
