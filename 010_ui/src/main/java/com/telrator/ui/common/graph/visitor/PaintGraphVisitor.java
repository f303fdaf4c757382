/*
 * Paints a graph: each link paints itself, and each visible node that meets the clip is drawn by a
 * renderer component obtained from the CsGraph. setGraphics must be called before any visit,
 * because it stores both the graphics and its clip bounds.
 */
package com.telrator.ui.common.graph.visitor;

import com.telrator.ui.common.graph.CsGraph;
import com.telrator.ui.common.graph.CsGraphNode;
import com.telrator.ui.common.graph.GraphLink;
import com.telrator.ui.common.graph.GraphNodeRenderer;
import com.telrator.ui.common.selection.SelectionManager;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class PaintGraphVisitor extends GraphVisitor {
	
	Graphics2D graphics;
	Rectangle clip;
	private CsGraph csGraph;

	public PaintGraphVisitor(CsGraph csGraph) {
		this.csGraph = csGraph;
	}

	public void setGraphics( Graphics2D g ) {
		graphics = g;
		// The graphics must carry a clip, because every node visit tests the node's bounds against
		// it.
		clip = g.getClipBounds();
	}
	
	public boolean visit( GraphLink link ) {
		link.paint( graphics );
		return true;
	}
	
	public boolean visit( CsGraphNode place ) {
		// An invisible node returns false, while a node outside the clip returns true, so callers
		// can tell the two cases apart.
		if (! place.isVisible() )
			return false;
		
		Rectangle bounds = place.getBounds();
		
		// Check to see if we are painting this node
		if( ! clip.intersects( place.getBounds() ) )
			return true;
		
		// Create the renderer
		boolean highlighted = place == csGraph.getSelection();
		// Highlighted means the node is the graph's own selection; selected means it is the
		// application-wide SelectionManager selection.
		boolean selected = place == SelectionManager.getSelectionManager().getSelection();
		GraphNodeRenderer renderer = csGraph.getRenderer( place );
		Component comp = renderer.getGraphNodeRendererComponent( csGraph, place, csGraph.getScale(), selected, highlighted, false );
		// Sizing the component to the node's bounds lets the renderer lay out at node size before
		// it paints.
		comp.setSize( bounds.width, bounds.height );
		
		// Paint it!
		graphics.translate(bounds.x, bounds.y);
		// The translate before and after this call moves the origin to the node's corner and back.
		// The component paints at its own origin, and later visits still work in graph
		// coordinates.
		comp.paint( graphics );
		graphics.translate(-bounds.x, -bounds.y);
		
		return true;
	}
}
