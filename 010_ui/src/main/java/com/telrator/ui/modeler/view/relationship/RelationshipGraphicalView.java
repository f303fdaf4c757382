/*
 * Declares what a graphical relationship view offers: its yFiles view, full-screen and navigator
 * switches, layout style and refresh, zoom and fit, and queries on the current selection.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;

import java.util.Collection;

import y.base.Edge;
import y.view.Graph2DView;

/**
 * Graphical relationship view interface.
 */
public interface RelationshipGraphicalView extends RelationshipView
{
	Graph2DView getGraph2DView();
	
	boolean isFullScreen();
	void setFullScreen(boolean fullScreen);
	
	boolean isNavigatorVisible();
	void setNavigatorVisible(boolean visible);
	
	GraphLayoutStyle getCurrentLayoutStyle();
	void setCurrentLayoutStyle(GraphLayoutStyle layoutStyle);
	
	boolean isUseHierarchicalLayout();
	void setUseHierarchicalLayout(boolean isUseHierarchicalLayout);
	
	/**
	 * In RelationshipGraphView, true skips the request when a layout is already running, while
	 * false stops that layout and starts over.
	 */
	void refreshLayout(boolean incremental);
	
	void fitContent();
	
	int getNumSelectedRelationships();

	boolean isViewSelected();
	boolean isSelectedNodeSetStronglyConnected();

	Collection<WRelationship> getSelectedRelationships();
	Collection<WTable> getSelectedResourcesToCreateView();
	void zoom(double scaleFactor);

	void locateResource(int id, boolean select, boolean scrollIfNecessary, boolean flash);
	WRelationship getRelationshipForEdge(Edge e);
	boolean canCreateAView();

	void updateTableShowType(int node, int newType);

}
