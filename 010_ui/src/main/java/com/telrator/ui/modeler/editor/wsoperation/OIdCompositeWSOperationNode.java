/*
 * Procedure node for an operation resource placed under a web-service port in the tree;
 * getPortNode gives back its parent as a port node.
 */
package com.telrator.ui.modeler.editor.wsoperation;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSOperation;

public class OIdCompositeWSOperationNode extends ProcedureNode
       implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable
{
	OIdCompositeWSOperationNode fNode;
	
	public OIdCompositeWSOperationNode(NSOperation res) {
		super(res);
	}

	public WSPortNode getPortNode()
	{
		// The cast throws ClassCastException if the parent is another node type, and a null parent
		// yields null.
		WSPortNode port = (WSPortNode)getParent();
		return port;
	}
}
