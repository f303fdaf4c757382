package com.telrator.ui.common.component;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;

/**
 * Filter for choosing Physical External Cache Data Sources includes:
 * Datasource must NOT have non design attribute "cacheStatusAndTrackingDS" and
 * Datasource must have an attribute "cacheTrackingTable" and it is not empty
 */
public class ExternalCacheDataSourceSelectionFilter extends DataSourceSelectionFilter {

	@Override
	public boolean shouldCreateChildNode( Object childObject) {
		// Data sources without a non-empty cache tracking table, or with the
		// cacheStatusAndTrackingDS non-design attribute, are refused before the base filter runs;
		// all other objects go to the base filter.
		if (childObject instanceof NSContainer && childObject instanceof NSPhysicalDataSource) {
			// Valid cache data sources must have an attribute "cacheTrackingTable" and it is not empty; discard if this fails
			if (((NSPhysicalDataSource)childObject).getWDataSource().getCacheTrackingTable() == null ||
					((NSPhysicalDataSource)childObject).getWDataSource().getCacheTrackingTable().length() == 0)
				return false;

			// Valid cache data sources must NOT have non design attribute "cacheStatusAndTrackingDS"; discard if this fails
			if (((NSPhysicalDataSource)childObject).getWDataSource().hasNonDesignAttribute("cacheStatusAndTrackingDS"))
				return false;
		}
		
		// Fallback to use DataSourceSelectionFilter.shouldCreateChildNode.
		return super.shouldCreateChildNode(childObject);
	}
	
}
