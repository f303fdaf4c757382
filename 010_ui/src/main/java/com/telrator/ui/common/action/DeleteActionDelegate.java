/*
 * Shared deletion logic for actions that delete their subject. doit either takes an undoable path,
 * which stores the subject in the action state, or asks for confirmation and marks the edit
 * irreversible. canUndo, undo, canRedo and redo read the subject back from that state parameter.
 * shouldBeEnabled filters the subject through lock, project, namespace and version-control checks
 * before asking the subject itself.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.adapter.AdapterNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * This class provides functionality for both DeleteAction and LocalDeleteAction
 */
public class DeleteActionDelegate {

	/**
	 * Name of the state parameter under which an undoable delete records its subject.
	 */
	private static final String PARAMETER_SUBJECT = "subject";

	CsSubjectAction deleteAction;

	public DeleteActionDelegate(CsSubjectAction deleteAction) {
		this.deleteAction = deleteAction;
	}

	public void doit(CsActionState state) {

		// what to delete
		// check if this is a multiselection
		Deletable subject = (Deletable) deleteAction.getSubject();

		// Undo is used only when the subject implements DeletableWithUndo, and for a multiple
		// selection every item must implement it as well.
		boolean undoable = (subject instanceof DeletableWithUndo);

		if (subject instanceof MultipleSelection) {
			// get the single select if possible and if it is deletable
			Object singleSelect = ((MultipleSelection) subject).getSingleSelection();
			// A multiple selection that reduces to one deletable item is treated as that item, so
			// that item's own undo support and message apply.
			if (singleSelect instanceof Deletable) {
				subject = (Deletable) singleSelect;
				undoable = (subject instanceof DeletableWithUndo);
			} else {
				// Otherwise the selection object itself is deleted, and a single item without undo
				// support sends it down the confirmation path.
				for (Iterator it = ((MultipleSelection) subject).iterator(); it.hasNext(); ) {
					if (!(it.next() instanceof DeletableWithUndo)) {
						// cannot use undo unless every selected item supports it
						undoable = false;
						break;
					}
				}
			}
		}

		if (undoable) {
			DeletableWithUndo undoableSubject = (DeletableWithUndo) subject;
			// No confirmation is asked on this path. The stored subject is what canUndo, undo and
			// redo look up later.
			state.setEditType(CsActionEditType.SIGNIFICANT);
			state.setParameter(PARAMETER_SUBJECT, subject);
			undoableSubject.delete(state);
		} else {


			// get the message from the subject first
			String deleteQuery;

			// The message comes from the subject first, then falls back to a generic message with
			// its name, and then to one without a name.
			if (subject instanceof Named) {
				String subjectName = ((Named) subject).getDisplayName();
				deleteQuery = subject.getDeleteMessage(subjectName);
	
				if (deleteQuery == null) {
					if (subjectName != null) {
						deleteQuery = Utility.getMessage("common.action.delete.isOkWithName", subjectName);
					} else {
							deleteQuery = Utility.getResourceString("common.action.delete.isOk");
					}
				}
			} else { // If it not Named then use getDeleteMessage(null)
				deleteQuery =  subject.getDeleteMessage(null);
				if (deleteQuery == null)
				{
					deleteQuery = Utility.getResourceString("common.action.delete.isOk");
				}				
			}

			int response = JOptionPane.showConfirmDialog(
					Application.getApplication().getMainFrame(),
					deleteQuery,
					Utility.getResourceString("common.dialog.confirmation"),
					JOptionPane.YES_NO_OPTION);

			// In JOptionPane, OK_OPTION has the same value as YES_OPTION, so only a Yes answer
			// deletes. Answering No or closing the dialog leaves the subject untouched.
			if (response == JOptionPane.OK_OPTION) {
				// No subject is stored on this path, so undo and redo find nothing to act on.
				state.setEditType(CsActionEditType.IRREVERSIBLE);
				subject.delete(state);
			}
		}
	}

	protected boolean shouldBeEnabled() {

		Object subject = deleteAction.getSubject();

		// A null subject also fails this test, so none of the later checks ever see null.
		if (!(subject instanceof Deletable)) {
			return false;
		}

        // A locked object stays deletable only by the user holding the lock.
        if (Utility.isLocked(subject) && !Utility.isLockedByUser(subject))
            return false;
		if (Utility.belongToSOAProject(subject))
			return false;
		// Explicitly disable some namespace resource subtypes from being deleted
		if (subject instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode) subject;
			if (node.getResource().getWResource().getSubType() == -4001
					|| node.getResource().getWResource().getSubType() == -4004
					// FIXME: hack to turn off delete for adapter folder.
					|| node instanceof AdapterNode) {
				return false;
			}
		}

        if (!VcsHelper.IsDeleteResourceEnabled(subject))
            return false;

		// The subject has the final say only after every outside check passes.
		Deletable deletable = (Deletable) subject;
		return deletable.mayDelete();
	}

	public boolean canUndo(CsActionState state) {
		// This is null when doit stored no subject in this state, and then undo is refused.
		DeletableWithUndo subject = (DeletableWithUndo) state.getParameter(PARAMETER_SUBJECT);
		return (subject != null && subject.canUndoDelete(state));
	}

	public boolean canRedo(CsActionState state) {
		DeletableWithUndo subject = (DeletableWithUndo) state.getParameter(PARAMETER_SUBJECT);
		return (subject != null && subject.canRedoDelete(state));
	}

	public void undo(CsActionState state) {
		// Undo and redo do nothing when no subject was stored.
		DeletableWithUndo subject = (DeletableWithUndo) state.getParameter(PARAMETER_SUBJECT);
		if (subject != null) {
			subject.undoDelete(state);
		}
	}

	public void redo(CsActionState state) {
		DeletableWithUndo subject = (DeletableWithUndo) state.getParameter(PARAMETER_SUBJECT);
		if (subject != null) {
			subject.redoDelete(state);
		}
	}



}
