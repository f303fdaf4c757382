/*
 * Edits a composite web service node through a single data-source edit view. doEdit loads the
 * node's WDataSource connection data by resource pathname, builds the view, and adds a listener so
 * that changes in the top area refresh every action's enabled state. If the lookup fails, the
 * error is logged and reported, and the view is still built with wDataSource left null. doSave
 * writes back only views reporting modifications, through the web API; adminAPISave does nothing.
 * dispose and notifyViewDisposed drop references to the node and to the view once it is disposed.
 */
package com.telrator.ui.modeler.editor.compositewebserviceeditor;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.datasource.DataSourceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceEditView;

import java.util.Iterator;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CompositeWebServiceEditor extends NamespaceEditor implements DataSourceEditor
{
    private static final Logger logger = Logger.getLogger(CompositeWebServiceEditor.class);

    CompositeWebServiceNode wsNode;
    /**
     * Connection data fetched in doEdit; it stays null when the lookup throws, so callers of
     * getWDataSource must allow for null.
     */
    WDataSource wDataSource;

    /**
     * Created with the editor and reused by doEdit; it becomes null once notifyViewDisposed
     * reports that it was disposed.
     */
    DataSourceEditView dataSourceEditView = new DataSourceEditView();

    /**
     * Get the connection data for this data source
     */
    public WDataSource getWDataSource()
    {
        return wDataSource;
    }

    public void doEdit(Object view)
	{
        wsNode = (CompositeWebServiceNode)getNode();

        try {
			// The data source is looked up by the node resource's pathname in the current session.
			wDataSource = WDataSource.get( Utility.getSession(), wsNode.getResource().getPathname() );
		}
        catch (Exception e1) {
        	logger.info( "Failed to update WDataSource for NewCompositeWebServiceEditor: " + wsNode.getResource().getPathname() );
			// The exception is reported and not rethrown, so the view below is still added and
			// shown.
			Utility.handleException(e1);
		}

        addTopView( dataSourceEditView );
        dataSourceEditView.edit( wsNode, this );
        dataSourceEditView.setEditable(isEditable());

        // Tab or selection changes in the top area can change which actions apply, so every action
        // is re-evaluated on each change.
        getTopArea().addChangeListener(new ChangeListener() {
         	public void stateChanged(ChangeEvent e) {
        		ActionManager.getActionManager().updateAllActions();
        	}
        });
	}

    public void dispose()
	{
        super.dispose();
        wsNode = null;
	}

	protected void notifyViewDisposed( CsView view )
	{
		if ( view == dataSourceEditView ) {
			dataSourceEditView = null;
		}
	}

	protected void doSave() throws Exception
	{
    	// Every registered view is cast to Editor, so any view added to this editor must implement
    	// Editor or the save fails with ClassCastException.
    	for ( Iterator<?> iter = views.iterator(); iter.hasNext(); ) {
    		Editor view = (Editor)iter.next();
    		if ( view.isModified() ) {
    			view.webAPISave();
    		}
    	}
	}

	@Override
	public void adminAPISave(CaSession session)
	{
		// NO OP
	}

} // class
