/*
 * Shows the join editing area for a query node: a toolbar from the menu manager above a scrolling
 * desktop of join tables built for the node. The constructor only stores the editor, the node and
 * the node's model. initializeGUI creates the components, so getDesktopPane returns null until it
 * has run.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.action.AddQueryNodeSourceAction;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * View of a query node that shows its toolbar and the desktop holding the join tables.
 */
public class QueryNodeJoinView extends AbstractTmView {

    protected TransformModel        model;

    protected QueryNodeEditor       editor;

    protected TmQueryNode           queryNode;

    protected QueryJoinDesktopPane  desktopPane;

    public QueryNodeJoinView( QueryNodeEditor editor, TmQueryNode queryNode ) {
        super( Utility.getResourceBundle(), "modeler.view.querynode.join.title" );
        this.editor = editor;
        this.queryNode = queryNode;
        // The model is taken from the node once, at construction.
        this.model = queryNode.getModel();
    }

    @Override
    public void initializeGUI() {
        // initializeActions runs before createToolbar, which builds the toolbar from the same
        // actionContext the action was created with.
        setLayout( new GridBagLayout() );

        // Create the actions
        initializeActions();
        
        // Add the toolbar
        add( createToolbar(), 
                Utility.gbc( "x=0,y=0,fill=h,wx=1,wy=0,anchor=n" ) );

        // Create the panel for the join tables
        desktopPane = new QueryJoinDesktopPane( this, queryNode );
        
        // Add the interior desktop
        add( desktopPane.getScrollPane(), 
                Utility.gbc( "x=0,y=1,fill=both=wx=1,wy=1,anchor=w" ) );

    }

    public void doUpdate( PropertyChangeEvent event ) {
    }

    public void edit( Object data, Object view ) {
    }

    public void dispose() {
        // Releases the desktop pane created in initializeGUI.
        desktopPane.dispose();
    }

    protected void initializeActions() {
        // Created for its effect on actionContext; no reference is kept.
        new AddQueryNodeSourceAction( queryNode, actionContext );
    }

    protected JPanel createToolbar() {
        JToolBar toolbar = MenuManager.getMenuManager().getToolbar( "modeler.view.querynode.model.toolbar", actionContext );
        JPanel toolbarPanel = new JPanel( new BorderLayout() );
        toolbarPanel.add( toolbar, BorderLayout.WEST );
        return toolbarPanel;
    }

    public void doAccept( List dropList ) {
    }

    
    public QueryJoinDesktopPane getDesktopPane( ) {
        return desktopPane;
    }

    public TransformGraphView getTransformGraphView() {
        // Delegates to the owning editor, so this returns whatever view the editor currently
        // reports.
        return editor.getView();
    }
    
    public TransformModel getModel() {
        return model;
    }

    public TmQueryNode getQueryNode() {
        return queryNode;
    }

}
