package com.telrator.ui.modeler.editor.wsservice;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSWSService;

/**
 * Tree node for a WSService.
 */
public class WSServiceNode extends ContainerNode
                                implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable {
    /**
     * This is the constructor.
     *
     * @param res Resource
     */
    public WSServiceNode(final NSWSService res) {
        super(res);
    }

    /**
     * Gets the CompositeWebServiceNode that is the parent of this resource.
     *
     * @return CompositeWebServiceNode
     */
    public CompositeWebServiceNode getWebServiceNode() {
        // Assumes the tree parent is always a CompositeWebServiceNode; any other parent type makes
        // this cast throw ClassCastException.
        final CompositeWebServiceNode ws = (CompositeWebServiceNode)this.getParent();
        return ws;
    }
}
