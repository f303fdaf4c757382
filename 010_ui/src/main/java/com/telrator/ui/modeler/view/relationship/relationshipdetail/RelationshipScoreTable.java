/*
 * Shows the score factor model in a NotTableLookingTable, giving the raw score, weight and
 * contribution columns a separate RelationshipScoreRenderer each, while the factor name column
 * keeps the table's default renderer.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

public class RelationshipScoreTable extends NotTableLookingTable
{
public RelationshipScoreTable(RelationshipScoreMetricTableModel relationshipScoreMetricTableModel)
{
	super(relationshipScoreMetricTableModel);

	// The numeric score columns use the score renderer
	table.getColumnModel().getColumn(RelationshipScoreMetricTableModel.COL_RAW_SCORE)
	     .setCellRenderer(new RelationshipScoreRenderer());
	table.getColumnModel().getColumn(RelationshipScoreMetricTableModel.COL_WEIGHT_FACTOR)
    	 .setCellRenderer(new RelationshipScoreRenderer());
	table.getColumnModel().getColumn(RelationshipScoreMetricTableModel.COL_CONTRIBUTION)
    	 .setCellRenderer(new RelationshipScoreRenderer());
}
}
