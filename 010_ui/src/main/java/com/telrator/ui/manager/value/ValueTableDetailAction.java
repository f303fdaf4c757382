/*
 * Ties the row-detail command to a ValueTableBrowser: it is enabled only while exactly one row is
 * selected, and running it opens that row's detail dialog.
 */
package com.telrator.ui.manager.value;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public class ValueTableDetailAction extends CsHighlightAction {
	    
	public static final String KEY = "manager.valuetable.showDetail";

	protected ValueTableBrowser tableBrowser;

	public ValueTableDetailAction(final ResourceBundle rb, SelectionManager context,
			ValueTableBrowser tableBrowser) {
		super(rb, KEY, context);
		this.tableBrowser = tableBrowser;
	}
	
	@Override
	public void doit(@NotNull CsActionState state) {
		tableBrowser.showRowDetailDialog();
	}    

	@Override
	protected boolean shouldBeEnabled() {
		return tableBrowser.mayShowRowDetailDialog();
	}
	
	@Override
    public void dispose() {
		// Releases the browser so the disposed action no longer holds it.
		tableBrowser = null;
        super.dispose();	
    }
}
