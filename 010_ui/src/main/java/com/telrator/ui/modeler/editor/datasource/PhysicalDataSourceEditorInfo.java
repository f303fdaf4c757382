/*
 * Registers PhysicalDataSourceEditor as the editor for PhysicalDataSourceNode. The constructor
 * creates the enable, re-introspect and choose-resources actions for the tree and keeps no
 * reference to them.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.datasource.introspect.ChooseResourcesAction2;
import com.telrator.ui.modeler.tree.DbTree;

public class PhysicalDataSourceEditorInfo implements EditorInfo {
	

	/*
	 * Constructor
	 */
	public PhysicalDataSourceEditorInfo(DbTree tree) {
	    new EnableDataSourceAction(tree);
	    new ReIntrospectDataSourceAction(tree);
	    new ChooseResourcesAction2(tree);
	}

	
	@SuppressWarnings("rawtypes")
    public Class getEditorClass() {
		return PhysicalDataSourceEditor.class;
	}

	
	@SuppressWarnings({ "rawtypes" })
    public Class[] getEditableTypes() {
		return new Class[] { PhysicalDataSourceNode.class };
	}

	
	

}
