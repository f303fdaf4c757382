/*
 * Opens a data lineage editor for each selected node by wrapping it in a DataLineageNode and
 * handing it to EditorManager. A selected column is replaced by its parent for the lineage, after
 * which the model is filtered to that column's name and the graph is redrawn. If an editor for the
 * node is already open, the user's answer about unsaved edits decides whether to proceed. Enabling
 * excludes namespace nodes of three specific subtypes and of the adapter type, then requires an
 * Openable subject that may open or edit.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageEditor;
import com.telrator.ui.modeler.view.datalineage.DataLineageModel;
import com.telrator.ui.modeler.view.datalineage.DataLineageNode;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;
import com.telrator.ui.modeler.view.datalineage.ShowEmbeddedLinageAction;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class OpenLineageAction extends CsSelectionAction {
	public static final String KEY = "common.action.openLineage";

	public OpenLineageAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	private void openEditor(Object node) {
		ColumnNode column = null;
		// For a column, the lineage is built for its parent, and the column is kept for filtering.
		if (node instanceof ColumnNode) {
			column = (ColumnNode) node;
			node = column.getParent();
		}

		boolean proceed = true;
		Editor editor = EditorManager.getEditorManager().getEditorFor(node);
		if (editor != null) {
			proceed = ShowEmbeddedLinageAction.confirmProceedOnUnsavedEdits(editor);
		}

		if (proceed) {
			EditorManager.getEditorManager().edit(new DataLineageNode(node));
			if (column != null) {
				// The cast expects the editor just opened to be the active one and to be a
				// DataLineageEditor.
				DataLineageEditor dataLineageEditor = (DataLineageEditor) EditorManager.getEditorManager().getActiveEditor();
				DataLineageView view = dataLineageEditor.getDataLineageView();
				// Blocks until the view's model is initialised, so the filter works on the loaded
				// model.
				view.waitUntilModelInit();
				DataLineageModel model = view.getDatalineageModel();
				model.filterOthers(column.getName());
				view.refreshGraph();
			}
		}
	}

	public void doit(@NotNull final CsActionState parameter) {
		final Object selection = getSubject();
		if (selection instanceof MultipleSelection) {
			final MultipleSelection ms = (MultipleSelection) selection;
			for (final Iterator iter = ms.iterator(); iter.hasNext(); ) {
				final Object obj = iter.next();
				openEditor(obj);
			}
			// After all elements are opened, the first selection is opened again.
			openEditor(ms.getNthSelection(0));
		} else {
			openEditor(selection);
		}
	}

	protected boolean shouldBeEnabled() {
		final Object selection = getSubject();
		if (getSubject() instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode) getSubject();
			if (node.getResource().getWResource().getSubType() == -4002) {
				return false;
			}
			if (node.getResource().getWResource().getSubType() == -4001) {
				return false;
			}
			if (node.getResource().getWResource().getSubType() == -4004) {
				return false;
			}
			if (node.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter"))) {
				return false;
			}
		}
		if (selection instanceof Openable) {
			final Openable openable = (Openable) selection;
			return openable.mayOpen() || openable.mayEdit();
		}
		return false;
	}
}
