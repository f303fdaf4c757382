/*
 * Registers OldXsltTransformationEditor as the editor for OldXsltTransformationNode tree nodes
 * through getEditorClass and getEditableTypes.
 */
package com.telrator.ui.modeler.editor.oldtransform.xslttransformation;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.editor.transform.OldNewTransformationAction;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * The information provided about the editor.
 */
public class OldXsltTransformationEditorInfo implements EditorInfo{

	public OldXsltTransformationEditorInfo(DbTree tree) {
		// Builds an OldNewTransformationAction for the given tree when this info is created; the
		// action object is not kept by this class.
		new OldNewTransformationAction(tree);
	}
    
    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditorClass()
     */
    public Class getEditorClass() {
        return OldXsltTransformationEditor.class;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditableTypes()
     */
    public Class[] getEditableTypes() {
        return new Class[] {OldXsltTransformationNode.class};
    }

}
