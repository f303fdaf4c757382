/*
 * Deselects each visited link and clears each visited node's "pathedNode" property, returning true
 * from every overload.
 */
package com.telrator.ui.common.graph.visitor;

import com.telrator.ui.common.graph.CsGraphNode;
import com.telrator.ui.common.graph.GraphLink;

public class ClearLinkSelectionVisitor extends GraphVisitor {
	public boolean visit( GraphLink link ) {
		link.setSelected( false );
		return true;
	}
	
	public boolean visit( CsGraphNode node ) {
		node.setProperty("pathedNode", null );
		return true;
	}
}
