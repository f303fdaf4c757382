package com.telrator.ui.modeler.view.definition.base;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;

import java.util.Set;

import javax.swing.Icon;

/**
 * A node that groups children of one kind (elements, types, attributes ...) under a heading.
 */
public abstract class DefinitionCategoryNode extends DefinitionNode {

    public DefinitionCategoryNode() {
        // A category has no user object and always allows children.
        super(null, true);
    }

    @Override
    public Icon getIcon() {
        return IconUtil.getIcon("modeler/view/definition/category.png");
    }

    @Override
    public Set<DefinitionProperty> getProperties() {
        // The parent builds a new set on each call, so adding to it changes no shared state.
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_CATEGORY);
        return props;
    }

    @Override
    public Object getProperty(DefinitionProperty property) {
        if (property == DefinitionProperty.DEF_CATEGORY) {
            return Utility.getResourceString("modeler.view.definition.prop.category.category");
        }
        return super.getProperty(property);
    }

    @Override
    public String toString() {
        // The display name serves as the text of the heading.
        return getDisplayName();
    }
}
