/*
 * Shows an attribute declaration as a node in a schema definition tree. It adds category, default
 * value, fixed value and type name to the parent's property set, answers those four from the
 * declaration and leaves every other property to the parent. The declaration's inline simple type,
 * if present, is the only child. The type's display name and icon come from UiSchemaUtil, which
 * prefers the declared type name over the type definition's own name.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsAttributeDeclaration;
import com.telrator.xml.xs.XsSimpleTypeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

public class XsAttributeDeclarationNode extends XsNamedComponentNode
{
	private XsAttributeDeclaration attr;

	public XsAttributeDeclarationNode(XsAttributeDeclaration attr)
	{
		super(attr);
		this.attr = attr;
	}
	
	public XsAttributeDeclaration getAttribute()
	{
		return attr;
	}

	@Override
	public Set<DefinitionProperty> getProperties()
	{
		// Properties are added to the set that super returns. Any property not handled in the
		// switch falls through to super.getProperty.
		Set<DefinitionProperty> props = super.getProperties();
		props.add(DefinitionProperty.DEF_CATEGORY);
		props.add(DefinitionProperty.DEF_DEFAULT_VALUE);
		props.add(DefinitionProperty.DEF_FIXED_VALUE);
		props.add(DefinitionProperty.DEF_TYPE_NAME);
		return props;
	}
	
	@Override
	public Object getProperty(DefinitionProperty property) {
		switch(property) {
    		case DEF_CATEGORY: 		  return Utility.getResourceString("modeler.view.definition.prop.category.xs.attributeDeclaration");
    		case DEF_DEFAULT_VALUE:   return attr.getDefaultValue();
    		case DEF_FIXED_VALUE:     return attr.getFixedValue();
    		case DEF_TYPE_NAME:       return attr.getTypeName();
    		default:
    			break;
		}
		return super.getProperty(property);
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<DefinitionNode>();
        // There is at most one child. Both return paths give the same list, so the result does not
        // depend on createAll.
        if ( attr.getTypeDefinition() != null ) {
            XsSimpleTypeDefinition typedef = attr.getTypeDefinition();
            XsSimpleTypeDefinitionNode node = new XsSimpleTypeDefinitionNode( typedef );            
            children.add( node );
            if ( ! createAll )
                return children;
        }
        return children;
	}

    @Override
    public boolean hasType() {
        // True when the attribute has either a named type or an inline type definition.
        return attr.getTypeDefinition() != null || attr.getTypeName() != null;
    }

    @Override
    public String getTypeDisplayName()
    {
        // If there is no declared type name, the type definition's QName is used. An inline type
        // without a QName shows as "<Anonymous>".
        QName typeName = UiSchemaUtil.getQName( attr.getTypeName(), attr.getTypeDefinition() );
        if ( typeName != null )
            return typeName.getLocalPart();
        return "<Anonymous>";
    }

    @Override
    public Icon getTypeIcon()
    {
        // If there is no declared name, UiSchemaUtil uses the definition's QName and then its base
        // type name. It then walks base types until a known icon is found, and otherwise returns
        // the complex-type icon.
        return UiSchemaUtil.getTypeIcon( attr.getSchema(), attr.getTypeName(), attr.getTypeDefinition() );
    }
}
