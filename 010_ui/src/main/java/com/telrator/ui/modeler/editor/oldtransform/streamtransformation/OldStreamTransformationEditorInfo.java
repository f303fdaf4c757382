/*
 * Maps OldStreamTransformationEditor to OldStreamTransformationNode, the one editable type it
 * reports. The DbTree constructor argument is not kept.
 */
package com.telrator.ui.modeler.editor.oldtransform.streamtransformation;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class OldStreamTransformationEditorInfo implements EditorInfo {

    public OldStreamTransformationEditorInfo(DbTree dbTree) {
    }

    public Class getEditorClass() {
        return OldStreamTransformationEditor.class;
    }

    public Class[] getEditableTypes() {
        return new Class[]{OldStreamTransformationNode.class};
    }

}
