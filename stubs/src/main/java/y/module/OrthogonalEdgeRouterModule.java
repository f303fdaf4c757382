/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.module;

import y.layout.router.OrthogonalEdgeRouter;

/** The module for the orthogonal edge router: it hands its settings (here: none beyond the router's own) to a router. */
public class OrthogonalEdgeRouterModule extends YModule {
	public OrthogonalEdgeRouterModule() {}

	/**
	 * Empty here, unlike yFiles, which applies the module's options.
	 */
	public void configure(OrthogonalEdgeRouter router) {}
}
