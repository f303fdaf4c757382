/*
 * Contract for an editor that can hand back the web-API data source it is editing.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.cdms.webapi.WDataSource;

public interface DataSourceEditor {

	public WDataSource getWDataSource();
	
}
