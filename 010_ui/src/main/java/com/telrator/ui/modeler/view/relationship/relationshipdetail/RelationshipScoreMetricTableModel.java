/*
 * Table model for a fixed grid of five score factors by four columns: each row is one factor of a
 * relationship's score, and the columns give its name, raw value, weight and weighted
 * contribution. Nothing is cached; each cell is read on demand from the WRelationship stored by
 * onDataUpdate, and with none stored only the first column is filled.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WRelationship;

public class RelationshipScoreMetricTableModel extends AbstractBaseTableModel
{
public static final int		COL_FACTOR_TYPE = 0;
public static final int		COL_RAW_SCORE = 1;
public static final int		COL_WEIGHT_FACTOR = 2;
public static final int		COL_CONTRIBUTION = 3;
public static final int		COUNT_COLUMNS = 4;

public static final int 	ROW_NAME_FACTOR = 0;
public static final int 	ROW_KEY_FACTOR = 1;
public static final int 	ROW_NUM_MATCH_FACTOR = 2;
public static final int 	ROW_MATCH_PERCENT_FACTOR = 3;
public static final int		ROW_LOCALITY_FACTOR = 4;
public static final int		COUNT_ROWS = 5;

/**
 * Null until onDataUpdate receives a relationship, and null again whenever it is given null;
 * getValueAt checks it before any factor lookup.
 */
private WRelationship		wRelationship;

// Interface from relationship detail views
public void onDataUpdate(WRelationship wRelationship)
{
	fireTableDataChanged();

	this.wRelationship = wRelationship;
}

@Override
public int getRowCount()
{
	return COUNT_ROWS;
}

@Override
public int getColumnCount()
{
	return COUNT_COLUMNS;
}

@Override
public String getColumnName(int col)
{
	// col must be 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
	String[] columnHeaders = {"Score Factors","Raw Score","Weight Factor","Contribution"};

	return columnHeaders[col];
}

@Override
public int[] getColumnWidths()
{
	// Widths follow the column order, 130 for the factor name and 60 for each numeric column.
	return new int[]{130,60,60,60};
}

public String getRowHeaderText(int row)
{
	if(row == ROW_NAME_FACTOR)
		return "Column Name Comparison";
	if(row == ROW_KEY_FACTOR)
		return "Index Key";
	if(row == ROW_NUM_MATCH_FACTOR)
		return "Number of Matches";
	if(row == ROW_MATCH_PERCENT_FACTOR)
		return "Match Percentage";
	if(row == ROW_LOCALITY_FACTOR)
		return "Schema Locality";
	
	// Returned for a row outside 0 to 4.
	return ""; // Should never happen
}

@Override
public Object getValueAt(int row, int col)
{
	if(col == COL_FACTOR_TYPE)
		return getRowHeaderText(row);

	if(wRelationship != null)
	{
		if(col == COL_RAW_SCORE)
			return getFactor(row);
		if(col == COL_WEIGHT_FACTOR)
		{
			return getWeightFactor(row);
		}
	
		if(col == COL_CONTRIBUTION)
		{
			double factor = getFactor(row);
			double weight = getWeightFactor(row);
			
			// Contribution is raw score times weight, e.g. 0.8 with weight 0.25 gives 0.2; a -1.0
			// from either lookup marks an unknown row and is passed on as -1.0.
			return factor < 0 || weight < 0 ? -1.0 : factor * weight;
		}
	}

	// Also returned for a column above 3 when a relationship is set.
	return ""; // No relationship to show
}

private double getFactor(int row)
{
	if(row == ROW_NAME_FACTOR)
		return wRelationship.getNameFactor();
	if(row == ROW_KEY_FACTOR)
		return wRelationship.getKeyFactor();
	if(row == ROW_NUM_MATCH_FACTOR)
		return wRelationship.getNumMatchesFactor();
	if(row == ROW_MATCH_PERCENT_FACTOR)
		return wRelationship.getMatchPercentageFactor();
	if(row == ROW_LOCALITY_FACTOR)
		return wRelationship.getLocalityFactor();

	return -1.0; // This is a cue not to show the value
}

private double getWeightFactor(int row)
{
	if(row == ROW_NAME_FACTOR)
		return wRelationship.nameFactorWeight;
	if(row == ROW_KEY_FACTOR)
		return wRelationship.keyFactorWeight;
	if(row == ROW_NUM_MATCH_FACTOR)
		return wRelationship.numMatchesWeight;
	if(row == ROW_MATCH_PERCENT_FACTOR)
		return wRelationship.matchPercentageFactorWeight;
	if(row == ROW_LOCALITY_FACTOR)
		return wRelationship.localityFactorWeight;

	return -1.0; // This is a cue not to show the value
}
}
