/*
 * Edits a SQL definition set through four views in the top area: type, exception and constant
 * definition views, plus a properties view. doEdit hands the current node to each view. setNode
 * passes the already held WDefinitionSet on to an incoming DefinitionSetNode before switching to
 * it. isDuplicateNodeName checks a name against all three definition lists, and views that report
 * disposal are dropped from their fields.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.DefinitionsRoot;
import com.telrator.ui.modeler.view.defset.sql.DefinitionsView;
import com.telrator.ui.modeler.view.properties.PropertiesView;

import java.beans.PropertyChangeEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SqlDefinitionSetEditor extends NamespaceEditor implements SaveAsAbleEditor {

	DefinitionsView typesView;  // display of definition types
	DefinitionsView exceptionsView; // display of definition exceptions
	DefinitionsView constantsView;  // display of definition constants
	PropertiesView propertiesView; // display of definition description
	/**
	 * Set true by the tab change listener below; this class never clears it, so that is left to
	 * callers of setChangingTab.
	 */
	boolean bChangingTab = false;

	public SqlDefinitionSetEditor(){
		propertiesView = new PropertiesView();
		
		typesView      = new DefinitionsView((short) -3907, Utility.getResourceBundle(), "modeler.view.definitionset.typeDefsTitle");
		// Only the constants view is given a second resource key.
		constantsView  = new DefinitionsView((short) -3909, Utility.getResourceBundle(), "modeler.view.definitionset.constantDefsTitle", "modeler.view.definitionset.constanttoolbar");
		exceptionsView = new DefinitionsView((short) -3910, Utility.getResourceBundle(), "modeler.view.definitionset.exceptionDefsTitle");

		addTopView(typesView);
		addTopView(exceptionsView);
		addTopView(constantsView);
		addTopView(propertiesView);
		
		getTopArea().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				setChangingTab(true);
			}
		});
	}
	
	/** 
	 * records whether a changing tab event occurred
	 */
	public void setChangingTab(boolean value) {
		bChangingTab = value;
	}
	
	/** 
	 * indicate if a change tab event  asserted
	 */
	public boolean getChangingTab() {
		return bChangingTab;
	}
	
	public void doEdit(Object view) {
		getDefinitionSetNode().getNSDefinitionSet().getWDefinitionSet();

		propertiesView.edit(getNode(), this);
		typesView.edit(getNode(), this);
		exceptionsView.edit(getNode(), this);
		constantsView.edit(getNode(), this);
	}
		
	public void setNode(Object data){
		if (data instanceof DefinitionSetNode) {
			DefinitionSetNode newNode = (DefinitionSetNode)data;
			// The current node's WDefinitionSet is handed on only when it is not null; other kinds
			// of data go straight to super.setNode.
			if (getDefinitionSetNode().getNSDefinitionSet().getWDefinitionSet() != null)
				newNode.getNSDefinitionSet().setWDefinitionSet(getDefinitionSetNode().getNSDefinitionSet().getWDefinitionSet());
			
		}
		
		super.setNode(data);
	}
	
	public void doUpdate(PropertyChangeEvent event) {
		// do nothing this editor has subeditors 
	}

	/**
	 * Get the definitionSet this editor edits. Shortcut method
	 */
	public DefinitionSetNode getDefinitionSetNode(){
		return (DefinitionSetNode)getNode();
	}
	
	
	
	
 	
	/**
     * Checks whether the name is already used by a type, exception or constant definition
	 */
	public boolean isDuplicateNodeName(String name) {
		// Checks types, then exceptions, then constants, ignoring case and skipping each view's
		// selected definition so that a definition keeps its own name. Example: "status" matches a
		// constant named STATUS, giving true, unless that constant is the selected one. A view
		// whose model root is null makes the method return false at once, without checking the
		// views after it.
		DefinitionsRoot root = (DefinitionsRoot)typesView.getModel().getRoot();
		if (root == null)
			return false;

		for (int ii=0; ii<root.getChildCount(); ii++) {
			if (root.getChildAt(ii).toString().equalsIgnoreCase(name)
					&& root.getChildAt(ii) != typesView.getSelectedDefinition())
				return true;
		}

		
		root = (DefinitionsRoot)exceptionsView.getModel().getRoot();
		if (root == null)
			return false;

		for (int ii=0; ii<root.getChildCount(); ii++) {
			if (root.getChildAt(ii).toString().equalsIgnoreCase(name)
					&& root.getChildAt(ii) != exceptionsView.getSelectedDefinition())
				return true;
		}
		
		root = (DefinitionsRoot)constantsView.getModel().getRoot();
		if (root == null)
			return false;

		for (int ii=0; ii<root.getChildCount(); ii++) {
			if (root.getChildAt(ii).toString().equalsIgnoreCase(name)
					&& root.getChildAt(ii) != constantsView.getSelectedDefinition())
				return true;
		}

	    return false;
	}

	public void dispose() {	
		super.dispose();
	}

	/**
	 * Notify this editor that subviews it created have been closed/disposed.
	 */
	protected void notifyViewDisposed(CsView view) {
		// Views are matched by identity, and a view not held here is ignored.
		if(view == typesView){
			typesView = null;
		} else if(view == exceptionsView){
			exceptionsView = null;
		} else if(view == propertiesView ){
			propertiesView = null;
		} else if(view == constantsView ){
			constantsView = null;
		}
	}

	@Override
	public void adminAPISave(CaSession session) {
		
	}
	
	
}
