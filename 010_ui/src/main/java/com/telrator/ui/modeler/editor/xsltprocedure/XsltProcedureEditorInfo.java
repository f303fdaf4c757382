package com.telrator.ui.modeler.editor.xsltprocedure;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class XsltProcedureEditorInfo implements EditorInfo {

    /**
     * Constructor
     *
     * @param tree - the tree
     */
    public XsltProcedureEditorInfo(final DbTree tree) {
        // The action object is built only for its side effects; no reference to it is kept here.
        new NewXsltProcedureAction(tree);
    }

    /**
     * Return the editor class used for XSLT procedures.
     */
    public Class getEditorClass() {
        return XsltProcedureEditor.class;
    }

    /**
     * Return the list of object classes editable by this viewer
     */
    public Class[] getEditableTypes() {
        return new Class[] { XsltProcNode.class };
    }

}
