/*
 * Decides which namespace objects become child nodes in a discovery tree for rebinding data
 * sources. It accepts home node classes, relational or Salesforce.com physical data sources, and
 * containers that sit under no physical data source. It rejects views, composite data sources and
 * composite web services, other physical sources, and any other object.
 */
package com.telrator.ui.modeler.view.rebind;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSCompositeWebService;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSNewCompositeWebService;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.MyHomeNode;

public class DataSourceRebindFilter implements DiscoveryFilter
{
	@Override
	public boolean shouldCreateChildNode(Object childObject)
	{
		if( childObject instanceof NSView )
			return false;

		// Class objects, not only instances, are passed in; any MyHomeNode class or subclass is
		// kept.
		if( childObject instanceof Class && MyHomeNode.class.isAssignableFrom((Class<?>)childObject) )
			return true;

		if( childObject instanceof NSContainer )
		{
			if( childObject instanceof NSPhysicalDataSource )
			{
				NSPhysicalDataSource nsRes = (NSPhysicalDataSource)childObject;
				// need relational or salesforce types
				if( nsRes.getWResource().getSubTypeName().equalsIgnoreCase("Relational")
				 || nsRes.getWResource().fetchDriver().equalsIgnoreCase("Salesforce.com") )
				{
					return true;
				}

				return false;
			}

			if( childObject instanceof NSCompositeDataSource ||
				childObject instanceof NSCompositeWebService ||
				childObject instanceof NSNewCompositeWebService )
			{
				return false;
			}

			// Remaining containers are kept only when no physical data source is above them, so
			// nothing beneath a physical source is listed.
			NSContainer nsRes = (NSContainer)childObject;
			if( nsRes.getAncestorOfType(NSPhysicalDataSource.class) == null )
				return true;
		}

		return false;
	}
}
