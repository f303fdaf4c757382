/*
 * Acts as the root of a procedure's parameter tree. It creates one ParameterNode for each
 * stored-procedure parameter that the view's input and output visibility allows and that the user
 * has not deleted. addField inserts a new parameter whose direction depends on the view. Valid
 * child types and the parent container come from the procedure.
 */
package com.telrator.ui.modeler.view.definition.parameter;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.AbstractDefinitionRootNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterRootNode
extends AbstractDefinitionRootNode
implements ChildElementContainer
{
	NSProcedure	procedure;
	DefinitionView view;
	
	/**
	 * Construct the root node of a procedure's parameters.
	 */
	public ParameterRootNode(DefinitionView view, NSProcedure procedure)
	{
		super(procedure, true);
		this.procedure = procedure;
		this.view = view;
	}

	@Override
	public String getDisplayName()
	{
		return Utility.getResourceString("modeler.view.definition.parameterRootNode");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll)
	{
		// With no procedure the result is null, not an empty list.
		if (procedure == null) return null;
		
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		
		WStoredProcedure wProc = procedure.getWProcedure();
		Iterator<WParameter> iter = wProc.getParameterIterator();
		while (iter.hasNext())
		{
			WParameter parameter = iter.next();
			
			// skip hidden output (4, 8) and input (1) parameters and deleted ones
			if ((!view.isOutputVisible() && (parameter.getDirection() == 4 || 
					parameter.getDirection() == 8)) || 
					(!view.isInputVisible() && parameter.getDirection() == 1) || 
					parameter.isDeletedByUser())
				continue;
			
			ParameterNode child = new ParameterNode(view, this, wProc, parameter);
			children.add(child);
			// When createAll is false, the loop stops at the first shown parameter, so the list
			// holds at most one node.
			if (!createAll)
				break;
		}
		return children;
	}
	
	@Override
	public void addField(DataType newFieldType)
	{
        // For example, a type named "Integer" gives "integerParam".
        String fieldName= newFieldType.getName().toLowerCase()+"Param";
        try
    	{
        	WStoredProcedure wProcedure = procedure.getWProcedure();
        	int dir=1; // in
			if( view.isOutputVisibleOnly() )
			{
				dir=4; // out
			}

        	// A null sibling means the new parameter is added at the end. This matches the node
        	// being appended as the last child below.
        	WParameter newParameter = wProcedure.insertParameter( null, fieldName, DataUtil.encodeDataType(newFieldType),dir);

        	// Create corresponding Definition Node.
        	ParameterNode newNode= new ParameterNode(view, this, wProcedure, newParameter);

        	addAndNotify(newNode);
        	view.setModified(true);
        	view.selectAndEdit(newNode);
    	}
    	catch (Exception e)
    	{
    		// If the insert fails, the error is reported and no node is added.
    		Utility.handleException(e);
    	}
	}

	@Override
	public List<DataType> getValidChildElementTypes()
	{
		// Returns null otherwise. ParameterNode falls back to this list when its own is empty.
		if (procedure instanceof ChildElementContainer)
			return procedure.getValidChildElementTypes();
		return null;
	}
	
	@Override
	public ChildElementContainer getParentElementContainer()
	{
		if (procedure instanceof ChildElementContainer)
			return procedure.getParentElementContainer();
		return null;
	}


}
