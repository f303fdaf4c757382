/*
 * Context-menu action that flips the enabled flag of the selected trigger node's trigger and saves
 * its resource. It then reuses the node's open editor, or opens one if none is open, and saves
 * that editor too. It is offered only while the selection is a trigger node whose resource reports
 * the trigger as disabled.
 */
package com.telrator.ui.modeler.editor.trigger;

import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class EnableTriggerAction extends CsHighlightAction {
	public static final String KEY = "modeler.action.enableTrigger";

	public EnableTriggerAction(DbTree tree) {
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
	}

	public void doit(@NotNull CsActionState state) {
		Object selection = getSubject();
		TriggerNode node = (TriggerNode)selection;
		NSTrigger nsTrigger = node.getNSTrigger();

		// The new state is the inverse of the current one, so a disabled trigger becomes enabled.
		boolean fEnable = !nsTrigger.isEnabled();
		nsTrigger.setEnabled(fEnable);
		try {
			node.getResource().save();
		} catch (Exception e) {
			Utility.handleException(e);
		}
		Editor cur = EditorManager.getEditorManager().getEditorFor(node);
		// With no editor open yet, the node is opened first so its editor's view and tab icon can
		// be updated and saved.
		if(cur == null) {
			EditorManager.getEditorManager().edit(node);
			cur = EditorManager.getEditorManager().getEditorFor(node);
		}
		if(cur instanceof TriggerEditor) {
			TriggerEditor te = (TriggerEditor)cur;
			te.setTriggerEnable(true);
			try {
				Utility.saveEditor(te);
			} catch(Exception e) {
				// An aborted save is ignored; any other failure goes to the shared handler.
				if(!(e instanceof AbortActionException))
					Utility.handleException(e);
			}
		}
	}

	protected boolean shouldBeEnabled() {
		try {
			// Any selection that is not a trigger node, including none, leaves the action
			// disabled.
			if(!(getSubject() instanceof TriggerNode))
				return false;
			TriggerNode node = (TriggerNode)getSubject();
			NSTrigger nsTrigger = node.getResource();
			if (nsTrigger.isEnabled())
				return false;
			return true;
		} catch (Exception e) {
			Utility.handleException(e);
			return false;
		}
	}
}
