package com.telrator.ui.common.graph;

import java.awt.Component;

/**
 * Interface definition for a component that can be used as a renderer of a
 * CsGraphNode on a CsGraph or GraphLabel
 * 
 */
public interface GraphNodeRenderer {

	/**
	 * The scale is passed so the component can match the graph's current scale.
	 */
	public Component getGraphNodeRendererComponent(CsGraph graph, CsGraphNode node, float scale, boolean selected, boolean focused, boolean enabled);

}
