/*
 * Maps SOAFileEditor onto composite, abstract WSDL and XQuery file nodes, so those three node
 * types open in the same read-only source-and-properties editor.
 */
package com.telrator.ui.modeler.editor.soafile;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class SOAFileEditorInfo implements EditorInfo {

    public SOAFileEditorInfo(DbTree aTree) {

    }

    public Class getEditorClass() {
        return SOAFileEditor.class;
    }

    public Class[] getEditableTypes() {
        return new Class[]{CompositeFileNode.class, AbstarctWSDLFileNode.class, XQueryFileNode.class};
    }
}
