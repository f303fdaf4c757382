/*
 * Registry entry tying CompositeWebServiceEditor to CompositeWebServiceNode, so that nodes of that
 * type open in this editor.
 */
package com.telrator.ui.modeler.editor.compositewebserviceeditor;

import com.telrator.ui.common.editor.EditorInfo;

public class CompositeWebServiceEditorInfo implements EditorInfo
{
	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.EditorInfo#getEditorClass()
	 */
	public Class getEditorClass() {
		return CompositeWebServiceEditor.class;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.EditorInfo#getEditableTypes()
	 */
	public Class<?>[] getEditableTypes() {
		return new Class[] {CompositeWebServiceNode.class};
	}

} // class
