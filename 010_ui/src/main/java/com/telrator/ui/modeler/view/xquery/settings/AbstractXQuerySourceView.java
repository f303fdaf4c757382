/*
 * Base panel for views that edit the source settings of the element selected in an XQuery model
 * view, with a bold header naming the selected source and showing its icon. edit binds the
 * transformation node and listens to its property changes. doUpdate then reads the highlight
 * manager's selection, refreshes the header and calls doUpdateInternal so the subclass can fill in
 * its own content. Selection changes, XQuery model events and node property changes all lead back
 * to an update. The selection and model listeners are detached for the length of each update and
 * attached again afterwards.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.common.xquery.XQueryElementNode;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.common.xquery.XQueryModelListener;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;
import com.telrator.ui.modeler.view.xquery.XQueryTreeTableNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractXQuerySourceView extends CsView
{
    /**
     * Transformation node set by edit; addListeners and dispose dereference it, so edit must run
     * first.
     */
    protected OldXQueryTransformationNode                      xqueryNode;
    protected XQueryModelView                                  modelView;
    /**
     * Selected tree-table node, or null when the selection is not one; subclasses read it in
     * doUpdateInternal.
     */
    protected XQueryTreeTableNode                              ttNode;
    
    protected JLabel                                           sourceValue = new JLabel();
    
    /**
     * The handlers are created once, so the same instances are added and removed on every update.
     */
    protected SelectionHandler                                 selectionHandler = new SelectionHandler();
    protected ModelChangeHandler                               modelChangeHandler = new ModelChangeHandler();
    protected DataChangeListener                               dataChangeListener = new DataChangeListener();
    
    /**
     * Model the change handler is currently registered with, kept so it can be unregistered even
     * if the transformation later returns a different model.
     */
    protected XQueryModel                          oldModel;
    
     
    
    /**
     * refreshLabel runs while ttNode is still null, so the header starts with the no-name text.
     */
    public AbstractXQuerySourceView(String key, XQueryModelView modelView)
    {
        super(Utility.getResourceBundle(),key);
        this.modelView = modelView;
                
        JLabel sourceLabel = new JLabel();
        sourceLabel.setText(Utility.getResourceString("modeler.view.xquery.source.title"));
        sourceLabel.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2) );
        sourceValue.setText(Utility.getResourceString("modeler.view.xquery.source.noName"));
        sourceValue.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2) );
        
        JPanel sourcePanel = new JPanel();
        sourcePanel.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT,0,0));
        sourcePanel.add(sourceLabel);
        sourcePanel.add(sourceValue);
        
        Color foreground = LnFColor.inactiveCaptionText;
        Color background = LnFColor.inactiveCaption;
        
        sourcePanel.setBackground(background);
        sourceLabel.setForeground(foreground);
        sourceValue.setForeground(foreground);
        Font font = sourceLabel.getFont();
        Font boldFont = new Font(font.getName(), Font.BOLD, font.getSize());
        sourceLabel.setFont(boldFont);
        sourceValue.setFont(boldFont);
        
        
        this.setLayout(new BorderLayout());
        add(sourcePanel,BorderLayout.NORTH);
        
        refreshLabel();
    }
   
    @Override
    public void edit (Object data, Object view) {
        xqueryNode = (OldXQueryTransformationNode)data;
        xqueryNode.addPropertyChangeListener(dataChangeListener);
        initGUI();
        doUpdate(null);
    }
    
    /**
     * The event argument is not read; every trigger runs the same full refresh.
     */
    public final void doUpdate (PropertyChangeEvent event) {
        try {
            removeListeners();
            
            // Make sure it is still valid
            if( modelView.getHighlightManager() == null ) {
                // The finally block still runs addListeners, which sees the missing highlight
                // manager and disposes the view.
                return;
            }
            
            // Do standard selection stuff
            Object selection = modelView.getHighlightManager().getSelection();
     
            // Before changing the selection, cancel editing
            stopEditing();
            
            // Clear what we have now
            ttNode = null;
            
            // Set up the selected node
            if( selection instanceof XQueryTreeTableNode ) {
                // Any selection that is not a tree-table node leaves ttNode null, which subclasses
                // treat as nothing to edit.
                ttNode = (XQueryTreeTableNode)selection;
            }
            
            refreshLabel();
            
            // Runs after ttNode and the header are updated, so subclasses see the new selection.
            doUpdateInternal();
            
        } finally {
            addListeners();
        }
    }  
    
    
    
    protected abstract void doUpdateInternal();
    
    
    
    
    /**
     * Reads the model from the transformation again on each call and moves the handler from the
     * previous model to it, so at most one model holds the handler at a time.
     */
    private void addListeners() {
        if( modelView.getHighlightManager() == null ) {
            // A missing highlight manager means the model view is gone, so the view disposes
            // itself instead of listening.
            dispose();
            return;
        }
        modelView.getHighlightManager().addSelectionListener(selectionHandler);
        
        XQueryModel model = xqueryNode.getXQueryTransformation().getXQueryModel();
        
        if( oldModel != null ) {
            oldModel.removeXQueryModelListener(modelChangeHandler);
            oldModel = null;
        }
        
        model.addXQueryModelListener(modelChangeHandler);
        
        oldModel = model;
    }
    
    /**
     * Tolerates both a missing highlight manager and the absence of a registered model, so it can
     * run before the first addListeners.
     */
    private void removeListeners() {
        if( modelView.getHighlightManager() != null ) {
            modelView.getHighlightManager().removeSelectionListener(selectionHandler);
        }
        if( oldModel != null ) {
            oldModel.removeXQueryModelListener(modelChangeHandler);
            oldModel = null;
        }
    }
    
    
    
    /**
     * Returns at once when already disposed, so listeners are not removed twice.
     */
    @Override
    public void dispose() {
        if( disposed ) return;
        removeListeners();
        xqueryNode.removePropertyChangeListener(dataChangeListener);
        super.dispose();
    }
    
    public void webAPISave() {
    }
 
    
    
    
    
    
    
    /**
     * Any selection change triggers a full refresh.
     */
    protected class SelectionHandler implements SelectionListener {
        public void selectionChanged(SelectionEvent event) {
            doUpdate(null);
        }
    }
    
    /**
     * All four model events are handled the same way, with a full refresh.
     */
    protected class ModelChangeHandler implements XQueryModelListener {
        public void modelStructureChanged() {
            doUpdate(null);
        }
        
        public void nodeAdded(XQueryElementNode node) {
            doUpdate(null);
        }
        
        public void nodeChanged(XQueryElementNode node) {
            doUpdate(null);
        }
        
        public void nodeRemoved(XQueryElementNode node) {
            doUpdate(null);
        }
    }
    
    
    
    protected class DataChangeListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            String property = event.getPropertyName();
            if( property.equals("resourceRemoved") ) {
                // Resource removals do not trigger an update
                return;
            }
            // Every property change except resource removal is passed to update along with its
            // event.
            update(event);
        }
    }
    
    /**
     * Recurses through nested components, so a panel holding a scroll pane holding a text area
     * changes all three. A component that is not a JComponent is itself changed, but its children
     * are not visited.
     */
    protected void setDeepEnabling(Component comp, boolean enabling) {
        comp.setEnabled(enabling);
        if( !(comp instanceof JComponent) ) return;
        
        Component[] children = ((JComponent)comp).getComponents();
        if( children == null || children.length == 0 ) return;
        
        for(int i=0; i<children.length;i++) {
            setDeepEnabling(children[i],enabling);
        }
    }
    
    
    
    /**
     * The name comes from the stored reference, while the icon needs the resource resolved through
     * the session, and that lookup can fail even when a reference exists.
     */
    private void refreshLabel() {
        if( (ttNode == null) || (ttNode.getSourceReference() == null) ) {
            sourceValue.setText( Utility.getResourceString("modeler.view.xquery.source.noName") );
            sourceValue.setIcon(null);
        } else {
            NSReference sourceRef = ttNode.getSourceReference();
            sourceValue.setText(sourceRef.name);
            NSResource source = ttNode.getSource();
            sourceValue.setIcon( IconUtil.getResourceIcon(source) );
        }

    }

}
