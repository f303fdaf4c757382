/*
 * Base editor for XML-based definition sets that shows two top tabs, a source view supplied by a
 * subclass and a properties view, both bound to the current DefinitionSetNode. doEdit loads both
 * views with the node and refreshes all actions whenever the tab changes. setNode carries the
 * loaded WDefinitionSet over to a replacement node, and doSave shows the saved set's impact
 * message in the source view's status.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.client.CaSession;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;
import com.telrator.ui.modeler.view.properties.PropertiesView;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class XmlDefinitionSetEditor<T extends DefinitionSetSourceView> extends NamespaceEditor<DefinitionSetNode> implements SaveAsAbleEditor, DataLineageViewContainer {

    protected T sourceView;
    protected PropertiesView propertiesView;

    /**
     * createSourceView is called from this constructor, before the subclass's own field
     * initializers run, so implementations must not rely on those fields. The tabs are added in
     * order, source view first and properties view second.
     */
    public XmlDefinitionSetEditor(){
        sourceView = createSourceView();
        propertiesView = new PropertiesView();
        addTopView(sourceView);

        addTopView(propertiesView);
    }

    protected abstract T createSourceView();

    @Override
    public void doEdit(@SuppressWarnings("unused") Object data) {
        propertiesView.edit(getNode(), this);
        sourceView.edit(getNode(), this);

        // refresh all actions whenever the selected tab changes
        getTopArea().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(@SuppressWarnings("unused") ChangeEvent e) {
                ActionManager.getActionManager().updateAllActions();                
            }
        });
    }

    @Override
    public void setNode(Object o) {
        if(o instanceof DefinitionSetNode){
            DefinitionSetNode newNode =(DefinitionSetNode) o;
            // The current node's WDefinitionSet is moved onto the incoming node only when one
            // exists, so swapping the node keeps the set that is already loaded.
            if(getNode().getNSDefinitionSet().getWDefinitionSet()!=null)
                newNode.getNSDefinitionSet().setWDefinitionSet(getNode().getNSDefinitionSet().getWDefinitionSet());
        }
        super.setNode(o);
    }

    @Override
    protected void doSave() throws Exception{
        // The set is read before super.doSave() runs, so the status text comes from the set that
        // was current when the save started.
        WDefinitionSet savedResource = getNode().getNSDefinitionSet().getWDefinitionSet();
        super.doSave();
        sourceView.setStatusText(savedResource.getImpactMessage());
    }

    @Override
    protected void notifyViewDisposed(CsView view) {
        if(view==sourceView){
            sourceView = null;
        }else if(view==propertiesView){
            propertiesView = null;
        }
    }

    @Override
    public void adminAPISave(@SuppressWarnings("unused") final CaSession session) {
        // Nothing to do.
    }

}
