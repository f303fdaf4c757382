package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;
import com.telrator.xml.xs.XsComponent;
import com.telrator.xml.xs.XsSchema;

import java.util.List;
import java.util.Set;

import javax.swing.Icon;

/**
 * Base node for the components of an XML schema. A component with no parts of its own has no
 * children.
 */
public abstract class XsComponentNode extends DefinitionNode {

	private final XsComponent component;

	public XsComponentNode(XsComponent component) {
		super(component, true);
		this.component = component;
		// Each node gets its own property helper.
		propertyUtil = new DefinitionPropertyUtil();
	}

	public XsComponent getComponent() {
		return component;
	}

	public XsSchema getSchema() {
		return component.getSchema();
	}

	@Override
	public Icon getIcon() {
		return UiSchemaUtil.getIcon(this);
	}

	@Override
	public Icon getRefIcon() {
		// The icon is shown only for a node that refers to its component by name.
		return getRefName() == null ? null : UiSchemaUtil.getIcon(component);
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		// Null rather than an empty list, so callers must check for null before iterating.
		return null;
	}

	/** Marks nodes gathered from another component as derived from it. */
	public void markNodesAsDerived(Set<? extends DefinitionNode> nodes, XsComponent derivedFrom) {
		// Replaces any mark a node already had.
		for (DefinitionNode node : nodes) {
			node.setDerivedFrom(derivedFrom);
		}
	}

	@Override
	public String toString() {
		// Lists and trees that print the node show its display name.
		return getDisplayName();
	}
}
