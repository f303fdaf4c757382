/*
 * Tree node for an NSStreamTransformation. It takes its behaviour from TransformationNode and the
 * interfaces it lists, gives typed access to its resource, and adds a publish entry to the custom
 * actions.
 */
package com.telrator.ui.modeler.editor.oldtransform.streamtransformation;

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
import com.telrator.ui.modeler.ns.NSStreamTransformation;

import java.util.ArrayList;
import java.util.List;

public class OldStreamTransformationNode extends TransformationNode
  implements Closable,Copiable,Cuttable,Deletable,Movable,Openable,PasteHandler,Renamable,MenuProvider {

	public OldStreamTransformationNode(NSStreamTransformation res) {
		super(res);
	}

	/**
	 * The cast holds while the node's resource is the NSStreamTransformation passed to the
	 * constructor.
	 */
	public NSStreamTransformation getStreamTransformation() {
		return (NSStreamTransformation) getResource();
	}

    @Override
    public List<String> getCustomActions() {
        // The superclass may return null, and then a new list is started. In both cases the
        // "modeler.action.publishView" key is appended last, so the result is never null.
        List<String> actionList = super.getCustomActions();
        if (actionList==null) {
            actionList = new ArrayList<>();
        }
        actionList.add("modeler.action.publishView");
        return actionList;
    }
}
