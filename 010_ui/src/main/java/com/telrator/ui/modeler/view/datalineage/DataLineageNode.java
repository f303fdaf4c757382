/*
 * Wraps an arbitrary object for use as a key: equality delegates to the wrapped object, and the
 * hash adds a constant 52 to its hash, which keeps the hashes of equal wrappers equal.
 */
package com.telrator.ui.modeler.view.datalineage;

public class DataLineageNode {

    private Object node;
    public DataLineageNode (Object node) {
        this.node = node;
    }

    public Object getNode() {
        return node;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DataLineageNode)) {
            return false;
        }

        final DataLineageNode other = (DataLineageNode)obj;
        return node.equals(other.node);
    }

    @Override
    public int hashCode() {
        return node.hashCode() + 52;
    }

}
