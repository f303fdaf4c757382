/*
 * Builds the tree model behind a procedure's parameter view. The constructor creates a
 * ParameterRootNode, hands it to the base model, links the root back to this model, and then fills
 * in two levels of the tree before it returns.
 */
package com.telrator.ui.modeler.view.definition.parameter;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;

public class ParameterModel
extends DefinitionModel
{
	ParameterRootNode	root;
	NSProcedure			procedure;
	
	public ParameterModel(DefinitionView view, NSProcedure procedure,
			boolean editable, boolean showNativeTypes, DiscoveryFilter filter)
	{
		super(new ParameterRootNode(view, procedure), editable, showNativeTypes, false, true, filter);
		this.root = (ParameterRootNode) getRoot();
		this.root.setModel(this);
		// Children are discovered first and grandchildren after them. The procedure field is still
		// null while this runs, so discovery uses the root's own procedure reference.
		this.root.discoverChildren();

		this.root.discoverGrandChildren();
		
		this.procedure = procedure;
	}
}
