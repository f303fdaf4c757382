/*
 * Shows a model group as a node labelled by its compositor, with one particle node as a child for
 * each particle in the group. The compositor itself is also exposed as the group-compositor
 * property. XsParticleNode builds these nodes for group terms, and XsGroupDefinitionNode builds
 * one for its inner group, so groups and particles can nest to any depth.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;
import com.telrator.xml.xs.XsGroup;
import com.telrator.xml.xs.XsParticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class XsGroupNode extends XsComponentNode {

	private XsGroup group;

	public XsGroupNode(XsGroup group) {
		super(group);
		this.group = group;
	}

	public XsGroup getGroup() {
		return group;
	}

	@Override
	public String getDisplayName() {
		// The label is the compositor converted to text by DefinitionPropertyUtil, not a name,
		// because a model group carries none here.
		return DefinitionPropertyUtil.convertGroupCompositorToString(group.getCompositor());
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_CATEGORY);
				  props.add(DefinitionProperty.DEF_GROUP_COMPOSITOR);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.group");
		case DEF_GROUP_COMPOSITOR:
			// Returns the raw compositor object, not the converted string used by getDisplayName.
			return group.getCompositor();
		default:
			return super.getProperty(property);
		}
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();

		List<XsParticle> particles = group.getParticles();
		// A null particle list gives an empty child list rather than null.
		if (particles != null) {
			for (XsParticle particle : particles) {
				XsParticleNode node = new XsParticleNode(particle);
				children.add(node); 
				// With createAll false the loop ends after the first particle, so with three
				// particles the list holds only the first.
				if (!createAll) {
					return children;
				}
			}
		}

		return children;
	}

}
