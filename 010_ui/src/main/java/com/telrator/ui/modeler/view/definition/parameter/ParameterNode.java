package com.telrator.ui.modeler.view.definition.parameter;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

public class ParameterNode
extends DataTypeNode
{
	WParameter		parameter;
	WStoredProcedure	procedure;
	
	private static final Icon ICON_IN = IconUtil.getIcon("common/type/in.png");
	private static final Icon ICON_OUT = IconUtil.getIcon("common/type/out.png");
	private static final Icon ICON_INOUT = IconUtil.getIcon("common/type/inout.png");
	private static final Icon ICON_NONE = IconUtil.getIcon("common/type/unknownDirection.png");
	
	public ParameterNode(SelectableAndEditable selector, ChildElementContainer childElementContainer, WStoredProcedure procedure,
			WParameter parameter)
	{
		// Direction codes seen here: 1 is in, 2 is inout, 4 and 8 are out; anything else gets the
		// unknown-direction icon.
		super(selector, childElementContainer, parameter, parameter.localGetDataType());
		this.parameter = parameter;
		this.procedure = procedure;
		// The key of the type taken from the parameter is released right away, so this node's copy
		// of the type is not tied to that key.
		this.dataType.getKey().release();
	}

	@Override
	public String getDisplayName()
	{
		return parameter.getName();
	}

	@Override
	public void setDisplayName(String displayName)
	{
		parameter.setName(displayName);
		updateDataType();
		modify();
	}
	
	public WParameter getParameter() { return parameter; }
	
	@Override
	public Icon getIcon()
	{
		switch (parameter.getDirection())
    	{
    	case 1: // in
    		return ICON_IN;

    	case 4: // out
    	case 8:
    		return ICON_OUT;

    	case 2: // inout
    		return ICON_INOUT;
    		
    	}
				
		return ICON_NONE;
	}

	@Override
	public void updateDataType()
	{
		// The key is cleared before the type is written back to the parameter, so the parameter
		// receives a type with no key.
		if (dataType != null)
			this.dataType.setKey(null);
		parameter.localSetDataType(dataType);
	}

	
	@Override
	public void addField(DataType newFieldType)  			//Add a new field to a record.
	{
		// With no record type, a sibling parameter is inserted after this one instead of a field
		// being added.
		RecordDataType recordType = getRecordDataType();    //Get this node's record data type. If null, a new parameter is added instead.
			
		if (recordType != null)
		{
	        String fieldBaseName= getChildDataTypeBaseNode(recordType,newFieldType);
	        String fieldName = getUniqueName(recordType,fieldBaseName, 1);
			RecordElement element = recordType.addElement(fieldName, newFieldType, (byte) 1); 	//Create a new field.
			RecordElementNode newNode = new RecordElementNode(selector,this, element, false);
			updateDataType();																						//Update the datatype.			
	        addAndNotify(newNode);
	        modify();
	        selector.selectAndEdit(newNode);
		}
		else
    	{
	        // For example, an INTEGER type gives "integerParam", then "integerParam2" and so on
	        // when that name is taken.
	        String fieldBaseName= newFieldType.getName().toLowerCase()+ "Param";  //Append "Param" to the parameter type name.
	        String fieldName = getUniqueName(procedure, fieldBaseName, 1);      //Make sure a unique name.
	        DataTypeNode newNode = insertNextSibling(fieldName,newFieldType);
	        updateDataType();
	        modify();
	        selector.selectAndEdit(newNode);
    	}
	}	
	
	@Override
	public List<DataType> getValidChildElementTypes()
	{
		List<DataType> list = super.getValidChildElementTypes();
		if ((list == null || list.size() == 0) && this.getParent() != null)
			if (this.getParent() instanceof ParameterRootNode)
				list = ((ParameterRootNode)this.getParent()).getValidChildElementTypes();
		return list;
	}
	
	/**
	 * Test if "name" is unique for a new parameter.  If it is not then
	 * a unique name will be created based on "name" provided. 
	 */
    protected static String getUniqueName(WStoredProcedure procedure, String baseName, int count)
    {
        String checkName = (count<=1)? baseName: baseName + count;
   
        Iterator<WParameter> iter = procedure.getParameterIterator();
        while (iter.hasNext()) 
        {
        	WParameter wParam = iter.next();
            if (wParam.getName().equals(checkName))
                return getUniqueName(procedure, baseName, count+1);
        }
        return checkName;
    }

    @Override
	public void delete(CsActionState state)
	{
		// The node to select must be found before this node leaves the tree.
		CsNode nodeToSelectAfterDelete = getBestNodeToSelectAfterDelete(this);
		
		// The parameter is both flagged as deleted and removed from the procedure's list; a
		// missing parameter makes indexOf return -1 and remove then fails.
		parameter.setDeletedByUser(true);
		procedure.parameters.remove(procedure.parameters.indexOf(parameter));
		
		updateDataType();
		removeFromParentAndNotify();
		selector.select(nodeToSelectAfterDelete); // select node based on deleted one
		modify();
	}
    
	/**
	 * Marks the parameter as modified by the user and updates its data type.
	 */
	@Override
	protected void internalModify()
	{
		parameter.setModifiedByUser(true);
		updateDataType();
	}

	/**
	 * Change location of parameter.
	 */
	@Override
	public void moveTo(int siblingIndex)
	{
		// Editing is stopped first so a pending name edit is not applied to the node mid-move.
		selector.stopTreeEditing();

		CsNode parentNode = (CsNode)getParent();

		int targetIndex = siblingIndex;
		// parameter positions of XQuery transformations are offset by one
		if ( procedure.getSubTypeName().equalsIgnoreCase("XQueryTransformation") )
			targetIndex = targetIndex + 1;
		procedure.swapParameters(parameter,targetIndex);

		updateDataType();

		removeFromParentAndNotify();
		
		// Counted after removal: an index equal to the child count means append, since inserting
		// there is the end position.
		if (parentNode.getChildCount() == siblingIndex)
			parentNode.addAndNotify(this);
		else
			parentNode.insertAndNotify(this, siblingIndex);
		
		// The type is written back both before and after the tree move.
		updateDataType();
		modify();
		selector.select(this); //Keeps track of parameter after move.
	}

	/**
	 * Move parameter under its previous sibling as a record field,
	 * i.e. it becomes a child of the previous parameter's record.
	 */
	@Override
	public void moveIn()
	{
		selector.stopTreeEditing();
		
		// Assumes a previous sibling that is a ParameterNode with a record type; otherwise the
		// cast or addElement fails.
		ParameterNode sibling = (ParameterNode) this.getPreviousSibling();
		RecordDataType sibType = sibling.getRecordDataType();
		
		String name = parameter.getName();
		DataType dataType = getDataType();
		//Remove param from procedure
		parameter.setDeletedByUser(true);		
		this.removeFromParentAndNotify();
		RecordElement addElement = sibType.addElement(name, dataType, (byte) 1);
		RecordElementNode newSiblingChild= new RecordElementNode(selector, sibling, addElement, false);
		sibling.addAndNotify(newSiblingChild);
		sibling.updateDataType();
		modify();
		selector.select(newSiblingChild);
	}

	/**
	 * Parameters can not be moved out; they are not part of a record
	 */
	@Override
	public void moveOut()
	{
		throw new UnsupportedOperationException
			("Internal Error: Parameters can not be moved out of procedures");
	}

	/**
	 * Insert a new parameter.
	 */
	@Override
	public DataTypeNode insertNextSibling(String name, DataType newDataType)
	{
		try
    	{
			// A null next sibling makes insertParameter receive null, which the comment below
			// treats as appending at the end.
			ParameterNode siblingNode = (ParameterNode) getNextSibling();
			// next after self or add at the end if it is the last one
			WParameter siblingParam= (siblingNode == null) ? null : siblingNode.getParameter();
        
			// New parameters are out when only outputs are shown, so they stay visible; otherwise
			// in.
			int dir=1; // in
			if ( ((DefinitionView)selector).isOutputVisibleOnly() )
			{
				dir=4; // out
			}

			WParameter newParam= procedure.insertParameter(siblingParam,
				name, DataUtil.encodeDataType(newDataType), dir);

			ParameterNode newNode= new ParameterNode(selector, childElementContainer, procedure, newParam);
			CsNode parent= (CsNode) getParent();
			// The new node goes directly after this one, matching where the parameter was inserted
			// in the procedure.
			int newIndex= parent.getIndex(this)+1; 
			parent.insertAndNotify(newNode, newIndex);
			newNode.updateDataType();
			modify();
			return newNode;
    	}
    	catch (Exception e)
    	{
    		Utility.handleException(e);
    	}

    	// Reached only after a failed insert; callers get null.
    	return null;
	}
	

	/**
	 * Change the direction within a cycle of "IN", "INOUT", "OUT".
	 * Leave out "INOUT" for EXTERNAL procedures. 
	 */
	public void cycleDirection()
	{
		// External procedures cycle in, out, in, skipping inout; others cycle in, inout, out; 8
		// and unknown codes go to in.
		switch (parameter.getDirection())
		{
		case 1: // in
			if (procedure.getSubTypeName().equals("External"))
				parameter.setDirection(4);
			else
				parameter.setDirection(2);
			break;

		case 4: // out
		case 8:
			parameter.setDirection(1);
			break;

		case 2: // inout
			parameter.setDirection(4);
			break;

		default:
			parameter.setDirection(1);
		}
		
		fireNodeChanged();
		updateDataType();
		modify();
	}

	@Override
	public String getRenderName()
	{
		return getDisplayName();
	}

	@Override
	public Set<DefinitionProperty> getProperties()
	{
		Set<DefinitionProperty> props = super.getProperties();// add the default set
		props.add(DefinitionProperty.DEF_ANNOTATION);
		props.add(DefinitionProperty.DEF_CATEGORY);
		props.add(DefinitionProperty.DEF_DIRECTION);
		props.add(DefinitionProperty.DEF_NAME);
		props.add(DefinitionProperty.DEF_TYPE_NAME);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property)
	{
		switch (property)
		{
			case DEF_ANNOTATION:
				return parameter.getAnnotation();
			case DEF_CATEGORY:
				return Utility
						.getResourceString("modeler.view.definition.prop.category.parameter");
			case DEF_DIRECTION:
				return parameter.getDirection();
			case DEF_NAME:
			{
				QName qname = new QName(parameter.getPath(), parameter.getName());
				return qname;
			}
			case DEF_TYPE_NAME:
				QName qname = parameter.localGetDataType().getQualifiedName();
				QName typeName = new QName(qname.getNamespaceURI(), getTypeDisplayName());
				return typeName;
		}
		return super.getProperty(property);
	}
}
