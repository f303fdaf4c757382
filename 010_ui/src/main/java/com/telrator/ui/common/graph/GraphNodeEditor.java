/*
 * Declares what a graph node editor must provide: an editing component for a node on a CsGraph,
 * ways to stop or cancel the edit, and registration of cell editor listeners.
 */
package com.telrator.ui.common.graph;

import java.awt.Component;

import javax.swing.event.CellEditorListener;

/**
 * GraphNodeEditor is an editor for graph nodes.
 *
 */
public interface GraphNodeEditor {

	public Component getTableCellEditorComponent( CsGraph table, CsGraphNode node, boolean selected );

	public CsGraphNode getNode();

	public boolean shouldSelectNode();

	public boolean stopNodeEditing();

	public void cancelNodeEditing();

	public void addCellEditorListener( CellEditorListener listener );

	public void removeCellEditorListener( CellEditorListener listener );
}
