package com.telrator.ui.modeler.tree;

/**
 * Implemented by components that accept namespace nodes dropped from the resource tree.
 */
public interface ICSResourceDropTarget {
    
    /**
     * The nodes that are dropped.
     *
     * @param csNodes the csresource node array
     */
    public void onCSResourceDrop(NamespaceNode[] csNodes);

}
