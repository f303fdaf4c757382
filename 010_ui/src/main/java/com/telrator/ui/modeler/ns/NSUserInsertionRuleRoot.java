package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Base class for root nodes under which the user may insert the common
 * resource types (folders, views, procedures, data sources, etc.).
 */
public class NSUserInsertionRuleRoot extends NSInsertionRuleRoot {
	public NSUserInsertionRuleRoot(NSSession session, WResource res) {
		super(session, res);
	}

	@SuppressWarnings("rawtypes") 
	@Override
	public Class[] getInsertableChildTypes()
	{
		// The order of this array is the order in which the insertable child types are listed.
		return new Class[]{NSCubeView.class, NSFolder.class, NSSqlTable.class, NSTransformation.class, NSTrigger.class, NSPhysicalDataSource.class, NSSqlScript.class, NSSqlWorksheet.class, NSPackagedQuery.class, NSDefinitionSet.class, NSXQueryTransformation.class, NSModel.class, NSXsltProcedure.class, NSXQueryProcedure.class };
	}

}
