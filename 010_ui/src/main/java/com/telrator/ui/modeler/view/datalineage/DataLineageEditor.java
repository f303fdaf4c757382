/*
 * Editor that places a single DataLineageView as its top view and can toggle a DataLineageDetail
 * below it. edit() builds the view, subscribes to its node and sets the lineage tab icon. The node
 * listener closes the editor when the resource is removed, and re-sets the icon on other resource
 * changes. showDetail() creates the detail view once and then reselects or removes it.
 * notifyViewDisposed() resets the detail state, and dispose() unsubscribes from the node.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class DataLineageEditor extends CsCommonEditor {

    private DataLineageView dataLineageView;
    private DataLineageDetail detail;
    private NodePropertyListener nodeListener = new NodePropertyListener();
    
    @Override
    public NamespaceNode getNode() {
        // Delegates to the view, so it fails before edit(); getDisplayName() guards against that.
        return dataLineageView.getNode();
    }

    @Override
    public Object getPreferenceNode(){
        return dataLineageView.getPreferenceNode();
    }

    @Override
    public void edit(Object data, Object view){
        // Each edit() call creates a fresh view and makes it the only top view.
        dataLineageView = new DataLineageView();

        setSingletonTopView(dataLineageView);
        dataLineageView.setEditor(this);
        dataLineageView.edit(data, view);
        
        // The same listener instance is removed in dispose().
        dataLineageView.getNode().addPropertyChangeListener(nodeListener);
        
        EditorManager.getEditorManager().getEditorSet().setLineageTabIcon(
                getNode().getResource().getWResource(),
                IconUtil.getIcon("common/action/openLineage.png"));
        
        setLayout(new BorderLayout());
        add(dataLineageView, BorderLayout.CENTER);
    }

    @Override
    public void fireEditorNameChanged() {
        super.fireEditorNameChanged();
    }
    
    @Override
    public String getDisplayName() {
        if (dataLineageView == null || getNode() == null)
            return super.getDisplayName();
        else
            return getNode().getResource().getName();
    }

    public void showDetail() {
        // The flag is read before it is flipped, so false here means the detail is being turned
        // on.
        boolean showDetail = dataLineageView.isShowDetail();

        dataLineageView.setShowDetail(!showDetail);
        if (!showDetail) {
            // The detail is created and filled on the first show. Errors while filling it are
            // reported and not thrown.
            if (detail == null) {
                detail = new DataLineageDetail();
                addBottomView(detail);
                selectBottomView(detail);
                dataLineageView.setDetail(detail);
                try {
                    dataLineageView.updateDetail();
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
            } else
                selectBottomView(detail);
        } else {
            // Hiding removes the bottom view; the detail field is cleared only in
            // notifyViewDisposed().
            if (detail != null) 
                removeBottomView(detail);
        }
    }
    
    @Override
    protected void notifyViewDisposed(CsView view) {
        // The disposed view is not checked, so any disposed view resets the detail state and the
        // toggle action.
        detail = null;
        dataLineageView.setDetail(null);
        dataLineageView.setShowDetail(false);
        dataLineageView.updateDetailAction();
    }
    
    /**
     * Return our dataLineage view.
     * 
     * @return  our dataLineage view
     */
    public DataLineageView getDataLineageView() {
        return dataLineageView;
    }

    @Override
    public void adminAPISave(CaSession session) throws Exception {
    }

	@Override
	public void dispose() {
        getNode().removePropertyChangeListener(nodeListener);
	}
	
	/**
     * Perform update.
     * 
     * @param event the property change event
     */
    public void doUpdate(final PropertyChangeEvent event) {
        // The event's contents are not used; the icon is set again exactly as in edit().
        EditorManager.getEditorManager().getEditorSet().setLineageTabIcon(
                getNode().getResource().getWResource(),
                IconUtil.getIcon("common/action/openLineage.png"));
    }
    
    protected class NodePropertyListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String property = event.getPropertyName();

            // Only these three property names are handled; any other change is ignored.
            if (property.equals("resourceRemoved"))
                EditorManager.getEditorManager().closeEditor(DataLineageEditor.this);
            else if (property.equals("wresource"))
                doUpdate(event);
            else if (property.equals("resourceUpdated"))
                doUpdate(event);
        }
    }
}
