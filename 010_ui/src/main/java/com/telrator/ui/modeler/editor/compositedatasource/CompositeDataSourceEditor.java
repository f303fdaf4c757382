/*
 * Edits a composite data source through four views: OData, native DDL, temporary-table DDL and
 * properties, added to the top of the editor in that order when doEdit runs. Both save paths go to
 * the three views other than properties. The web API save does them before the base save, and the
 * admin API save queues a refresh on the Swing event thread afterwards. Each view field is nulled
 * when the base reports that view disposed.
 */
package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.nativeddl.NativeDDLView;
import com.telrator.ui.modeler.view.odata.ODataView;
import com.telrator.ui.modeler.view.properties.PropertiesView;

import javax.swing.SwingUtilities;

public class CompositeDataSourceEditor extends NamespaceEditor
{
    CompositeDatabaseNode dbNode;

    /**
     * The DDL and temp-table views share one class and differ only in their title strings and the
     * pair of property names passed last.
     */
    NativeDDLView nativeDDLView = new NativeDDLView("nativeDDLView.ddlTitle",
    	Utility.getResourceString("nativeDDLView.ddlBorderTitle"),
    	Utility.getResourceString("nativeDDLView.ddlDialogTitle"),
    	"ddlContainerPath",
    	"ddlContainerPathMap");

    NativeDDLView tempTableView = new NativeDDLView("nativeDDLView.tempTableTitle",
    	Utility.getResourceString("nativeDDLView.tempBorderTitle"),
    	Utility.getResourceString("nativeDDLView.tempDialogTitle"),
    	"tempTableContainerPath",
    	"tempTableContainerPathMap");

    ODataView odataView;

    PropertiesView propertiesView;

    public CompositeDataSourceEditor()
    {
        super();
        odataView = new ODataView();
        propertiesView = new PropertiesView();
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Overridden AbstractNSViewContainer Methods

    public void doEdit(Object subject)
    {
        this.dbNode = (CompositeDatabaseNode)getNode();

        odataView.edit(dbNode, this);
        addTopView(odataView);

        nativeDDLView.edit(dbNode, this);
        tempTableView.edit(dbNode, this);
        addTopView(nativeDDLView);
        addTopView(tempTableView);

        propertiesView.edit(dbNode, this);
        addTopView(propertiesView);
    }

    public void dispose()
    {
        super.dispose();
        this.dbNode = null;
    }
    
    public void refreshEditor()
    {
    	// Refreshing the editor refreshes only the OData view, passing false; the DDL and
    	// properties views are left as they are.
    	odataView.refresh(false);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Protected Methods

    protected void notifyViewDisposed(CsView view)
    {
        // Each check is separate, so a view that matches none of the four leaves every field as it
        // was.
        if (view == this.propertiesView)
            this.propertiesView = null;

        if (view == this.odataView)
            this.odataView = null;

        if (view == this.nativeDDLView)
            this.nativeDDLView = null;

        if (view == this.tempTableView)
            this.tempTableView = null;
    }

    @Override
    public void adminAPISave(CaSession session)
    {
        odataView.adminAPISave(session);
        nativeDDLView.adminAPISave(session);
        tempTableView.adminAPISave(session);

        // The follow-up work is queued on the Swing event thread, so it runs after this method
        // returns and after the three view saves above.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Re-get the resource.
                dbNode.getResource().reget();
                // Re-load the native DDL views.
                nativeDDLView.reload();
                tempTableView.reload();
                // Update the icon on the Editor tab.
                EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(dbNode, dbNode.getIcon());
            }
        });
    }

    @Override
    protected void doSave()
        throws Exception
    {
    	// Save the views before the base save
    	odataView.webAPISave();
    	nativeDDLView.webAPISave();
    	tempTableView.webAPISave();
    	// The base save runs last, after all three views have written their changes through the
    	// web API.
    	super.doSave();
    }
}
