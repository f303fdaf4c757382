package com.telrator.ui.modeler.view.transform.graph.editmode;

import y.base.DataProvider;
import y.base.Edge;
import y.layout.LayoutGraph;
import y.layout.Layouter;
import y.layout.router.OrthogonalEdgeRouter;
import y.module.OrthogonalEdgeRouterModule;
import y.module.YModule;
import y.view.Graph2D;

/**
 * The OrthogonalEdgeRouterStrategy class routes new edges and edges
 * to the selection using an Orthogonal layout style. 
 */
public class OrthogonalEdgeRouterStrategy extends EdgeRouterStrategy
{
	
	private OrthogonalEdgeRouterModule module = new OrthogonalEdgeRouterModule();

	@Override
	public YModule getModule() {
		return this.module;
	}
	
	@Override
	public void routeNewEdge( Edge edge ) 
	{
		Graph2D graph2d = (Graph2D)edge.getGraph();
		OrthogonalEdgeRouter oer = new OrthogonalEdgeRouter();
		
		// apply default configuration settings to router
		this.module.configure( oer );
		
		// modify settings to route selected edge
		oer.setSphereOfAction( OrthogonalEdgeRouter.ROUTE_SELECTED_EDGES );
		
		routeNewEdge( edge, graph2d, oer, Layouter.SELECTED_EDGES );
	}

	@Override
	public void rerouteAdjacentEdges( DataProvider selectedNodes, LayoutGraph graph ) 
	{
		OrthogonalEdgeRouter oer = new OrthogonalEdgeRouter();
		
		// apply default configuration settings to router
		this.module.configure( oer );
		// This sphere of action is paired with the SELECTED_NODES provider added next, so edges
		// adjacent to those nodes are rerouted.
		oer.setSphereOfAction( OrthogonalEdgeRouter.ROUTE_EDGES_AT_SELECTED_NODES );    	
		graph.addDataProvider( Layouter.SELECTED_NODES, selectedNodes );
		route( oer, graph );
		// The provider is removed after routing so later layouts on this graph do not pick up this
		// node selection.
		graph.removeDataProvider( Layouter.SELECTED_NODES );
	}
	
	@Override
	public void routeEdgesToSelection( Graph2D graph2d ) {
		OrthogonalEdgeRouter oer = new OrthogonalEdgeRouter();
		// apply default configuration settings to router
		this.module.configure( oer );
		// A new router is built on each call so settings changed here never leak into the shared
		// module's defaults.
		oer.setSphereOfAction( OrthogonalEdgeRouter.ROUTE_SELECTED_EDGES );
		
		routeEdgesToSelection( graph2d, oer, Layouter.SELECTED_EDGES );
	}
   
	@Override
	void route( Layouter layouter, LayoutGraph graph ) {
		layouter.doLayout( graph );
   }
}
