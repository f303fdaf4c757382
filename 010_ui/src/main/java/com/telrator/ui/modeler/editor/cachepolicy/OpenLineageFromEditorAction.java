/*
 * Opens a data lineage editor for the node shown in the active editor. doit acts only when that
 * editor is a NamespaceEditor. openEditor replaces a column node with its parent. If an editor is
 * already open for that node, it asks ShowEmbeddedLinageAction.confirmProceedOnUnsavedEdits
 * whether to go on, and then edits a new DataLineageNode wrapping the node.
 */
package com.telrator.ui.modeler.editor.cachepolicy;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageNode;
import com.telrator.ui.modeler.view.datalineage.ShowEmbeddedLinageAction;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: Opens the special data lineage editor for the selected object(s).
 */
public class OpenLineageFromEditorAction extends CsActiveEditorAction {

	public static final String KEY = "common.action.openLineageFromEditor";

	/**
	 * Creates an OpenLineageFromEditorAction.
	 */
	public OpenLineageFromEditorAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	private void openEditor(Object node) {
		// if the node is COLUMN grab parent and act on that
		if (node instanceof ColumnNode) {
			// Lineage is opened for the column's parent, so a column and its parent lead to the
			// same lineage editor.
			node = ((ColumnNode) node).getParent();
		}
		boolean proceed = true;
		Editor dedi = EditorManager.getEditorManager().getEditorFor(node);
		// When no editor is open for the node, no unsaved edits can be lost, and the lineage
		// editor opens without confirmation.
		if (dedi != null) {
			proceed = ShowEmbeddedLinageAction.confirmProceedOnUnsavedEdits(dedi);
		}
		if (proceed) {           
			EditorManager.getEditorManager().edit(new DataLineageNode(node));
		}
	}

	@SuppressWarnings({"RefusedBequest"})
	@Override
	public void doit(@NotNull CsActionState state) {
		Editor editor = EditorManager.getEditorManager().getActiveEditor();
		// With no active editor, or one of any other type, the action does nothing.
		if (editor instanceof NamespaceEditor) {
			openEditor(((NamespaceEditor)editor).getNode());
		}

	}

	@Override
	@SuppressWarnings("unused")
	protected boolean shouldBeEnabled() {
		// always enabled
		return true;
	}
}
