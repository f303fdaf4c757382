/*
 * Shows a FileNode's properties: the constructor places a PropertiesView at the editor's top, and
 * doEdit passes it the edited node plus this editor. The view reference is dropped when that view
 * reports disposal, and the node reference is dropped on dispose.
 */
package com.telrator.ui.modeler.editor.file;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * File editor, showing the properties of a File node.
 */
public class FileEditor extends NamespaceEditor implements DataLineageViewContainer {
	FileNode fileNode;
	PropertiesView propertiesView;

	public FileEditor() {
		propertiesView = new PropertiesView();
		addTopView(propertiesView);
	}

	public void doEdit(final Object input) {
		// getNode() must return a FileNode here, or the cast throws.
		fileNode = (FileNode)getNode();
		propertiesView.edit(fileNode, this);
	}

	@Override
	public void dispose() {
		super.dispose();
		fileNode = null;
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
