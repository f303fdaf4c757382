/*
 * Tree node for an XML Schema wildcard. It shows a fixed localized label rather than a component
 * name, and adds category, namespace and processContents properties read directly from the
 * wildcard.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsWildcard;

import java.util.Set;

/**
 * {@link DefinitionNode DefinitionNode} for a xs:wildcard component.
 */
public class XsWildcardNode extends XsComponentNode {
    
    private XsWildcard wildcard;
    
    
    public XsWildcardNode(XsWildcard wildcard) {
        super(wildcard);
        this.wildcard = wildcard;
    }
    
    
    public XsWildcard getWildcard() {
        return wildcard;
    }
    
    
    @Override
    public String getDisplayName() {
        // Every wildcard node gets the same label, so wildcards cannot be told apart by display
        // name in the tree.
        return Utility.getResourceString("modeler.view.definition.node.xs.wildcard");
    }
    
    
    @Override
    public Set<DefinitionProperty> getProperties() {
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_CATEGORY);
        props.add(DefinitionProperty.DEF_NAMESPACE);
        props.add(DefinitionProperty.DEF_PROCESS_CONTENTS);
        return props;
    }
    
    
    @Override
    public Object getProperty(DefinitionProperty property) {
        // Namespace and processContents are returned as the wildcard stores them; other properties
        // go to the component supertype.
        switch (property) {
            case DEF_CATEGORY:
                return Utility.getResourceString("modeler.view.definition.prop.category.xs.wildcard");
            case DEF_NAMESPACE:
                return wildcard.getNamespace();
            case DEF_PROCESS_CONTENTS:
                return wildcard.getProcessContents();
            default:
                return super.getProperty(property);
        }
    }
    
    
}
