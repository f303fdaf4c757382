/*
 * Adds no behavior of its own: all state and logic come from ProcedureNode, and the implemented
 * interfaces declare which tree actions and menus this node takes part in.
 */
package com.telrator.ui.modeler.editor.xsltprocedure;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSProcedure;

/**
 * Tree node for an XSLT procedure.
 */
public class XsltProcNode extends ProcedureNode implements Closable, Copiable, Cuttable, Deletable, Movable, Openable,
        PasteHandler, Renamable, MenuProvider {

    /**
     * @param res the procedure resource
     */
    public XsltProcNode(NSProcedure res) {
        // Passes the resource straight to ProcedureNode; this class keeps no fields.
        super(res);
    }

}
