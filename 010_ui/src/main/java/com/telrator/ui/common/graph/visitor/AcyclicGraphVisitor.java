/*
 * Wraps another visitor so that each place reaches it at most once; on a repeat, visit returns
 * false without calling the wrapped visitor. The set of seen places lasts across visits until
 * reset clears it, and reset also resets the wrapped visitor.
 */
package com.telrator.ui.common.graph.visitor;

import com.telrator.ui.common.graph.CsGraphNode;
import com.telrator.ui.common.graph.GraphLink;

import java.util.HashSet;
import java.util.Set;

public final class AcyclicGraphVisitor extends GraphVisitor {

	Set places = new HashSet();
	
	GraphVisitor visitor;
	
	public AcyclicGraphVisitor( GraphVisitor v ) {
		visitor = v;
	}
	
	public final boolean visit( GraphVisitorAcceptor place ) {
		if( haveVisited( place ) )
			return false;
		return visitor.visit( place );
	}
	
	public final boolean visit( GraphLink place ) {
		if( haveVisited( place ) )
			return false;
		return visitor.visit( place );
	}
	
	public final boolean visit( CsGraphNode place ) {
		if( haveVisited( place ) )
			return false;
		return visitor.visit( place );
	}
	
	/**
	 * Adds the place on first sight and reports true for any later visit, with sameness judged by
	 * the place's equals and hashCode.
	 */
	protected boolean haveVisited( GraphVisitorAcceptor place ) {
		boolean haveVisited = places.contains( place );
		if( ! haveVisited )
			places.add( place );
		return haveVisited;
	}
	
	public void reset() {
		places.clear();
		visitor.reset();
	}
}
