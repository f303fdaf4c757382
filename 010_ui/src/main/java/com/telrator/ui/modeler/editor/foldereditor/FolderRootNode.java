/*
 * Container node with no behavior of its own beyond ContainerNode's.
 */
package com.telrator.ui.modeler.editor.foldereditor;

import com.telrator.ui.modeler.ns.NSContainer;

public class FolderRootNode<R extends NSContainer> extends ContainerNode<R> {

	public FolderRootNode(final R res) {
		super(res);
	}
}
