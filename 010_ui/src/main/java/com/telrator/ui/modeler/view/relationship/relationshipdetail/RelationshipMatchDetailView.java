package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;
import com.telrator.ui.modeler.view.result.ProgressListener;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;
import com.telrator.ui.modeler.view.result.TabularResultView;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the rows of the From and To sources that match, or that one side has with no match on the
 * other, by running generated SQL in a tabular result view; the three query buttons stay disabled
 * while a query runs.
 */
public class RelationshipMatchDetailView extends RelationshipDetailView
        implements ProgressListener
{
/**
 * Picks which part of the join a match query returns: every column of both aliases, or only the
 * From or To column clause used by the NOT IN sub-select.
 */
private enum ColumnSelect
{
	All,
	From,
	To
};

/**
 * Says which side holds a denormalized value; when one does, the join tests containment with
 * POSITION instead of equality.
 */
private enum IsDenormalized
{
	NotDenormalized,
	FromDenormalized,
	ToDenormalized
}

protected JLabel		matchDescription;
protected JButton		matchButton;
protected JButton		unmatchButtonFrom;
protected JButton		unmatchButtonTo;

/**************** CONSTRUCTOR AREA ****************/

public RelationshipMatchDetailView(ModelEditor modelEditor)
{
	super(modelEditor,"modeler.view.model.relationship.detail.match.title");
}

/**************** ABSTRACT REQUIREMENTS AREA ****************/

@Override
public void initializeGUI()
{
	JPanel panel = new JPanel(new GridBagLayout());

	panel.add(from = new RelationshipSourcePathWidget("From Source","",this),Utility.gbc("x=0,y=0,anchor=w,w=99"));
	panel.add(to = new RelationshipSourcePathWidget("To Source","",this),Utility.gbc("x=0,y=1,it=8,anchor=w,w=99"));
	panel.add(matchButton = new JButton("Matches"),Utility.gbc("x=0,y=2,ir=5,it=5,ib=5"));
	panel.add(unmatchButtonFrom = new JButton("Unmatches-From"),Utility.gbc("x=1,y=2,insets=5"));
	panel.add(unmatchButtonTo = new JButton("Unmatches-To"),Utility.gbc("x=2,y=2,insets=5"));
	panel.add(new JLabel(""),Utility.gbc("x=3,y=2,ir=5")); // Gobble
	panel.add(matchDescription = new JLabel(""),Utility.gbc("x=4,y=2,anchor=w,insets=5"));

	// Create a panel for the bordered line
	JPanel borderedPanel = new JPanel(new GridBagLayout());
	borderedPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
	borderedPanel.add(resultView = new TabularResultView(this,Utility.getResourceBundle(),"resultView.result"),
	                  Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1"));
	panel.add(borderedPanel,Utility.gbc("x=0,y=3,w=5,fill=both,wx=1,wy=1"));

	matchDescription.setFont(new Font(Font.SANS_SERIF,Font.BOLD,11));
	
	resultView.setEventListener(this);
	resultView.setCancelButtonVisible(false);
	resultView.setDisplayName(String.format("Result of Matched Set"));
	
	setLayout(new GridBagLayout());
	add(panel,Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,insets=10"));

	// Add various listeners
	matchButton.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			// Match query: isFromTable is ignored when isMatch is true.
			runMatchQuery(true,false);
		}
	});
	
	unmatchButtonFrom.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			// isFromTable=true lists the From rows with no match in To; the To button below passes
			// false.
			runMatchQuery(false,true);
		}
	});
	
	unmatchButtonTo.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			runMatchQuery(false,false);
		}
	});
	
	// Starts with an empty result and hides the cancel button until a query runs.
	clearResultView();

	// Kick model editor to check for valid display
	modelEditor.updateRelationshipDetailView();
}

@Override
public void onRelationshipUpdate(RelationshipModel relationshipModel, WRelationship wRelationship, String id)
{
	super.onRelationshipUpdate(relationshipModel, wRelationship, id);

	// With no relationship selected, the buttons are disabled and the checks below are skipped, so
	// wRelationship is never dereferenced when null.
	boolean enableQueryButtons = wRelationship == null ? false : true;
	
	matchDescription.setText(""); // Always blank this
	matchDescription.setToolTipText("");
	
	// If the From or To table has no columns then nothing to match on
	if(enableQueryButtons)
	{
		if(relationshipDetailTableModelFrom.getRelationshipColumnCount() == 0 ||
		   relationshipDetailTableModelTo.getRelationshipColumnCount() == 0)
		{
			enableQueryButtons = false;
		}
	}

	// Block queries that have multi-column relationships for Many-To-Many
	if(enableQueryButtons)
	{
		// A multi-column key is joined as one concat() string; for MANY_TO_MANY that combined
		// query is blocked and the reason is shown in the label.
		if(relationshipDetailTableModelFrom.getRelationshipColumnCount() > 1 &&
		   wRelationship.relationshipCardinality.equals(RelationshipCardinality.MANY_TO_MANY.toString()))
		{
			enableQueryButtons = false;
			matchDescription.setText("Query is not supported for combined Multicolumn relationships");
		}
	}

	// Enable or disable the query buttons together
	enableMatchButtons(enableQueryButtons);
	
	clearResultView();
}

/**************** DATA AREA ****************/

private void runMatchQuery(boolean isMatch, boolean isFromTable)
{
	clearResultView();

	String 	labelText = "";
	if(isMatch)
	{
		matchDescription.setText("Showing Matched Rows between From and To Sources");
	}
	else
	{
		matchDescription.setText(String.format("Showing Unmatched Rows of %s",isFromTable ? "From Source" : "To Source"));
	}

	// On a failure before the task starts, the buttons are re-enabled here, because taskCompleted
	// will not run to re-enable them.
	try
	{
		resultView.setCancelButtonVisible(true);
		showContents(buildSQLString(isMatch,isFromTable));
	}
	catch(Exception ex)
	{
		Utility.handleException(ex);
		enableMatchButtons(true);
	}
}

/**
 * Nests concat so each call takes exactly two arguments; for example ["a","b","c"] gives
 * concat(a,concat(b,c)). Needs at least two names: with one name, names[headIndex+1] is out of
 * range.
 */
private String recursiveConcat(String[] names, int headIndex)
{
	return String.format("concat(%s,%s)",names[headIndex],
			headIndex + 2 == names.length ? names[headIndex + 1] 
			                              : recursiveConcat(names,headIndex + 1));

}

/*
 * Source data types can be of various different types.
 * Some SQL functions can only run against String data types (base type 267).
 * Check and see if the passed string SQL function call is OK for the data type.
 * If the SQL function is NOT valid null is returned.
 */
private String validateStringSQLFunction(DataType data, String sqlFunction)
{
	// The result is null for any non-string type, so formatColumnName then leaves out the function
	// wrapper rather than applying a string function to a non-string column.
	return data.getBaseType() == 267 ? sqlFunction : null;
}

/*
 * If there is only one column we just use it.
 * Otherwise we use concat on all columns to combine them all into one.
 * Beware that nulls can be an issue in concat (if any is null then result is null!)
 */
private String formatColumnClause(RecordDataType column, String tableAlias,
		String sqlFunction, String columnDataDomainName)
{
	// The canonical wrapper is only added for a single column that has a data domain; columns
	// joined by concat are compared in raw form.
	String toCanonicalSQLFunction = "to_canonical";		// Function to convert to canonical form

	// This routine makes sure the column string is always qualified with table name (or alias)
	// even if there is just one column.
	if(column.getNumElements() == 1)
	{
		//  Ask for function to be changed as needed for data type
		// Add optional function to convert to canonical form
		return formatColumnName(column.getElementName(0),tableAlias,
				validateStringSQLFunction(column.getElementType(0),sqlFunction),
				validateStringSQLFunction(column.getElementType(0),toCanonicalSQLFunction),
				columnDataDomainName);
	}

	// If more than one column used will have to handle concat NULL issue later ...
	// TODO Just ignore NULL problem for now ...
	ArrayList<String> namesToConcat = new ArrayList<String>(column.getNumElements() * 2);

	for(int i = 0;i < column.getNumElements();i++)
	{
		String columnName =
			formatColumnName(column.getElementName(i),tableAlias,
								validateStringSQLFunction(column.getElementType(i),sqlFunction),
								null, null);	// With multiple columns i is raw not canonical form
 		namesToConcat.add(columnName);
	}

	return recursiveConcat(namesToConcat.toArray(new String[0]),0);
}

/**
 * Builds the "is null" test for each key column, joined by AND, so the test holds only when every
 * column is null.
 */
private String formatColumnNullCheck(RecordDataType column, String tableAlias)
{
	if(column.getNumElements() == 1)
	{
		return String.format("%s.\"%s\" is null",tableAlias,column.getElementName(0));
	}
	StringBuilder s = new StringBuilder();

	for(int i = 0;i < column.getNumElements();i++)
	{
		if(i > 0)
		{
			s.append(" and ");
		}
		s.append(String.format("%s.\"%s\" is null",tableAlias,column.getElementName(i)));
	}
	return s.toString();
}

/*
 * Builds the quoted column reference.
 * The table alias, the canonical form function and the SQL function are optional;
 * null pieces are not included.
 */
private String formatColumnName(String columnName, String tableAlias, String sqlFunction,
		String toCanonicalSQLFunction, String columnDataDomainName)
{
	// Double embedded quotes so the identifier stays quoted
	String quotedName = columnName == null ? null : columnName.replace("\"", "\"\"");
	// A null column name is formatted as the text "null" inside quotes.
	String columnClause = String.format("\"%s\"", quotedName);
	
	if(tableAlias != null)
	{
		columnClause = String.format("%s.%s",tableAlias,columnClause);
	}
	// Wrappers nest from the inside out; for example lower(to_canonical(T1."c",'dom')) when both a
	// case function and a domain are given.
	if(toCanonicalSQLFunction != null && columnDataDomainName != null)
	{
		columnClause = String.format("%s(%s,'%s')",toCanonicalSQLFunction,columnClause,
				columnDataDomainName.replace("'", "''"));
	}
	if(sqlFunction != null)
	{
		columnClause = String.format("%s(%s)",sqlFunction,columnClause);
	}
	return columnClause;
}

/*
 * Builds the SQL joining the From and To sources on their related columns.
 * The columnSelect indicates whether all columns or only the From or To column should be selected.
 */
private String getMatchSQL(ColumnSelect columnSelect, 
	String fromTable, String toTable, 
	RecordDataType fromColumn, RecordDataType toColumn, 
	String functionToApply, IsDenormalized isDenormalized,
	String fromColumnDataDomainName, String toColumnDataDomainName)
{
	// Both sources use the fixed aliases T1 and T2, which the column clauses built just below
	// depend on.
	String sqlFormatStr = "Select * from %s as T1, %s as T2 where %s = %s";
	String denormSQLFormatStr = "Select * from %s as T1, %s as T2 where POSITION(%s IN %s) > 0";
	String matchSql = null;
	
	// Add optional function to convert to canonical form
	String fromColumnClause = formatColumnClause(fromColumn,"T1",functionToApply, fromColumnDataDomainName);
	String toColumnClause = formatColumnClause(toColumn,"T2",functionToApply, toColumnDataDomainName);

	// Check if one of the sources is denormalized and that determines which one to use in the POSITION(*)
	if(isDenormalized == IsDenormalized.NotDenormalized)
	{
		// The From value must appear inside the To value: POSITION(needle IN haystack), with the
		// To clause as the haystack.
		matchSql = String.format(sqlFormatStr,fromTable,toTable,
			fromColumnClause,toColumnClause);
	}
	else if(isDenormalized == IsDenormalized.FromDenormalized)
	{
		// TO is the denormalized table's value
		matchSql = String.format(denormSQLFormatStr,fromTable,toTable,
				toColumnClause,fromColumnClause);
	}
	else // It must be TO denormalized
	{
		// FROM is the denormalized table's value
		matchSql = String.format(denormSQLFormatStr,fromTable,toTable,
				fromColumnClause,toColumnClause);
	}

	// replaceFirst swaps only the leading "Select *", turning the join into a single-column
	// sub-select for NOT IN. The From and To clauses here use the same case function as the outer
	// side of NOT IN.
	if(columnSelect == ColumnSelect.From)
	{
		// Replace the * with the From column alone, with the case function
		return matchSql.replaceFirst("\\*", formatColumnClause(fromColumn,"T1",functionToApply, fromColumnDataDomainName));
	}
	else if(columnSelect == ColumnSelect.To)
	{
		return matchSql.replaceFirst("\\*", formatColumnClause(toColumn,"T2",functionToApply, toColumnDataDomainName));
	}
	else
	{
		return matchSql;
	}
}

private String buildSQLString(boolean isMatch, boolean isFromTable)
{
	String fromTable = relationshipDetailTableModelFrom.getSQLTablePath();
	String toTable = relationshipDetailTableModelTo.getSQLTablePath();
	RecordDataType fromColumn = relationshipDetailTableModelFrom.getSQLTableColumns();
	RecordDataType toColumn = relationshipDetailTableModelTo.getSQLTableColumns();

	// lower() is applied to both sides unless discovery is case sensitive, or unless both data
	// sources are already case insensitive.
	boolean forceUniformCase = ! isDiscoveryCaseSensitive();
	if(forceUniformCase)
	{
		boolean isFromDataSourceCaseInsensitive = Utility.getDataSourceCaseInsensitivity(wRelationship.getFromTableId()); 
		boolean isToDataSourceCaseInsensitive = Utility.getDataSourceCaseInsensitivity(wRelationship.getToTableId());
		
		// If both data sources are case insensitive do not do forceUniform (otherwise make sure both are lower case!)
		forceUniformCase = ! (isFromDataSourceCaseInsensitive && isToDataSourceCaseInsensitive);
	}

	// Function applied to the columns to force a uniform (lower) case
	String functionToApply = forceUniformCase ? "lower" : null;

	// If there is a denormalized value (must be from one or other source)
	IsDenormalized isDenormalized = IsDenormalized.NotDenormalized;

	// From takes priority: if both widgets are flagged, the query is run as FromDenormalized.
	if(from.denormColumn)
	{
		isDenormalized = IsDenormalized.FromDenormalized;
	}
	else if(to.denormColumn)
	{
		isDenormalized = IsDenormalized.ToDenormalized;
	}
	
	String fromColumnDataDomainName = wRelationship.fromColDataDomainName;
	String toColumnDataDomainName = wRelationship.toColDataDomainName;
	
	String sqlText = "";
	
	if(isMatch)
	{
		sqlText = getMatchSQL(ColumnSelect.All, fromTable, toTable, fromColumn, toColumn, functionToApply,
				isDenormalized, fromColumnDataDomainName, toColumnDataDomainName);
	}
	else if(isFromTable)
	{
		// All From table rows that do not match
		sqlText = String.format("Select * from %s as T where %s not in (%s)",fromTable,
			formatColumnClause(fromColumn,"T",functionToApply, fromColumnDataDomainName),
			getMatchSQL(ColumnSelect.From, fromTable, toTable, fromColumn, toColumn, functionToApply,
				isDenormalized,fromColumnDataDomainName, toColumnDataDomainName));
	}
	else
	{
		// All To table rows that do not match
		sqlText = String.format("Select * from %s as T where %s not in (%s)",toTable,
				formatColumnClause(toColumn,"T",functionToApply, toColumnDataDomainName),
				getMatchSQL(ColumnSelect.To, fromTable, toTable, fromColumn, toColumn, functionToApply,
					isDenormalized, fromColumnDataDomainName, toColumnDataDomainName));
	}
	
	return sqlText;
}

private boolean isDiscoveryCaseSensitive()
{
	// If the config value is missing or cannot be read, the result stays case sensitive, so no
	// lower() is forced.
	boolean caseSensitiveSQL = true;		// Actual default

	try
	{
		String caseSensitiveStrValue = WConfig.getById(Utility.getSession(),"/discovery/index/caseSensitive").getValue();
		if(caseSensitiveStrValue != null)
		{
			// The WConfig value is a String, compared without regard to case
			caseSensitiveSQL = caseSensitiveStrValue.equalsIgnoreCase ("true");
		}
		
	}
	catch(WebapiException ex)
	{
		Utility.handleException(ex);
	}
	catch(RemoteException ex)
	{
		Utility.handleException(ex);
	}

	return caseSensitiveSQL;
}

public void clearResultView()
{
	// The held data set is closed before the results are cleared.
	resultView.closeRemainingDataSet();	// Need to close any datasets being held by JDBC
	resultView.clearResult();			// Clear old results 
	resultView.setCancelButtonVisible(false);
}

public void showContents(String sql)
{
	List<String>	resultList = new ArrayList<String>();

	disableForExecution();
	// isExecuting is set again after the task is built; both assignments set it to true.
	isExecuting = true;

	// Cancel any previous actions
	if(progressTasks != null)
	{
		// A task still running is cancelled before a new one replaces it.
		progressTasks.cancelProgress();
	}

	closeDataSet();		// If there is an old data set close it
	clearResultView();

	progressTasks = new TabularProgressTasks(this,
											 Utility.getResourceString("gridPanel.execute"),
											 getExecuteNode(),
											 "ExecuteQuery",
											 sql,
											 resultList.toArray(new String[resultList.size()]),
											 false,
											 false,
											 null,
											 null,
											 null);
	isExecuting = true;

	enableMatchButtons(false);

	progressTasks.go();
	// The listener is added after go(); a task that finishes at once may complete before
	// taskCompleted is registered.
	progressTasks.addProgressListener(this);
}

private void enableMatchButtons(boolean enable)
{
	matchButton.setEnabled(enable);
	unmatchButtonFrom.setEnabled(enable);
	unmatchButtonTo.setEnabled(enable);
}

@Override
public void taskCompleted()
{
	// Removes itself so the finished task cannot call back a second time.
	progressTasks.removeProgressListener(this);

	enableMatchButtons(true);		// Done, so can re-enable
}
}
