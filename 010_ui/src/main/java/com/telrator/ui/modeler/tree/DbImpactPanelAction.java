/*
 * Opens one non-modal impact dialog holding a DbImpactPanel. The dialog lives in a static field,
 * so every instance of the action shares it. doit builds it on first use, fills it by calling its
 * setLayout once, then centers and shows it on each call.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.mainpanel.CsUserAction;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.jetbrains.annotations.NotNull;

/**
 *  Action that opens the impacted resources dialog.
 */
public class DbImpactPanelAction extends CsUserAction {
	public static final String KEY = "modeler.action.impactionWindow";
	/**
	 * Null until the first doit call, and afterwards reused for the rest of the session.
	 */
	private static DbImpactDialog treeDialog;


	public DbImpactPanelAction() {
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}

	@Override
	public void doit(@NotNull final CsActionState state ) {
		// Built once only, so later calls re-show the same panel with its search text and view
		// mode kept.
		if( treeDialog == null ){
			treeDialog = new DbImpactDialog();
			// Needed after construction, since the constructor only sets the owner frame, title
			// and non-modal flag.
			treeDialog.setLayout();
		}
		Utility.centerOverApplication( treeDialog );
		treeDialog.setVisible( true );
	}

	/**
	 * Always enabled.
	 */
	@Override
	protected boolean shouldBeEnabled(){
		return true;
	}

	private class DbImpactDialog extends CsDialog {

		public DbImpactDialog() {
			super( UserPreference.getCsModelerFrame(), Utility.getResourceString("DbImpactPanel.impactTitle"), false );
		}

		public void setLayout(){
			DbTree dbTree = new DbTree( "", null );
			DbTreeModel dbTreeModel = (DbTreeModel)dbTree.getModel();
			setLayout( new GridBagLayout() );
			// now the impact panel
			add( new DbImpactPanel( dbTree, dbTreeModel ), Utility.gbc( "x=0,y=0,fill=both,wx=1,wy=1" ) );
			// now we make sure it doesn't get too small
			setMinimumSize( new Dimension( 500, 500 ) );
			// now we take care of the buttons
			add( getButtonPanel(), Utility.gbc( "x=0,y=1,fill=h" ) );
			okButton.addActionListener( new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent e)
				{
					setVisible(false);
				}
			});
			// The OK button only hides the dialog, so Cancel would add nothing.
			cancelButton.setVisible( false );
		}
	}

}
