/*
 * Finds the first visited node whose bounds contain the point given to setHitPoint. Once a node is
 * found, every later visit returns false. reset clears both the node and the point, so setHitPoint
 * must be called again after it.
 */
package com.telrator.ui.common.graph.visitor;

import com.telrator.ui.common.graph.CsGraphNode;
import com.telrator.ui.common.graph.GraphLink;

import java.awt.Point;
import java.awt.Rectangle;

public class NodeHitVisitor extends GraphVisitor {
	
	CsGraphNode hitNode;
	Point hitPoint;

	public void reset() {
		super.reset();
		hitNode = null;
		hitPoint = null;
	}

	public void setHitPoint( Point point ) {
		hitPoint = point;
	}
	
	public CsGraphNode getHitNode() {
		return hitNode;
	}
	
	public boolean visit( GraphLink link ) {
		return hitNode == null;
	}
	
	public boolean visit( CsGraphNode place ) {
		Rectangle bounds = place.getBounds();
		
		// setHitPoint must come before any node visit, because Rectangle.contains throws
		// NullPointerException for a null point.
		if( bounds.contains( hitPoint ) ) {
			hitNode = place;
		}
		return hitNode == null;
	}
}
