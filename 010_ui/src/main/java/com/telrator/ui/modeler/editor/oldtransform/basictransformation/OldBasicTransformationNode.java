/*
 * Tree node for an NSBasicTransformation. It takes its open, close, clipboard, move, rename and
 * delete behaviour from TransformationNode and the interfaces it lists, and adds one publish entry
 * to the custom actions.
 */
package com.telrator.ui.modeler.editor.oldtransform.basictransformation;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.transform.TransformationNode;
import com.telrator.ui.modeler.ns.NSBasicTransformation;

import java.util.ArrayList;
import java.util.List;

public class OldBasicTransformationNode extends TransformationNode implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable, MenuProvider {

	public OldBasicTransformationNode(NSBasicTransformation res) {
		super(res);
	}

    @Override
    public List<String> getCustomActions() {
        // The superclass may return null, in which case a new list is started. Either way the
        // "modeler.action.publishView" key is appended last, so callers always get a non-null list
        // that ends with that key.
        List<String> actionList = super.getCustomActions();
        if (actionList==null) {
            actionList = new ArrayList<>();
        }
        actionList.add("modeler.action.publishView");
        return actionList;
    }
}
