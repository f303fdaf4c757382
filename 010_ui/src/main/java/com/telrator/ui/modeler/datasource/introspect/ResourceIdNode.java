/*
 * Adapts a ResourceIdTreeModelNode to Swing's TreeNode interface by forwarding every call,
 * including the path, type and subtype accessors, to that node.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.common.repository.Path;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

/**
 * TreeNode that delegates all calls to a ResourceIdTreeModelNode.
 *
 */
public class ResourceIdNode implements TreeNode
{
    /**
     * Set once in the constructor and never replaced, so every call reaches the same node.
     */
    private ResourceIdTreeModelNode treeModelNode;
    
    public ResourceIdNode(ResourceIdTreeModelNode treeModel) {
        this.treeModelNode = treeModel;
    }
    
    public Path getPath() {
        return treeModelNode.getPath();
    }
    
    public CaResourceType getType() {
        return treeModelNode.getType();
    }
    
    public CaResourceSubType getSubType() {
        return treeModelNode.getSubType();
    }
    
    /**
     * Children and parent come straight from the wrapped node, so they are the TreeNode objects it
     * returns, not necessarily ResourceIdNode instances.
     */
    @Override
    public TreeNode getChildAt(int childIndex) {
        return treeModelNode.getChildAt(childIndex);
    }

    @Override
    public int getChildCount() {
        return treeModelNode.getChildCount();
    }

    @Override
    public TreeNode getParent() {
        return treeModelNode.getParent();
    }

    @Override
    public int getIndex(TreeNode node) {
        return treeModelNode.getIndex(node);
    }

    @Override
    public boolean getAllowsChildren() {
        return treeModelNode.getAllowsChildren();
    }


    @Override
    public boolean isLeaf() {
        return treeModelNode.isLeaf();
    }


    @SuppressWarnings("rawtypes")
    @Override
    public Enumeration children() {
        return treeModelNode.children();
    }
}
