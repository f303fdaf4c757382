/*
 * Lets the user choose which resources belong to the relationship model, through a selection
 * dialog. doit builds the dialog with discovery and enablement filters, preselects the model's
 * current member references and shows it. The OK listener writes the chosen references back to the
 * model, and the cancel listener only closes the dialog. Both listeners hide and dispose the
 * dialog and clear the shared field, so that field holds a dialog only while one is open.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.tree.SelectResourcesDialog;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesDiscoveryFilter;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesEnablementFilter;
import com.telrator.ui.modeler.view.relationship.ModelView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JFrame;

import org.jetbrains.annotations.NotNull;

public class AddRemoveResourcesAction extends ModelViewAction {
	/**
	 * Set by doit and read by both inner listeners; it is null again once either listener has
	 * closed the dialog.
	 */
	private SelectResourcesDialog dialog;

	public AddRemoveResourcesAction(Object context, ModelView modelView) {
		super(Utility.getResourceBundle(), "modeler.view.relationship.action.addRemoveResources", context, modelView);
	}

	/**
	 * the doit method does the work of the action.
	 */
	@Override
    public void doit(@NotNull CsActionState state) {
		JFrame parent = getSubject().getAncestorFrame();
		dialog = new SelectResourcesDialog(parent, 
				Utility.getResourceString("addRemoveResourcesDialog.title"),
				Utility.getResourceString("addRemoveResourcesDialog.info"),
				new AddRemoveResourcesDiscoveryFilter(),
				new AddRemoveResourcesEnablementFilter());
		Collection<WMetadataRef> resourceList = getRelationshipModel().getMemberResourceRefs();
		// A null member list leaves the dialog with no preselected paths.
		if (resourceList != null) {
			dialog.setSelectedPaths(resourceList);
		}
		dialog.addOkActionListener(new OkActionListener());
		dialog.addCancelActionListener(new CancelActionListener());
		dialog.pack();
		Utility.centerOverApplication(dialog);
		dialog.setVisible(true);
	}

	@Override
    protected boolean shouldBeEnabled() {
		// The action is available only while the view's subject reports that it can be edited.
		return getSubject().isEditable();
	}
	
	private class OkActionListener implements ActionListener {
		@Override
        public void actionPerformed(ActionEvent e) {
			getRelationshipModel().updateMemberResourceRefs(dialog.getSelectedResourceRefs());
			dialog.setVisible(false);
			dialog.dispose();
			dialog = null;
		}
	}
	
	private class CancelActionListener implements ActionListener {
		@Override
        public void actionPerformed(ActionEvent e) {
			dialog.setVisible(false);
			dialog.dispose();
			dialog = null;
		}
	}
}
