package com.telrator.ui.common.component;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;

/**
 * This selection filter is to be a filter when a user selects a cache data source.
 * To be a valid selection the cache must have a cache tracking table.
 */
public class CacheDataSourceSelectionFilter extends DataSourceSelectionFilter {
	
	public CacheDataSourceSelectionFilter() {
		super();
	}

	public boolean shouldCreateChildNode(Object childObject) {
		// Only physical data sources are checked; a null or empty cache tracking table rejects the
		// source, and all other nodes fall through to the parent filter.
		if((childObject instanceof NSContainer) && (childObject instanceof NSPhysicalDataSource)) {
			if(((NSPhysicalDataSource)childObject).getWDataSource().getCacheTrackingTable() == null ||
					((NSPhysicalDataSource)childObject).getWDataSource().getCacheTrackingTable().length() ==0) {
				return false;
			}
		}
		return super.shouldCreateChildNode(childObject);
	}
}
