/*
 * Tree node for an NSExtension; all behaviour comes from ContainerNode, which receives the
 * extension.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSExtension;

public class ExtensionNode extends ContainerNode {
	public ExtensionNode(NSExtension ext) {
		super(ext);
	}
}

// End ExtensionNode
