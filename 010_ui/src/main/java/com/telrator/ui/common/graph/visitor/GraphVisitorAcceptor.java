/*
 * Implemented by graph places that can be handed a GraphVisitor.
 */
package com.telrator.ui.common.graph.visitor;

public interface GraphVisitorAcceptor {
   public void acceptVisitor(GraphVisitor p);
}
