package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.Operation;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.lexer.ExpressionLexer;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.common.transform.model.node.TmQueryProjection;
import com.telrator.common.transform.model.node.TmSortDirection;
import com.telrator.common.transform.util.TmExpressionUtil;
import com.telrator.data.wrapper.ElementWrapper;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * Defines the Query Node data model for the grid pane. Allows overriding of cells/columns to allow custom column return types.
 * Also used to save values to the projections of the query node.
 */

public class QueryNodeGridTableModel extends DefaultTableModel {

    /**
     * The index of the first (Left-most) criteria column
     */
    private static final int FIRST_CRITERIA_COLUMN_INDEX = 6;
    /**
     * Holds the view class of this GridTable
     */
    protected QueryNodeGridView        view;

    /**
     * Holds the QueryNode which this table will be displaying
     */
    protected TmQueryNode queryNode;

    /**
     * Constructor defines the column names of the table.
     *
     * @param view Holds the view class of this.
     * @param queryNode The query node to display
     * @param colNames The column names
     */
    public QueryNodeGridTableModel(QueryNodeGridView view, TmQueryNode queryNode, String[] colNames) {
        // The base model is created with 50 rows, matching the minimum that getRowCount reports.
        super(colNames, 50);
        this.view =  view;
        this.queryNode = queryNode;
    }

    @Override
    public int getRowCount() {
        // Show at least 50 rows, more if there are more projections
        if (queryNode != null && queryNode.getProjections().size() > 50) {
            return queryNode.getProjections().size();
        }
        return 50;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        String str = "";
        Boolean boo = new Boolean(false);
        switch (columnIndex) {
            case 2:
                return boo.getClass();
            default:
                return str.getClass();
        }
    }

    /**
     * Prevents cells from becoming editable while having empty contents at column 0 of that specific row.
     *
     * @param row Row
     * @param column Column
     *
     * @return boolean
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        // This uses >, not >=, so the first blank row after the last projection stays editable for
        // entering a new source.
        if (row > queryNode.getProjections().size()) {
            return false;
        }

        // Will not permit any cells to be edited aside from column 0 until there is data at column 0 of this row
        Object val = getValueAt(row, 0);
        // Until a row has a source in column 0, only that source cell can be edited.
        if (column > 0 && (val == null || val.equals(""))) {
            return false;
        }
        // Criteria columns are only editable upto the index that a projection has defined
        if (column >= FIRST_CRITERIA_COLUMN_INDEX) {
            int criteriaIndex = column - FIRST_CRITERIA_COLUMN_INDEX;
            TmQueryProjection projection = queryNode.getProjections().get(row);
            // For example, with 2 filters, criteria columns 6 to 8 are editable: the existing ones
            // plus exactly one next empty slot.
            if (criteriaIndex > projection.getFilterCount()) {
                return false;
            }
        }
        // Alias editing is blocked for star sources, since they expand into several projections.
        if (column == 1 && getValueAt(row, 0).toString().contains("*")) {
            return false;
        }
        return true;
    }

    /**
     * Fetches the value at the row and column and adjusts returned value based on column. Boolean for checkbox column, or
     * the projection's value for everything else.
     *
     * @param row Row
     * @param column Column
     *
     * @return value at specified cell
     */
    @Override
    public Object getValueAt(int row, int column) {
        Object value = null;
        if (row < queryNode.getProjections().size()) {
            TmQueryProjection projection = queryNode.getProjections().get(row);
            switch (column) {
                case 0:
                    value = TmExpressionUtil.convertNamespacesToPrefixes(projection.getSource(), projection.getPrefixMap());
                    break;
                case 1:
                    value = projection.getAlias();
                    if (value == null) value = "";
                    else value = value.toString();
                    break;
                case 2:
                    return projection.isProjected();
                case 3:
                    value = projection.getSortDirection();
                    break;
                case 4:
                    // Sort order is stored 0-based with a negative value meaning unsorted; it is
                    // shown 1-based, and unsorted shows as blank.
                    value = projection.getSortOrder() + 1;
                    if ((Integer)value < 1) {
                        value = null;
                    }
                    break;
                case 5:
                    value = projection.getClauseType();
                    break;
                default:
                    value = getCriteria(row, column);
                    break;
            }
        }
        return value;
    }

    /**
     * When the value of the cell has changed, applies the new value to the corresponding projection.
     *
     * @param aValue Value to set cell to
     * @param row Row
     * @param column Column
     */
    @Override
    public void setValueAt(Object aValue, int row, int column) {
        Object prev = getValueAt(row, column);
        // Only modify element if it wasn't the same value before
        if (aValue != prev && (aValue == null || !aValue.equals(prev))) {
            TmQueryProjection projection = null;
            if (row < queryNode.getProjections().size()) {
                projection = queryNode.getProjections().get(row);
            }
            switch (column) {
                case 0:
                    setFieldColumn(aValue, row);
                    break;
                case 1:
                    PathIdentifier resultPath = new PathIdentifier(false, new Name[]{TmQueryNode.NAME_RESULT});
                    // Typed aliases are passed through the unique-name factory, so a duplicate
                    // alias may be stored under a different name than typed.
                    projection.setAlias(TransformModelFactory.createUniqueElementName(queryNode, resultPath, null, (String)aValue));
                    break;
                case 2:
                    projection.setProjected((Boolean)aValue);
                    break;
                case 3:
                    setSortType(row, (TmSortDirection)aValue);
                    break;
                case 4:
                    setSortOrder(row, aValue);
                    break;
                case 5:
                    projection.setClauseType((TmQueryProjection.ClauseType)aValue);
                    break;
                default:
                    setCriteria(aValue, row, column);
                    break;
            }
        }
    }

    /**
     * Creates a new projection or sets the current projection's source
     *
     * @param aValue
     * @param row
     */
    protected void setFieldColumn(Object aValue, int row) {
        // Non-string input is treated as empty, and an empty source deletes the projection in this
        // row.
        String source = aValue instanceof String? (String)aValue : "";
        // clean up the source string
        source = source.trim();
        if (source.isEmpty()) {
            if (row < queryNode.getProjections().size()) {
                deleteProjection(row);
            }
            return;
        }
        // This piece creates multiple projections based on the selection
        ArrayList<String> starProjectionPaths = null;
        // If the selected source ends with a * it is shorthand for all outputs under the given prefix or node
        if (source.endsWith("*")) {
            int endIndex = source.indexOf("/");
            String sourceName = "";
            if (endIndex > -1) {
                sourceName = source.substring(0, endIndex);
                starProjectionPaths = getSourceOutputs(new Name(sourceName));
            } else if(source.equals("*")) {
                starProjectionPaths = new ArrayList<String>();
                for (Name sName : queryNode.getSourceNames()) {
                    starProjectionPaths.addAll(getSourceOutputs(sName));
                }
            }
            // A pattern like "a*" with no "/" leaves the list null, and the source is kept as typed.
            if (starProjectionPaths != null && starProjectionPaths.size() > 0) {
                // The first expanded path goes into this row, and the rest are inserted after it.
                source = starProjectionPaths.get(0);
            } else if (starProjectionPaths != null) {
                // With no outputs found, the source name itself becomes the source.
                source = sourceName;
            }
        }
        Object prevField = getValueAt(row, 0);
        if (prevField == null || prevField.equals("")) {
            createProjection(source, row);
        } else {
            TmQueryProjection projection = queryNode.getProjections().get(row);
            projection.setSource(source);
        }
        if (starProjectionPaths != null) {
            for (int i = 1; i < starProjectionPaths.size(); i++) {
                // Each extra path is inserted at row + i, shifting later projections down.
                createProjection(starProjectionPaths.get(i), row + i);
            }
        }
    }

    protected void setSortOrder(int row, Object aValue) {
        TmQueryProjection projection = queryNode.getProjections().get(row);
        if (aValue == null) {
            projection.setSortOrder(-1);
        } else {
            // The displayed 1-based order is stored 0-based.
            int newVal = ((Integer)aValue) - 1;
            projection.setSortOrder(newVal);
        }
        fireTableDataChanged();
    }

    protected void setSortType(int row, TmSortDirection newValue) {
        TmQueryProjection projection = queryNode.getProjections().get(row);
        TmSortDirection oldValue = projection.getSortDirection();
        projection.setSortDirection(newValue);

        // The sort-order cell is refreshed when a row becomes sorted or unsorted, because its
        // displayed order depends on the direction.
        if (oldValue == TmSortDirection.UNSORTED) {
            // We will reset that part up the table when a projection becomes sorted as this changes the order
            fireTableCellUpdated(row, 4);
        } else if (newValue == TmSortDirection.UNSORTED) {
            // We will reset this when a value has become unused
            fireTableCellUpdated(row, 4);
        }
    }

    protected void setCriteria(Object aValue, int row, int column) {
        int index = getCriteriaIndex(row, column);

        TmQueryProjection projection = queryNode.getProjections().get(row);
        if (aValue == null || aValue.toString().equals("")) {
            // Clearing a cell with no filter behind it does nothing.
            if (index > -1) {
                projection.removeFilter(index);
                fireTableDataChanged();
                int longestCriteria = 0;
                for (TmQueryProjection oneProjection : queryNode.getProjections()) {
                    longestCriteria = Math.max(longestCriteria, oneProjection.getFilterCount());
                }
                // One criteria column is dropped when no projection needs it beyond the spare
                // trailing column.
                if (longestCriteria < getColumnCount()-(FIRST_CRITERIA_COLUMN_INDEX+1)) {
                    view.removeCriteriaColumn();
                }
            }
        } else {
            String filter = (String)aValue;
            if (index < 0) {
                projection.addFilter(filter);
                // Once a filter fills the last criteria column, a new empty column is added so
                // there is always a place for the next filter.
                if (getColumnCount()-FIRST_CRITERIA_COLUMN_INDEX == projection.getFilterCount()) {
                    view.addCriteriaColumn();
                }
            } else {
                projection.setFilter(index, filter);
            }
        }
    }

    protected String getCriteria(int row, int column) {
        TmQueryProjection projection = queryNode.getProjections().get(row);
        int index = getCriteriaIndex(row, column);
        // Also returns null for any cell past the projection's last filter.
        if (index < projection.getFilterCount() && index >= 0) {
            return projection.getFilter(index);
        }
        return null;
    }

    protected void createProjection(String source, int index) {
        Expression sourceExpr = ExpressionLexer.convertTextToExpression(source, queryNode.getPrefixMap(), false);
        String baseAlias = null;
        if (sourceExpr instanceof PathIdentifier) {
            PathIdentifier pathIdentifier = (PathIdentifier)sourceExpr;
            String sourceName = "";
            // If multiple sources show source name as prefix in the alias
            if (queryNode.getSourceNames().size() > 1)
                sourceName = pathIdentifier.getElement(0).getName() + "_";
            baseAlias = sourceName+pathIdentifier.getTailName().getName();
            if (baseAlias.equals("*")) {
                if (pathIdentifier.size() > 1) {
                    // Do table_*
                    baseAlias = sourceName+pathIdentifier.getElement(pathIdentifier.size()-2).getName();
                } else {
                    // Do *
                    baseAlias = sourceName+"Output";
                }
            }
        } else if (sourceExpr instanceof Operation) {
            Operation operation = (Operation)sourceExpr;
            baseAlias = operation.getOperator().toString();
        } else {
            baseAlias = "Output";
        }

        TmQueryProjection projection = new TmQueryProjection(queryNode);
        projection.setSource(source);

        PathIdentifier resultPath = new PathIdentifier(false, new Name[]{TmQueryNode.NAME_RESULT});
        // The base alias is made unique among the result's elements, so repeats get a different
        // name.
        Name alias = TransformModelFactory.createUniqueElementName(queryNode, resultPath, null, baseAlias);
        projection.setAlias(alias);
        projection.setProjected(true);
        // Inserting at the given index keeps the projection list aligned with table rows.
        queryNode.getProjections().add(index, projection);
        view.setPreferredColWidth(1);
    }

    protected void deleteProjection(int row) {
        queryNode.getProjections().remove(row);
        fireTableRowsDeleted(row, row);
    }

    /**
     * Retrieves a list of paths for which are the output children of a node.
     *
     * @param sourceName The name of the source to get the outputs for
     * @return An ArrayList of strings representing all outputs of the input model node.
     */
    private ArrayList<String> getSourceOutputs(Name sourceName) {
        ArrayList<String> outputNames = new ArrayList<String>();
        TransformModel model = queryNode.getModel();
        if (model != null) {
            TmNode sourceNode = model.getNode(sourceName);
            if (sourceNode != null) {
                // Only the children of the first output of the source node are listed, as
                // "source/child" paths.
                for (ElementWrapper node : sourceNode.getOutputs().get(0).getChildElements()) {
                    outputNames.add(sourceName + "/" + node.getName());
                }
            }
        }
        return outputNames;
    }

    /**
     * Gets the criteria index out of a cell index
     * @param row
     * @param column
     * @return the criteria index, or -1 if the projection has no filter at that index
     */
    protected int getCriteriaIndex(int row, int column) {
        int index = column-FIRST_CRITERIA_COLUMN_INDEX;
        // Make sure we aren't adding a filter anywhere but directly next to the last filter in a row.
        TmQueryProjection projection = queryNode.getProjections().get(row);
        // Any column at or past the filter count maps to -1, which setCriteria treats as appending
        // a new filter.
        if (index < projection.getFilterCount()) {
            return index;
        }
        return -1;
    }
}
