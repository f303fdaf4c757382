/*
 * Tree node for a custom procedure resource that adds no behaviour of its own to ProcedureNode.
 */
package com.telrator.ui.modeler.editor.custom;

import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSProcedure;

public class CustomProcNode extends ProcedureNode {

	/*
	 * Constructor
	 */
	public CustomProcNode(NSProcedure res) {
		// The NSProcedure is handed unchanged to ProcedureNode, which supplies all of the node's
		// behaviour.
		super(res);
	}

}
