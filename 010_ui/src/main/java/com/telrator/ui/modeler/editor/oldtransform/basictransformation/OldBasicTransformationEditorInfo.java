/*
 * Maps OldBasicTransformationEditor to OldBasicTransformationNode, the one editable type it
 * reports. The DbTree constructor argument is not kept.
 */
package com.telrator.ui.modeler.editor.oldtransform.basictransformation;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class OldBasicTransformationEditorInfo implements EditorInfo {

    public OldBasicTransformationEditorInfo(DbTree dbTree) {
    }

    public Class getEditorClass() {
        return OldBasicTransformationEditor.class;
    }

    public Class[] getEditableTypes() {
        return new Class[]{OldBasicTransformationNode.class};
    }

}
