/*
 * Edits a web service port node by choosing which views to keep and binding each kept view to the
 * node. The constructor adds five top views; doEdit removes those that do not apply to this port
 * and calls edit on the rest, plus portView. doSave repeats the same tests, so webAPISave is
 * called only on views that doEdit edited, then runs the base save. isSoapPort is set in doEdit
 * from the parent datasource's driver and read by doSave and isSoapPort(), so doEdit must run
 * first.
 */
package com.telrator.ui.modeler.editor.wsport;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WPort;
import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.oldwsbinding.WSBindingView;
import com.telrator.ui.modeler.view.oldwssecurity.WSSecurityView;
import com.telrator.ui.modeler.view.parametermapping.ParameterMappingView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.wspipeline.WSPipelineView;
import com.telrator.ui.modeler.view.wsport.WSPortView;

/**
 * This editor is used for Web Service Ports. The following View windows may be associated with it:
 * Security, Parameter Mapping, Web Service Pipeline. Web Service Binding View, WSPort properties, and View Properties.
 */
public class WSPortEditor extends NamespaceEditor {
    /**
     * Set in doEdit, read by doSave, cleared in dispose.
     */
    WSPortNode      portNode;

    // NOTE: we maintain references to each view so that we can remove/add them from the view at any time
    WSSecurityView        securityView        = new WSSecurityView();
    PropertiesView        propertiesView      = new PropertiesView();
    WSBindingView         wsBindingView       = new WSBindingView();
    WSPipelineView        wsPipelineView      = new WSPipelineView();
    ParameterMappingView  parameterMappingView = new ParameterMappingView();
    /**
     * Not added as a top view in the constructor, yet doEdit edits it and doSave saves it every
     * time.
     */
    WSPortView portView = new WSPortView();
    boolean isSoapPort = false;


    /**
     * Constructor. Constructs the editor and adds the initial list of top views.
     */
    public WSPortEditor() {
        addTopView(this.securityView);
        addTopView(this.parameterMappingView);
        addTopView(this.wsPipelineView);
        addTopView(this.wsBindingView);
        addTopView(this.propertiesView);
    }

    @Override
    public void doEdit(final Object view) {
        this.portNode = (WSPortNode)this.getNode();
        // Port resource from getFullWResourceFor; its parameter-mapping and security flags decide
        // two of the views below.
        final WPort wport = (WPort) portNode.getResource().getFullWResourceFor(this.portNode.getResource().getWResource());
        // The binding view is dropped for a physical child or for a port whose owner is "system"
        // in any letter case; doSave skips its save under the same test.
        if  ( this.portNode.isPhysicalChild() || this.portNode.getResource().getOwnerName().equalsIgnoreCase("system") ) //$NON-NLS-1$
            removeTopView(this.wsBindingView);
        else
            wsBindingView.edit(this.portNode, this);

        final NamespaceNode parentDatabaseNode = portNode.getParentDatabaseNode();
        if ( parentDatabaseNode != null && parentDatabaseNode.getUserObject() != null
            && parentDatabaseNode.getUserObject() instanceof WDataSource ) {
            // Putting the constant first also copes with a null driver; only an exact "SOAP" marks
            // the port as SOAP.
            if ( "SOAP".equals(((WDataSource)parentDatabaseNode.getUserObject()).driver)) { //$NON-NLS-1$
                isSoapPort = true;
            }
        }

        // Parameter mapping is kept only for a non-SOAP port that has mappings; a SOAP port loses
        // the view even when it has them.
        if (isSoapPort) {
            removeTopView(this.parameterMappingView);
        }
        else if (wport.getHasParameterMappings()) {
            parameterMappingView.edit(this.portNode, this);
        }
        else {
            removeTopView(this.parameterMappingView);
        }

        // The pipeline view is kept only for a physical child, the opposite of the binding view's
        // rule.
        if ( this.portNode.isPhysicalChild() )
            wsPipelineView.edit(this.portNode, this);
        else
            removeTopView(this.wsPipelineView);

        if (wport.getHasSecurityInfo()) {
            securityView.edit(this.portNode, this);
        }
        else {
            removeTopView(this.securityView);
        }

        portView.edit(this.portNode, this);

        propertiesView.edit(this.portNode, this);

    }

    /**
     * Determines if the WebPort is really a SOAP Port. I.e. the driver in the datasource (dataSourceNode.driver)
     * is "SOAP"
     *
     * @return true or false
     */
    public boolean isSoapPort() {
        return isSoapPort;
    }

    @Override
    public void adminAPISave(final CaSession session) {
    }

    @Override
    public void doSave() {
        final WPort wport    = (WPort)this.portNode.getResource().getWResource();
        // Same tests as doEdit, so each view is saved only when it was edited rather than removed.
        if ( !this.portNode.isPhysicalChild() && !portNode.getResource().getOwnerName().equalsIgnoreCase("system") )
            wsBindingView.webAPISave();
        if ( this.portNode.isPhysicalChild() )
            wsPipelineView.webAPISave();
        if (!isSoapPort && wport.getHasParameterMappings())
            parameterMappingView.webAPISave();
        if (wport.getHasSecurityInfo())
            securityView.webAPISave();
        portView.webAPISave();
        propertiesView.webAPISave();
        // Failures of the base save go to Utility.handleException instead of propagating;
        // exceptions from the view saves above are not caught here.
        try {
            super.doSave();
        } catch (final Exception e) {
            Utility.handleException(e);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        this.portNode = null;
    }

    /**
     * Clears only the field that holds the disposed view, matched by identity; any other view is
     * ignored.
     */
    @Override
    protected void notifyViewDisposed(final CsView view) {
        if (view == this.securityView)
            this.securityView = null;
        else if (view == this.propertiesView)
            this.propertiesView = null;
        else if (view == this.wsBindingView)
            this.wsBindingView = null;
        else if ( view == this.portView )
            this.portView = null;
        else if ( view == parameterMappingView )
            parameterMappingView = null;
        else if ( view == wsPipelineView )
            wsPipelineView = null;
    }
}
