/*
 * Registers OldXQueryTransformationEditor as the editor for OldXQueryTransformationNode tree
 * nodes: getEditorClass names the editor class, and getEditableTypes returns a one-element array
 * holding the node class. The constructor ignores the tree it is given.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class OldXQueryTransformationEditorInfo implements EditorInfo{

	public OldXQueryTransformationEditorInfo(DbTree tree) {
	}
    
    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditorClass()
     */
    public Class getEditorClass() {
        return OldXQueryTransformationEditor.class;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditableTypes()
     */
    public Class[] getEditableTypes() {
        return new Class[] {OldXQueryTransformationNode.class};
    }

}
