/*
 * Base tree node for any XML Schema type definition. It adds a category property labelled for type
 * definitions and, unless a subclass overrides it, reports every type as typed with the anyType
 * name and icon.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsConstants;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.Set;

import javax.swing.Icon;

/**
 * {@link DefinitionNode DefinitionNode} for a xs:typeDefinition component.
 */
public class XsTypeDefinitionNode extends XsNamedComponentNode {
    
    private XsTypeDefinition typedef;
    
    public XsTypeDefinitionNode(XsTypeDefinition typedef) {
        super(typedef);
        this.typedef = typedef;
    }
    
    public XsTypeDefinition getTypeDefinition() {
        return typedef;
    }
    
    @Override
    public Set<DefinitionProperty> getProperties() {
        // Adds the category to whatever the named-component supertype already lists; subclasses
        // such as the simple-type node add to this set in turn.
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_CATEGORY);
        return props;
    }
    
    @Override
    public Object getProperty(DefinitionProperty property) {
        switch (property) {
            case DEF_CATEGORY:
                return Utility.getResourceString("modeler.view.definition.prop.category.xs.typeDefinition");
            default:
                return super.getProperty(property);
        }
    }
    
    
    @Override
    public boolean hasType() {
        // Every type definition counts as typed here; the simple-type subclass narrows this by
        // variety.
        return true;
    }
    
    @Override
    public String getTypeDisplayName() {
        // default is anyType
        return "anyType";
    }
    
    @Override
    public Icon getTypeIcon() {
        // The icon is looked up through the schema that owns the definition, using the anyType
        // name from the 2001 schema namespace constant.
        return UiSchemaUtil.getTypeIcon(typedef.getSchema(), XsConstants.Q_ST_ANY_TYPE_2001);
    }
    
}
