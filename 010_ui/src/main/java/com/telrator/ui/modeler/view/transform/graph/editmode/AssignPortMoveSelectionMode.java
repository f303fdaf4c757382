package com.telrator.ui.modeler.view.transform.graph.editmode;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.view.Bend;
import y.view.BendCursor;
import y.view.BendList;
import y.view.Graph2D;
import y.view.PortAssignmentMoveSelectionMode;

/**
 * The AssignPortMoveSelectionMode class is designed to ensure that
 * the edges are always properly routed when the nodes are moved.
 */
class AssignPortMoveSelectionMode extends PortAssignmentMoveSelectionMode 
{
   
   /**
    * A reference to the Graph2D for this view.
    */
   private Graph2D graph;
   
   /**
    * The edge routing strategy is used to determine which edge routing
    * style to use.
    */
   private EdgeRouterStrategy strategy;


   /**
    * Creates a new instance of the AssignPortMoveSelectionMode with the
    * specified edge routing strategy. 
    * 
    * @param graph
    * @param strategy - The edge routing strategy.
    */
   public AssignPortMoveSelectionMode(Graph2D graph, EdgeRouterStrategy strategy) {
      // Both collaborators passed to the superclass are null, so port assignment falls back to the
      // superclass defaults; the graph argument is stored here but this class reads its graph
      // through getGraph2D() and the view.
      super(null, null);
      this.graph = graph;
      this.strategy = strategy;
   }
   
   /** Flag for AssignPortMoveSelectionMode if edges should be routed when
    * nodes are moved. Default = true. */
   private boolean routeEdgesOnMove = true;
   
	/* (non-Javadoc)
	 * @see y.view.PortAssignmentMoveSelectionMode#getBendsToBeMoved()
	 */
	@Override
	protected BendList getBendsToBeMoved() 
	{
      BendList bends = super.getBendsToBeMoved();
      
      // Only edges whose source and target are both selected get their bends added, so such edges
      // move rigidly with the selection instead of being rerouted.
      for( NodeCursor nc = getGraph2D().selectedNodes(); nc.ok(); nc.next() ) 
      {
      	Node node = nc.node();
         
      	for( EdgeCursor ec = node.outEdges(); ec.ok(); ec.next() ) 
         {
            Edge edge = ec.edge();
         
            // An edge from a selected node to an unselected one keeps its bends fixed here;
            // routeEdgesToSelection reroutes it after the move.
            if( getGraph2D().isSelected(edge.target()) ) 
            {
               for( BendCursor bc = getGraph2D().getRealizer(edge).bends(); bc.ok(); bc.next() ) 
               {
                  Bend bend = bc.bend();
                  bends.add(bend);
               }
            }
         }
      }
      return bends;
   }

	/* (non-Javadoc)
	 * @see y.view.PortAssignmentMoveSelectionMode#selectionOnMove(double, double, double, double)
	 */
	@Override
	protected void selectionOnMove(double diffX, double diffY, double clickX, double clickY) 
	{
      super.selectionOnMove(diffX, diffY, clickX, clickY);
      
      // During a drag, rerouting is done only when routeEdgesOnMove is set, which costs a full
      // routing pass per mouse event.
      if(routeEdgesOnMove) {
         routeEdgesToSelection();
      }
   }

	/* (non-Javadoc)
	 * @see y.view.PortAssignmentMoveSelectionMode#selectionMovedAction(double, double, double, double)
	 */
	@Override
	protected void selectionMovedAction(double diffX, double diffY, double clickX, double clickY) 
	{
      super.selectionMovedAction(diffX, diffY, clickX, clickY);
      
   	// When the move finishes, edges are always rerouted whatever routeEdgesOnMove says, so the
   	// final layout never depends on that flag.
   	routeEdgesToSelection();
   }
   
   /**
    * Routes any edges adjacent to a node in the selection mode.
    */
   void routeEdgesToSelection() 
   {
   	Graph2D graph2d = this.view.getGraph2D();
   	NodeCursor nodeCursor = graph2d.selectedNodes();
   	if( nodeCursor.ok() )
      {
   		this.strategy.routeEdgesToSelection( graph2d );
   		graph2d.updateViews();
   	}
   }
      
}
