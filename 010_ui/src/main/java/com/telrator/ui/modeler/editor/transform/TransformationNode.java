/*
 * Tree node for a transformation resource, built on the procedure node so it inherits procedure
 * behaviour. It adds two context actions, for upgrading the transform and publishing a view, after
 * whatever actions the procedure node supplies.
 */
package com.telrator.ui.modeler.editor.transform;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSTransformation;

import java.util.ArrayList;
import java.util.List;

public class TransformationNode
		extends ProcedureNode 
		implements Closable, Copiable, Cuttable, Deletable, 
		Movable, Openable, PasteHandler, Renamable, MenuProvider {

	public TransformationNode(NSTransformation res) {
		super(res);
	}

	public NSTransformation getTransformation() {
		// The cast holds for the NSTransformation passed to the constructor.
		return (NSTransformation) getResource();
	}

	@Override
	public List<String> getCustomActions() {
		List<String> actionList = super.getCustomActions();
		
		// The superclass may return null, so an empty list is created in that case; otherwise the
		// two keys are appended to the superclass's list, which is then returned.
		if (actionList == null) {
			actionList = new ArrayList<String>();
		}

		actionList.add("modeler.action.upgradeTransform");
		actionList.add("modeler.action.publishView");

		return actionList;
	}
}
