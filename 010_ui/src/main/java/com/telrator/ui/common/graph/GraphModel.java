package com.telrator.ui.common.graph;

import com.telrator.ui.common.graph.visitor.GraphVisitor;
import com.telrator.ui.common.graph.visitor.GraphVisitorAcceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * GraphModel is a utility/helper class to hold the Root nodes managed by the Graph.  
 *
 */
public class GraphModel implements GraphVisitorAcceptor {

	/**
	 * Raw lists: root nodes may repeat, and remove() takes out only the first match.
	 */
	List rootNodes;
	List listeners;
	
	public GraphModel() {
		rootNodes = new ArrayList();
		listeners = new ArrayList();
	}
	
	public void addRootNode( CsGraphNode rootNode ) {
		// There is no duplicate check, and no listener is notified; a node added twice is visited
		// twice.
		rootNodes.add( rootNode );
	}

	public void removeRootNode( CsGraphNode rootNode ) {
		rootNodes.remove( rootNode );
	}

	public void acceptVisitor(GraphVisitor visitor) {
		Iterator iter = rootNodes.iterator();
		while (iter.hasNext()) {
			CsGraphNode rootNode = (CsGraphNode) iter.next();
			// Roots are visited in insertion order. The same visitor reaches every root in turn.
			rootNode.acceptVisitor(visitor);
		}
	}

	public Iterator getRootIterator() {
		// This iterator works on the live list, so changing the roots while iterating throws
		// ConcurrentModificationException.
		return rootNodes.iterator();
	}

	/**
	 * Determines if this node is a root node in this graph.
	 * @param graphNode The node to check.
	 * @return true if the node is a root node.
	 */
	public boolean isRootNode(CsGraphNode graphNode) {
		return rootNodes.contains(graphNode); 
	}

	//---------------------------------
	// Model Listener Management
	//---------------------------------
	
	public void addGraphModelChangeLisetner( GraphModelChangeListener listener ) {
		// The same listener may be added more than once and is then notified once per add.
		listeners.add( listener );
	}
	
	public void removeGraphModelChangeListener(GraphModelChangeListener listener) {
		listeners.remove( listener );
	}
	
	/**
	 * The node is not passed on; listeners only learn that the model changed. Adding or removing a
	 * listener inside the callback breaks the iteration.
	 */
	public void fireNodeAdded( CsGraphNode node ) {
		Iterator iter = listeners.iterator();
		while( iter.hasNext() ) {
			GraphModelChangeListener listener = (GraphModelChangeListener) iter.next();
			listener.modelChanged();
		}
	}

}
