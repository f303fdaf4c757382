/*
 * Acts as the root node for an NSTree and lists, as RecordElementNodes, the elements of the record
 * type the tree holds. That record type is either the tree's data type itself or the schema type
 * inside an XML wrapper. Adding a field appends a uniquely named element to that record and stores
 * the type back on the tree, keeping any wrapper. The root also reports a category and a qualified
 * name as properties, and passes child-container queries to the tree when the tree supports them.
 */
package com.telrator.ui.modeler.view.definition.tree;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.AbstractDefinitionRootNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.column.ColumnModel;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * NSTree definition root node of the definition tree.
 */
public class NSTreeRoot extends AbstractDefinitionRootNode
                        implements ChildElementContainer
{
    /**
     * One icon is shared by all instances and loaded once, when the class is initialized.
     */
    public static final Icon ICON_TREE = IconUtil.getIcon("common/xs/element.png");

    NSTree nsTree;
    ColumnModel model;
    DefinitionView view;

    public NSTreeRoot(DefinitionView view, NSTree nsTree)
    {
        super(nsTree, true);
        this.nsTree = nsTree;
        this.view = view;
        // Sets the inherited property helper field for this root.
        this.propertyUtil = new DefinitionPropertyUtil();
    }

    @Override
    public String getDisplayName()
    {
        // If the data type has a name, use that. Otherwise use the default.
        if( nsTree.getDataType() == null || 
            nsTree.getDataType().getName() == null ||
            nsTree.getDataType().getName().length() == 0 )
            return Utility.getResourceString("modeler.view.parameter.columnRootNode");

        // A name made only of an empty string counts as absent, so the resource default above is
        // used in its place.
        return nsTree.getDataType().getName();
    }

    @Override
    public Icon getIcon()
    {
        return ICON_TREE;
    }

    /**
     * @see com.telrator.ui.modeler.view.definition.base.DefinitionNode#createChildrenToDiscover(boolean)
     */
    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll)
    {
        // A missing tree, or a type that does not resolve to a record, gives null rather than an
        // empty list.
        if( nsTree == null )
            return null;

        RecordDataType recordDataType = getTypeForDiscovery();
        if( recordDataType == null )
            return null;

        List<DefinitionNode> children = new ArrayList<DefinitionNode>();

        // Unlike RecordDataTypeRoot, no input or output filter is applied here, so every element
        // of the record becomes a child.
        for( int i = 0 ; i < recordDataType.getNumElements() ; i++ )
        {
            RecordElement element = recordDataType.getElement(i);
            
            RecordElementNode child = new RecordElementNode(view, this, element, false);
            children.add(child);

            // When createAll is false, only the first element is turned into a node before the
            // method returns.
            if( ! createAll )
                return children;
        }

        return children;
    }

    /**
     * Resolves the record type to list: either the tree's type directly, or one level of
     * unwrapping through an XML type; anything else gives null.
     */
    private RecordDataType getTypeForDiscovery()
    {
        DataType dataType = nsTree.getDataType();
        if( dataType == null )
            return null;

        // Record type
        if( dataType.getBaseType() == 4098 )
            return (RecordDataType) dataType;

        // XML type wrapping a schema type
        if( dataType.getBaseType() == 269 )
        {
            // unwrapping XML type
            dataType = ((XmlDataType)dataType).getSchemaDataType();
            if( dataType.getBaseType() == 4098 )
                return (RecordDataType) dataType;
        }

        return null;
    }

    @Override
    public void addField(DataType newFieldType)
    {
        XmlDataType xmlDataType = null;
        RecordDataType recordDataType = null;

        DataType dataType = nsTree.getDataType();
        // The type is resolved the same way as in getTypeForDiscovery, but the XML wrapper is kept
        // so the changed record can be put back inside it.
        if( dataType.getBaseType() == 4098 ) {
            recordDataType = (RecordDataType) dataType;
        }
        else if( dataType.getBaseType() == 269 ) {
            xmlDataType = (XmlDataType) dataType;
            dataType = xmlDataType.getSchemaDataType();
            if( dataType.getBaseType() == 4098 )
                recordDataType = (RecordDataType) dataType;
        }

        // A type that does not resolve to a record cannot take a field, so the call fails instead
        // of silently doing nothing.
        if( recordDataType == null )
            throw new IllegalStateException();

        String fieldBaseName = DataTypeNode.getChildDataTypeBaseNode(recordDataType, newFieldType);
        // The base name comes from the record and the new field's type, and is then made unique
        // among the record's existing element names.
        String fieldName = DataTypeNode.getUniqueName(recordDataType, fieldBaseName, 1);

        RecordElement newElement = recordDataType.addElement(fieldName, newFieldType, (byte) 1);
        RecordElementNode newNode = new RecordElementNode(view, this, newElement, false);
        addAndNotify(newNode);

        // The tree's data type is set again after the record changes, through the original XML
        // wrapper when there was one, so the stored type keeps the same shape as before.
        if( xmlDataType != null ) {
            xmlDataType.setSchemaDataType(recordDataType);
            nsTree.setDataType(xmlDataType);
        }
        else
            nsTree.setDataType(recordDataType);

        // The view is marked modified and the new node is selected for editing only after the tree
        // holds the updated type.
        view.setModified(true);
        view.selectAndEdit(newNode);
    }

    @Override
    public List getValidChildElementTypes()
    {
        // The tree answers only if it implements ChildElementContainer; otherwise there is no list
        // and null is returned.
        if( nsTree instanceof ChildElementContainer )
            return ((ChildElementContainer)nsTree).getValidChildElementTypes();
        return null;
    }

    @Override
    public ChildElementContainer getParentElementContainer()
    {
        if( nsTree instanceof ChildElementContainer )
            return ((ChildElementContainer)nsTree).getParentElementContainer();
        return null;
    }

    @Override
    public Set<DefinitionProperty> getProperties()
    {
        // The two entries are added to the set returned by the superclass, so that set must be
        // modifiable.
        Set<DefinitionProperty> props = super.getProperties();

        props.add(DefinitionProperty.DEF_CATEGORY);
        props.add(DefinitionProperty.DEF_NAME);

        return props;
    }

    @Override
    public Object getProperty(DefinitionProperty property)
    {
        switch( property )
        {
            case DEF_CATEGORY:
                return Utility.getResourceString("modeler.view.definition.prop.category.element");
    
            case DEF_NAME:
            {
                // The name is the data type's qualified name; without a data type, it is a QName
                // in no namespace built from the node's own name.
                DataType dataType = nsTree.getDataType();
                if( dataType == null ) {
                    String name = getName();
                    // QName rejects a null local part, so a missing node name gives null instead.
                    if( name == null )
                        return null;
                    return new QName(null, getName());
                }
                else
                    return dataType.getQualifiedName();
            }
    
            default:
            break;
        }

        // Properties not handled above, and the cases that break out of the switch, fall through
        // to the superclass.
        return super.getProperty(property);
    }
}
