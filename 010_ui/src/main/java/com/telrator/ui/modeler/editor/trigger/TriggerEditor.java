/*
 * Editor for a trigger node, built from a trigger data view and a properties view that holds the
 * annotation text and a max-queue value. Saving pushes the data view's changes and stores the
 * trimmed annotation on the node's resource, but only when the editor is modified. It then runs
 * the base save and refreshes the tab icon, which is greyed when the data view reports the trigger
 * disabled. setTriggerEnable updates the data view and the icon together without saving.
 */
package com.telrator.ui.modeler.editor.trigger;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.triggerdata.TriggerDataView;

import java.beans.PropertyChangeEvent;

import javax.swing.Icon;

public class TriggerEditor extends NamespaceEditor implements SaveAsAbleEditor {

	TriggerDataView 					dataView = new TriggerDataView();
	PropertiesView 						propertiesView = new PropertiesView();
	
	public TriggerEditor() {
		
		// Both views are added at construction, so doEdit can load the current node into each of
		// them.
		addTopView(dataView);
		addTopView(propertiesView);
	}

    public void doEdit(Object view) {
       dataView.edit(getNode(), this);
       propertiesView.edit(getNode(), this);
    }
    
	public void doUpdate(PropertyChangeEvent event) {
		getTriggerNode();
	}

	@Override
	public void adminAPISave(CaSession session) {
		dataView.adminAPISave(session);
		updateIcon();
	}

	@Override
	protected void doSave() throws Exception {
		if(isModified())
		{
			dataView.webAPISave();
			// Surrounding whitespace is trimmed before the annotation is stored.
			getNode().getResource().setAnnotation(propertiesView.getTextArea().getText().trim());
		}
		// The base save and the icon refresh run even when nothing was modified.
		super.doSave();
		updateIcon();
	}
	
	private void updateIcon()
	{
		Icon dIcon = IconUtil.getIcon("modeler/action/trigger.png");
		if(!dataView.isEnabled()) {
			dIcon = IconUtil.createDisabledIcon(dIcon);
		}
		EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(getNode(), dIcon);
	}
	
	public void setTriggerEnable(boolean value) {
		dataView.setTriggerEnable(value);
		Icon dIcon = IconUtil.getIcon("modeler/action/trigger.png");
		if(!value) {
			dIcon = IconUtil.createDisabledIcon(dIcon);
		}
		EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(getNode(), dIcon);
	}
	public int getMaxQueue() {
		return propertiesView.getMaxQueue();
	}
	public String getUIAnnonation() {
		return propertiesView.getTextArea().getText().trim();
	}
	public TriggerNode getTriggerNode() {
		return (TriggerNode)getNode();
	}

    public void dispose() {
        super.dispose();
    }
    
    /**
     * Drops the editor's reference to whichever of its two views was disposed.
     */
    protected void notifyViewDisposed(CsView view) {
        if(view==propertiesView)
            propertiesView = null;
        else if(view==dataView)
        	dataView = null;
    }
}
