/*
 * Tree container node for a workspace-root resource; it adds nothing beyond the base constructor.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSWorkspaceRoot;

public class OldWorkspaceNode extends ContainerNode {

	public OldWorkspaceNode(NSWorkspaceRoot res) {
		super(res);
	}
}
