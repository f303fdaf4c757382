/*
 * Shows one attribute use as a tree node, exposing its default, fixed, use and type values as
 * properties and its attached simple type definition as its only possible child. The type helpers
 * are given both the type name and the definition.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsAttributeUse;
import com.telrator.xml.xs.XsSimpleTypeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

public class XsAttributeUseNode extends XsNamedReferableComponentNode {

    /**
     * The same object is handed to super, but this field keeps it with its concrete type for the
     * accessors and properties below.
     */
    private XsAttributeUse use;

    public XsAttributeUseNode(XsAttributeUse use) {
        super(use);
        this.use = use;
    }

    public XsAttributeUse getAttributeUse() {
        return use;
    }


    @Override
    public QName getRefName() {
        return use.getRefName();
    }

    @Override
    public Set<DefinitionProperty> getProperties() {
        // DEF_REF_NAME is listed here but has no case in getProperty, so its value comes from the
        // superclass.
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_CATEGORY);
        props.add(DefinitionProperty.DEF_DEFAULT_VALUE);
        props.add(DefinitionProperty.DEF_FIXED_VALUE);
        props.add(DefinitionProperty.DEF_REF_NAME);
        props.add(DefinitionProperty.DEF_TYPE_NAME);
        props.add(DefinitionProperty.DEF_USE);
        props.add(DefinitionProperty.DEF_WSDL_ARRAY_TYPE_NAME);
        return props;
    }

    @Override
    public Object getProperty(DefinitionProperty property) {
        switch (property) {
            case DEF_CATEGORY: return Utility.getResourceString("modeler.view.definition.prop.category.xs.attributeUse");
            case DEF_DEFAULT_VALUE: return use.getDefaultValue();
            case DEF_FIXED_VALUE: return use.getFixedValue();
            case DEF_TYPE_NAME: return use.getTypeName();
            case DEF_USE: return use.getUse();
            case DEF_WSDL_ARRAY_TYPE_NAME: return use.getWsdlArrayType();
            default:
                return super.getProperty(property);
        }
    }

    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<DefinitionNode>();

        // The loop body runs once; an attribute that has only a type name and no attached
        // definition yields no children.
        while (true) {

            if (use.getTypeDefinition() != null) {
                XsSimpleTypeDefinition typedef = use.getTypeDefinition();
                XsSimpleTypeDefinitionNode node = new XsSimpleTypeDefinitionNode(typedef);
                children.add(node);
                if (!createAll) break;
            }

            break;
        }

        return children;
    }

    @Override
    public boolean hasType() {
        // True when either a type name or an attached definition exists, so a use whose type is
        // given only by name still reports a type even though it has no child.
        return use.getTypeDefinition() != null || use.getTypeName() != null;
    }

    @Override
    public String getTypeDisplayName() {
        // UiSchemaUtil.getQName receives both the name and the definition, and a null result is
        // shown as the placeholder text.
        QName typeName = UiSchemaUtil.getQName(use.getTypeName(), use.getTypeDefinition());
        if (typeName != null) return typeName.getLocalPart();
        else return "<Anonymous>";
    }

    @Override
    public Icon getTypeIcon() {
        return UiSchemaUtil.getTypeIcon(use.getSchema(), use.getTypeName(), use.getTypeDefinition());
    }

    @Override
    public int getMinOccurs() {
        // Maps the use code onto an occurrence count: a use of 1 gives 0, and every other value,
        // for example 0 or 2, gives 1.
        return (use.getUse() == 1) ? 0 : 1;  // use 1 means the attribute is optional
    }

}
