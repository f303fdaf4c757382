/*
 * Base visitor with one visit overload per place type and a no-op reset; each overload returns
 * true, so a subclass overrides only the cases it needs.
 */
package com.telrator.ui.common.graph.visitor;

import com.telrator.ui.common.graph.CsGraphNode;
import com.telrator.ui.common.graph.GraphLink;

public class GraphVisitor {
	public boolean visit( GraphVisitorAcceptor place ) {
		return true;
	}
	public boolean visit( GraphLink place ) {
		return true;
	}
	public boolean visit( CsGraphNode place ) {
		return true;
	}
	public void reset() {}
	public GraphVisitor() {}
}
