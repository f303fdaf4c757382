package com.telrator.ui.modeler.editor.model;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.modeler.ns.NSModel;
import com.telrator.ui.modeler.tree.NamespaceNode;

/**
 * Model node used in the database tree.
 */
public class ModelNode
    extends NamespaceNode
    implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, Renamable {

    /**
     * Creates a ModelNode.
     * @param resource the model resource
     */
    public ModelNode(NSModel resource) {
        // The resource must be an NSModel, which makes the cast in getNSModel hold.
        super(resource);
    }

    /**
     * Retrieve the associated model resource.
     * @return the model resource
     */
    public NSModel getNSModel() {
        // This cast cannot fail, since the constructor only accepts an NSModel.
        return (NSModel)getResource();
    }

    /**
     * Returns false since models do not have children.
     * @return false
     */
    @Override
    public boolean getAllowsChildren() {
        // A model is a leaf in the tree, so the tree never offers to expand it or insert under it.
        return false;
    }

}
