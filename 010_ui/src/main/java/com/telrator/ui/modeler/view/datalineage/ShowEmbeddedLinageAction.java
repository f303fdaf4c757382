/*
 * Menu action that asks the active editor to show its embedded lineage view when that editor
 * implements DataLineageViewContainer. If the editor has unsaved edits and the warning preference
 * is still on, the user is asked to confirm first. The confirmation helper is public and static
 * and accepts any Editor.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class ShowEmbeddedLinageAction extends CsActiveEditorAction {

	/**
	 * Key for this action.
	 */
	public static final String KEY = "modeler.action.showEmbeddedLineage";
	
	public ShowEmbeddedLinageAction() {
		super(Utility.getResourceBundle(), KEY);
	}
	
	/**
	 * Returns true without prompting unless all three conditions hold. When the user is prompted,
	 * only an explicit Yes returns true, so No or closing the dialog returns false.
	 */
	public static boolean confirmProceedOnUnsavedEdits(final Editor editor) {
		if( (editor instanceof DataLineageViewContainer) && 
			(editor.isModified()) &&
			UserPreference.getShowDependencyWarning() ) {
			/**
			 * If the user has already clicked on the "Dont show me again" option, simply return 
			 * true; else prompt the user.
			 */
			final JCheckBox dontShowAgainCheckBox = new JCheckBox(
					Utility.getResourceString("modeler.action.showEmbeddedLineage.neverShowDialog"));
			
			final Object[] params = {
					Utility.getResourceString("modeler.action.showEmbeddedLineage.unsavedEditsWarning"), 
					dontShowAgainCheckBox
			};
			final int reply = JOptionPane.showConfirmDialog(
					UserPreference.getCsModelerFrame(), params,
					Utility.getResourceString("modeler.action.showEmbeddedLineage.dialogTitle"), 
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			
			// The "don't show again" choice is saved whatever the answer, so even a No turns the
			// warning off for later calls.
			if (dontShowAgainCheckBox.isSelected()) {
				UserPreference.setShowDependencyWarning(false);
			}
			
			if (reply != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void doit(@NotNull final CsActionState state) {
		/**
		 * If the user is indeed in some editor that implements DataLineageViewContainer,
		 * delegate the call to that editor.
		 */
		final Editor editor = EditorManager.getEditorManager().getActiveEditor();
		// The instanceof check runs first and short-circuits, so other editors never see a prompt;
		// a null active editor fails instanceof, and nothing happens.
		if (editor instanceof DataLineageViewContainer && confirmProceedOnUnsavedEdits(editor)) {
			((DataLineageViewContainer)editor).showEmbeddedLineageView();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean shouldBeEnabled() {
		// Always enabled; when the active editor is not a container, doit does nothing.
		return true;
	}
}
