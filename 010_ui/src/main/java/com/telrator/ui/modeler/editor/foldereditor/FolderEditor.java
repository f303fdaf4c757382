/*
 * Shows a ContainerNode's properties: the constructor only creates the PropertiesView, and doEdit
 * adds it to the editor's top before passing it the node and this editor. The view reference is
 * cleared when that view reports disposal, and the node reference is cleared on dispose.
 */
package com.telrator.ui.modeler.editor.foldereditor;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * Folder editor, showing the properties of a container node.
 */
public class FolderEditor extends NamespaceEditor {
	ContainerNode containerNode;
	PropertiesView propertiesView;

	public FolderEditor() {
		propertiesView = new PropertiesView();
	}

	public void doEdit(final Object input) {
		containerNode = (ContainerNode)getNode();
		addTopView(propertiesView);
		propertiesView.edit(containerNode, this);
	}

	@Override
	public void dispose() {
		super.dispose();
		containerNode = null;
	}

	@Override
	protected void notifyViewDisposed(final CsView view) {
		if (view == propertiesView) {
			propertiesView = null;
		}
	}

	public void adminAPISave(final CaSession session) {
	}
}
