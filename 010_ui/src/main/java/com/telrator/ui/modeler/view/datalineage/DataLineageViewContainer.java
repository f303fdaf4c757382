package com.telrator.ui.modeler.view.datalineage;

/**
 * This interface is required by all the components that contain a DataLineage view.
 */
public interface DataLineageViewContainer{

	/**
	 * Show the embedded DataLineage view.
	 */
	void showEmbeddedLineageView();
	
}
