package com.telrator.ui.modeler.editor.procedure;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * Defines which editor goes with which object, ie which object this editor will work with.
 */
public class ProcedureEditorInfo implements EditorInfo {

	/**
	 * Built for its side effect of registering the new procedure action with the tree; the
	 * instance is not kept.
	 */
	public ProcedureEditorInfo(DbTree tree){
		new NewProcedureAction(tree);
	}

	@Override
	public @SuppressWarnings("rawtypes") Class getEditorClass() {
		return ProcedureEditor.class;
	}

	@Override
	public @SuppressWarnings("rawtypes") Class[] getEditableTypes() {
		return new Class[]{ProcedureNode.class};
	}
}
