package com.telrator.ui.modeler.editor.wsport;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.wsservice.WSServiceNode;
import com.telrator.ui.modeler.ns.NSWSPort;

/**
 * Tree node for a WSPort.
 */
public class WSPortNode extends ContainerNode implements Closable, Copiable, Cuttable, Deletable,
                               Movable, Openable, PasteHandler, Renamable {
    /**
     * This is the constructor.
     *
     * @param res Resource
     */
    public WSPortNode(final NSWSPort res) {
        super(res);
    }

    /**
     * Gets the WSServiceNode that is the parent of this resource.
     *
     * @return WSServiceNode
     */
    public WSServiceNode getServiceNode() {
        // Assumes the tree parent is always a WSServiceNode; any other parent type makes this cast
        // throw ClassCastException.
        final WSServiceNode service = (WSServiceNode)this.getParent();
        return service;
    }
}
