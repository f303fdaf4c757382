/*
 * Shows the most recent introspection status of a data source resource inside an
 * IntrospectionReportPanel. edit stores the namespace node, its resource and the editor, and then
 * fetches the report; doUpdate fetches it again on property changes. getReport asks the session
 * pool's resource port for the status at full detail and fills the panel only when both a status
 * and a resource name exist. Until edit has run, targetRes is null, so doUpdate does nothing.
 */
package com.telrator.ui.modeler.view.IntrospectionReport;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetMostRecentIntrospectionStatusResponse;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.datasource.introspect.IntrospectionReportPanel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.Box;

public class IntrospectionReportView extends CsView
{
    /**
     * Node last passed to edit; targetRes is taken from it.
     */
    private NamespaceNode dataSourceNode;
    private NSResource targetRes;
    private Editor editor;
	
	/** The report panel. */
	private IntrospectionReportPanel reportPanel = new IntrospectionReportPanel();

	public IntrospectionReportView() 
	{
		super(Utility.getResourceBundle(), "IntrospectionReportView.properties");
	}

	public void initializeGUI()
	{
		setLayout();
		setModified( false );
	}
	
	public void doUpdate( PropertyChangeEvent event )
	{
		getReport();
	}

    /**
     * data must be a NamespaceNode and view an Editor; other types fail the casts before any
     * report is requested.
     */
    public void edit(Object data, Object view)
    {
        dataSourceNode  = (NamespaceNode) data;
        targetRes       = dataSourceNode.getResource();
        editor          = (Editor) view;
        getReport();
    }

    /**
     * Skips the request when the resource is null or disabled, or when no session pool or resource
     * port is available.
     */
    public void getReport() {
        CaIntrospectionStatus ciStatus;
        CaGetMostRecentIntrospectionStatusResponse result = null;
        if ( targetRes != null && targetRes.isEnabled() ) {
            try {
                CaSessionPool pool  = Utility.getCaSessionPool();
                if ( pool == null || pool.getResourcePort() == null ) return;

                result      = pool.getResourcePort().getMostRecentIntrospectionStatus( targetRes.getPathname(), CaDetailLevel.FULL );
                if ( result != null ) {
                    ciStatus    = result.getStatus();
                    // The panel is reset and refilled only when both the status and the resource
                    // name are present; otherwise the previous contents stay.
                    if ( ciStatus != null && targetRes.getName() != null  ) {
                        reportPanel.initTreePanel();
                        reportPanel.setStatus( ciStatus, targetRes.getName() );
                        reportPanel.setTitleHeader(Utility.getResourceString("introspectionReportPanel.lastSummary")); //$NON-NLS-1$
                    }
                }
            }
            catch(Exception ex) {
                // Any failure from the remote call or from filling the panel goes to the shared
                // exception handler instead of reaching the caller.
                Utility.handleException( ex );
            }
        }
    }

   /**
     * Gets the introspection report panel.
     *
     * @return the IntrospectionReportPanel
     */
    public IntrospectionReportPanel getIntrospectionReportPanel()
    {
        return reportPanel;
    }

    // setLayout

	private void setLayout()
	{
		// A 2-pixel strut at the top offsets the report panel, which fills the center.
		setLayout(new BorderLayout());
		add(Box.createVerticalStrut(2), BorderLayout.NORTH);
		add(reportPanel, BorderLayout.CENTER);
	}

}
