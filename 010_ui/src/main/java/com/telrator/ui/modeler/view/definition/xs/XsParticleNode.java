/*
 * Shows a particle, a term with occurrence bounds, by handing nearly every question to a helper
 * node built once for its term: an element declaration, group or wildcard node. The particle
 * itself supplies only the min and max occurrence bounds and the fallback category and name. Its
 * children are the helper's children, so in the tree a particle stands in for its term. A group
 * particle therefore leads to XsGroupNode, whose children are again particles.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsGroup;
import com.telrator.xml.xs.XsParticle;
import com.telrator.xml.xs.XsTerm;
import com.telrator.xml.xs.XsWildcard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

public class XsParticleNode extends XsComponentNode {

	private XsParticle particle;
	private XsTerm term;
	/**
	 * Stays null when the term is none of the three kinds or is null. getDisplayName, getProperty
	 * and createChildrenToDiscover handle that case themselves.
	 */
	private XsComponentNode helperNode;

	public XsParticleNode(XsParticle particle) {
		super(particle);
		this.particle = particle;
		// The term is read once here, and the helper kind is fixed from it at construction.
		term = particle.getTerm();

		if (term instanceof XsElementDeclaration) {
			helperNode = new XsElementDeclarationNode((XsElementDeclaration)term);
		} else if (term instanceof XsGroup) {
			helperNode = new XsGroupNode((XsGroup)term);
		} else if (term instanceof XsWildcard) {
			helperNode = new XsWildcardNode((XsWildcard)term);
		}
	}

	public XsParticle getParticle() {
		return particle;
	}

	public XsTerm getTerm() {
		return term;
	}

	@Override
	public String getDisplayName() {
		if (helperNode == null) {
			return Utility.getResourceString("modeler.view.definition.node.xs.particle");
		}
		// Gives the element name, the compositor text or the wildcard's own name, depending on the
		// helper kind.
		return helperNode.getDisplayName();
	}

	@Override
	public Icon getIcon() {
		return helperNode.getIcon();
	}

	@Override
	public boolean hasType() {
		return helperNode.hasType();
	}

	@Override
	public String getTypeDisplayName() {
		return helperNode.getTypeDisplayName();
	}

	@Override
	public Icon getTypeIcon() {
		return helperNode.getTypeIcon();
	}

	@Override
	public QName getRefName() {
		return helperNode.getRefName();
	}

	@Override
	public Icon getRefIcon() {
		return helperNode.getRefIcon();
	}

	@Override
	public boolean isTypeEditable() {
		return helperNode.isTypeEditable();
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_CATEGORY);
				  props.add(DefinitionProperty.DEF_MAX_OCCURS);
				  props.add(DefinitionProperty.DEF_MIN_OCCURS);
				  // The helper's properties are merged in, so a particle for an element lists the
				  // element's properties plus both occurrence bounds.
				  props.addAll(helperNode.getProperties());
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			if (helperNode != null) {
				// The helper's category takes precedence, so an element particle shows the element
				// category. The particle category is used only when there is no helper or it
				// returns null.
				Object prop = helperNode.getProperty(property);
				if (prop != null) {
					return prop;
				}
			}
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.particle");
		case DEF_MAX_OCCURS:
			// Unbounded is reported as Boolean.TRUE rather than a number, so readers of this
			// property must handle both a Boolean and a number. getMaxOccurs uses
			// Integer.MAX_VALUE instead.
			if (particle.isMaxOccursUnbounded()) {
				return Boolean.TRUE;
			}
			return particle.getMaxOccurs();
		case DEF_MIN_OCCURS:
			return particle.getMinOccurs();
		default:
			// Any other property is asked of the helper first. The base answers only when there is
			// no helper or it returns null.
			if (helperNode != null) {
				Object result = helperNode.getProperty(property);
				if (result != null) {
					return result;
				}
			}
			return super.getProperty(property);
		}
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();

		if (helperNode == null) {
			// Returns null rather than an empty list when no helper exists, unlike a helper that
			// simply has no children.
			return null;
		}

		// The flag is passed on to the helper, and this loop also stops after the first child when
		// the flag is false, so at most one child is returned in that case.
		List<DefinitionNode> helperChildren = helperNode.createChildrenToDiscover(createAll);
		if (helperChildren != null) {
			for (DefinitionNode child : helperChildren) {
				children.add(child); 
				if (!createAll) {
					return children;
				}
			}
		}

		return children;
	}

	@Override
	public int getMinOccurs() {
		return particle.getMinOccurs();
	}

	@Override
	public int getMaxOccurs() {
		if (particle.isMaxOccursUnbounded()) {
			// Integer.MAX_VALUE stands in for unbounded so numeric checks still work; for example,
			// minOccurs 1 is never greater than it.
			return Integer.MAX_VALUE;
		}
		return particle.getMaxOccurs();
	}

}
