/*
 * Acts as the root node for a record type and shows each of its elements as a RecordElementNode.
 * Elements are filtered by whether the view currently shows inputs and outputs. Adding a field
 * appends a new element to the record, sets its direction according to the view, inserts a node
 * for it, marks the view modified and selects that node for editing.
 */
package com.telrator.ui.modeler.view.definition.record;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.AbstractDefinitionRootNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;

import java.util.ArrayList;
import java.util.List;

public class RecordDataTypeRoot extends AbstractDefinitionRootNode
                                implements ChildElementContainer
{
    RecordDataType recordType;
    DefinitionView view;

    public RecordDataTypeRoot(DefinitionView view, RecordDataType recordType)
    {
        super(recordType, true);
        this.recordType = recordType;
        this.view = view;
    }

    @Override
    public String getDisplayName()
    {
        // The label is a fixed resource string and does not depend on the record type's own name.
        return Utility.getResourceString("modeler.view.definition.recordTypeRootNode");
    }

    /**
     * @see com.telrator.ui.modeler.view.definition.base.DefinitionNode#createChildrenToDiscover(boolean)
     */
    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll)
    {
        // A missing record type gives null rather than an empty list.
        if( recordType == null )
            return null;
        
        List<DefinitionNode> children = new ArrayList<DefinitionNode>();

        int elementCount = recordType.getNumElements(); 
        for( int i = 0 ; i < elementCount ; i++ )
        {
            RecordElement element = recordType.getElement(i);
            // An element is kept unless it is an input while inputs are hidden, or an output while
            // outputs are hidden; for example, with inputs hidden, an input-only element is
            // skipped.
            if( ( view.isInputVisible() || !element.isInput() ) &&
                ( view.isOutputVisible() || !element.isOutput() ) )
            {
                RecordElementNode child = new RecordElementNode(view, this, element, false);
                children.add(child);

                // When createAll is false, the method returns as soon as one visible child is
                // found.
                if( ! createAll )
                    return children;
            }
        }

        return children;
    }

    @Override
    public List<DataType> getValidChildElementTypes()
    {
        // This root offers no list of valid child element types and has no parent container.
        return null;
    }

    @Override
    public ChildElementContainer getParentElementContainer()
    {
        return null;
    }

    @Override
    public void addField(DataType newFieldType)
    {
        // The name is the type name in lower case plus "Param"; a type named "String" gives
        // "stringParam".
        String fieldName = newFieldType.getName().toLowerCase() + "Param";

        try
        {
            // Direction code depends on whether only outputs are shown
            int dir = 1;
            if( view.isOutputVisibleOnly() )
                dir = 4;
            
            // The element is created with a byte flag, and setDirection then overwrites its
            // direction with the value chosen above.
            RecordElement element = recordType.addElement(fieldName, newFieldType, (byte) 1);
            element.setDirection(dir);

            RecordElementNode newNode = new RecordElementNode(view, this, element, true);
            addAndNotify(newNode);

            view.setModified(true);
            view.selectAndEdit(newNode);

        } catch( Exception e ) {
            Utility.handleException(e);
        }
    }
}
