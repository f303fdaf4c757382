/*
 * Wraps a schema group definition as a tree node whose only possible child is a node for the
 * definition's inner group. The named-component base supplies the display name and the name
 * property, while this class decides the category and the children.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsGroupDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class XsGroupDefinitionNode extends XsNamedComponentNode {

	/**
	 * Same object that was passed to super, kept under its own type so getGroup can be called
	 * without a cast.
	 */
	private XsGroupDefinition groupDef;

	public XsGroupDefinitionNode(XsGroupDefinition groupDef) {
		super(groupDef);
		this.groupDef = groupDef;
	}

	public XsGroupDefinition getGroupDefinition() {
		return groupDef;
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		// Adding DEF_CATEGORY again leaves the set unchanged when a base class has already added
		// it, since a Set holds no duplicates.
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_CATEGORY);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.elementDeclaration");
		default:
			return super.getProperty(property);
		}
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();

		// Without an inner group the list comes back empty, not null. There is at most one child,
		// so createAll true and false give the same list.
		if (groupDef.getGroup() != null) {
			XsGroupNode node = new XsGroupNode(groupDef.getGroup());
			children.add(node);
			if (!createAll) {
				return children;
			}
		}

		return children;
	}

}
