package com.telrator.ui.common.component;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSCompositeWebService;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSNewCompositeWebService;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.MyHomeNode;

/**
 * Discovery filter that shows physical data sources and the containers leading to them.
 * Improvements to this code should consider introducing the general-purpose predicates like: isDirectory( NamedInfo ni)...
 */
public class DataSourceSelectionFilter implements DiscoveryFilter {
	String[] exclusionPaths = null;
	/**
	 * The order of the tests matters: views, triggers, definition sets and the server root are
	 * refused first, then physical data sources, then composite containers. Any other container is
	 * kept only when no physical data source lies above it.
	 */
	@Override
	public boolean shouldCreateChildNode(Object childObject) {
		// We should NOT create nodes for views, triggers, definition sets or the server root
		if (childObject instanceof NSView || childObject instanceof NSTrigger ||
				childObject instanceof NSDefinitionSet
				|| childObject instanceof NSServerRoot) {
			return false;
		}

		if (childObject instanceof Class && MyHomeNode.class.isAssignableFrom( (Class) childObject))
			return true;

		if (childObject instanceof NSContainer) {
			// If this is a physical data source...check excluded paths
			if (childObject instanceof NSPhysicalDataSource) {

				// A data source is hidden when any exclusion string appears anywhere in its path
				// name; a null array hides nothing.
				for (int index = 0; exclusionPaths != null && index < exclusionPaths.length; index++) {
					if (((NSPhysicalDataSource) childObject).getPathname().indexOf(exclusionPaths[index]) > -1)
						return false;
				}
				return true;
			}

			// We can't pick any composite nodes!  No datasources nor services can be in the tree.
			if (childObject instanceof NSCompositeDataSource || childObject instanceof NSCompositeWebService ||
					childObject instanceof NSNewCompositeWebService)
				return false;

			// Allow containers that are not inside a physical data source.
			NSContainer nsRes = (NSContainer) childObject;
			// Containers inside a physical data source are refused, so the tree stops at the data
			// source itself.
			if (nsRes.getAncestorOfType(NSPhysicalDataSource.class) == null)
				return true;
		}

		return false;
	}

	public void setExclusionPaths(String[] exPath) {
		exclusionPaths = exPath;
	}
}
