package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * An element declaration, or a reference to one. Its children are the parts of its type, given
 * inline or by name.
 */
public class XsElementDeclarationNode extends XsNamedReferableComponentNode {

	private final XsElementDeclaration elem;

	public XsElementDeclarationNode(XsElementDeclaration elem) {
		super(elem);
		this.elem = elem;
	}

	public XsElementDeclaration getElement() {
		return elem;
	}

	@Override
	public QName getRefName() {
		// A non-null name makes this node a reference, which gives it a reference icon.
		return elem.getRefName();
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
		props.add(DefinitionProperty.DEF_CATEGORY);
		props.add(DefinitionProperty.DEF_TYPE_NAME);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.elementDeclaration");
		case DEF_TYPE_NAME:
			return elem.getTypeName();
		default:
			return super.getProperty(property);
		}
	}

	/** The type of the element: the inline definition, else the one its name resolves to. */
	private XsTypeDefinition getType() {
		// An inline definition wins over a type name.
		if (elem.getTypeDefinition() != null) {
			return elem.getTypeDefinition();
		}
		if (elem.getTypeName() != null && getSchema() != null) {
			// Null when the name does not resolve in the schema.
			return getSchema().resolveTypeDefinition(elem.getTypeName());
		}
		return null;
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		XsTypeDefinition type = getType();
		// Without a type the element has no children, the same as a component without parts.
		if (type == null) {
			return null;
		}
		// The children come from a new node for the type and are not marked as derived.
		return XsNodeFactory.createNode(type).createChildrenToDiscover(createAll);
	}

	@Override
	public boolean hasType() {
		// True even when the type name does not resolve.
		return elem.getTypeDefinition() != null || elem.getTypeName() != null;
	}

	@Override
	public String getTypeDisplayName() {
		// Without a name or a named inline definition, the type shows as "<Anonymous>".
		QName typeName = UiSchemaUtil.getQName(elem.getTypeName(), elem.getTypeDefinition());
		if (typeName != null)
			return typeName.getLocalPart();
		return "<Anonymous>";
	}

	@Override
	public Icon getTypeIcon() {
		return UiSchemaUtil.getTypeIcon(elem.getSchema(), elem.getTypeName(), elem.getTypeDefinition());
	}
}
