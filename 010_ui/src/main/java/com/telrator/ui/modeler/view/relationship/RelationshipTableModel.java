/*
 * Swing table model over a snapshot of the relationships held by a RelationshipModel.
 * setRelationshipModel binds the model, and every event from that model triggers modelChanged,
 * which copies the relationship list on the event dispatch thread and fires a full data-changed
 * event. A column index is read as an ordinal of RelationshipTableColumns. Column-name and
 * column-type cells come from a WRelationshipPlusCache tied to the bound model. Cells are never
 * editable; the hidden flag changes only through toggleHiddenStatus, which saves the change and
 * notifies the model.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.cache.WRelationshipPlusCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * columnNames gives the header labels and column count, while cell values are picked by enum
 * ordinal, so the names should follow RelationshipTableColumns order.
 */
public class RelationshipTableModel extends AbstractTableModel {

    protected String[] columnNames;
    protected List<WRelationship> relationships;
    protected WRelationshipPlusCache relationshipPlusCache;

    private ModelListener listener = new ModelListener();
    private RelationshipModel relationshipModel;

    public RelationshipTableModel(String[] columnNames) {
        // Starts with an immutable empty list, so the table has no rows until setRelationshipModel
        // reloads.
        this(columnNames, Collections.<WRelationship>emptyList());
    }

    public RelationshipTableModel(String[] columnNames, List<WRelationship> relationships) {
        this.columnNames = columnNames;
        this.relationships = relationships;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    /**
     * Removing the listener from the previous model keeps the table from reloading on events from
     * a model it no longer shows. The cache is rebuilt for the new model, and rows appear only
     * after the deferred reload runs.
     */
    public void setRelationshipModel(RelationshipModel model) {
        if (relationshipModel != null) {
            relationshipModel.removeListener(listener);
        }

        relationshipModel = model;
        relationshipModel.addListener(listener);
        relationshipPlusCache = new WRelationshipPlusCache(relationshipModel);
        modelChanged();
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // An index outside the enum's range throws ArrayIndexOutOfBoundsException before the
        // switch runs.
        RelationshipTableColumns column = RelationshipTableColumns.values()[col];
        switch (column) {
            case FROM_PATH:
            case TO_PATH:
            case FROM_TABLE:
            case TO_TABLE:
            case FROM_COLUMNS:
            case FROM_COLUMN_DATA_TYPE:
            case TO_COLUMNS:
            case TO_COLUMN_DATA_TYPE:
            case TYPE:
            case CARDINALITY:
            case STATUS:
                return String.class;
            case SCORE:
                return Float.class;
            case HIDDEN:
                return Boolean.class;
            case MULTI_COLUMN:
                return Boolean.class;
            default:
                throw new IllegalArgumentException("col: " + col);
        }
    }

    public WRelationship getRelationshipAtRow(int row)
    {
        return relationships.get(row);
    }

    public Object getValueAt(int row, int col) {
        WRelationship relationship = relationships.get(row);
        RecordDataType fromColumns = relationship.getFromColumns();
        RecordDataType toColumns = relationship.getToColumns();
        RelationshipTableColumns column = RelationshipTableColumns.values()[col];
        switch (column) {
            case FROM_PATH:
                return fromColumns.getNamespace();
            case TO_PATH:
            	return toColumns.getNamespace();
            case FROM_TABLE:
                return fromColumns.getName();
            case TO_TABLE:
            	return toColumns.getName();
            case FROM_COLUMNS:
                // These four column cells are built through the cache, which must already exist
                // from setRelationshipModel.
                return relationshipPlusCache.getWRelationshipPlus(relationship).getFromColumnNames();
            case FROM_COLUMN_DATA_TYPE:
                return relationshipPlusCache.getWRelationshipPlus(relationship).getFromColumnTypes();
            case TO_COLUMNS:
                return relationshipPlusCache.getWRelationshipPlus(relationship).getToColumnNames();
            case TO_COLUMN_DATA_TYPE:
                return relationshipPlusCache.getWRelationshipPlus(relationship).getToColumnTypes();
            case TYPE:
                return relationship.GetRelationshipType().toString();
            case CARDINALITY:
                return relationship.GetRelationshipCardinality().toString();
            case STATUS:
                return relationship.GetRelationshipStatus().toString();
            case SCORE:
                return new Double(relationship.getScore());
            case HIDDEN:
                return relationship.isHidden();
            case MULTI_COLUMN:
                return relationship.isMultiColumnKey();
            default:
                throw new IllegalArgumentException("row:  " + row + " col: " + col);
        }
    }

    /**
     * Joins element names with commas and no spaces: elements A and B give "A,B". A set with no
     * elements gives "".
     */
    public static String getColumnString(RecordDataType columnSet)
    {
        if (columnSet.getNumElements() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        sb.append(columnSet.getElementName(0));
        for (int i = 1; i < columnSet.getNumElements(); i++) {
            sb.append(",").append(columnSet.getElementName(i));
        }
        return sb.toString();
    }

    public void toggleHiddenStatus(int row, int column)
    {
        // Ignores a negative row and any column other than HIDDEN, so clicks elsewhere leave
        // relationships unchanged.
        if (row >= 0 && column == RelationshipTableColumns.HIDDEN.ordinal()) {
            WRelationship relationship = relationships.get(row);
            Boolean currentValue = relationship.isHidden();
            relationship.setHidden(!currentValue);
            try {
                relationship.save();
                assert relationship.getSession() != null;
                // Notifies the model of the saved relationship; any exception from here or from
                // save also restores the old flag.
                relationshipModel.updateRelationships(Collections.singleton(relationship));
            }
            catch (Exception ex) {
                // save failed - reset old value
                relationship.setHidden(currentValue);
                Utility.handleException(ex);
            }

        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // do nothing for this object
    }

    public int getRowCount() {
        return relationships.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public void modelChanged() {
        // reload the rows on the event dispatch thread
        final Runnable updateRelationships = new Runnable() {
            public void run() {
                // Clears derived column strings so they are recomputed from the fresh relationship
                // objects.
                relationshipPlusCache.clear();
                // Copies the model's collection, so later changes in the model do not alter the
                // rows until the next reload.
                relationships = new ArrayList<WRelationship>(relationshipModel.getRelationships());
                if (relationships == null) {
                    relationships = Collections.emptyList();
                }
                fireTableDataChanged();
            }
        };

        SwingUtilities.invokeLater(updateRelationships);
    }

    /**
     * Every model event is handled the same way, by reloading all rows.
     */
    private class ModelListener extends RelationshipModelAdapter {
        @Override
        public void added(Collection<WTable> added, Collection<WRelationship> joins) {
            modelChanged();
        }
        @Override
        public void loaded() {
            modelChanged();
        }
        @Override
        public void relationshipCriteriaChanged(RelationshipCriteria criteria) {
            modelChanged();
        }
        @Override
        public void relationshipsRemoved(Collection<WRelationship> r) {
            modelChanged();
        }
        @Override
        public void relationshipsUpdated(Collection<WRelationship> r) {
            modelChanged();
        }
        @Override
        public void modified(boolean modified) {
            modelChanged();
        }
        @Override
        public void resourcesRemoved(Collection<WTable> r) {
            modelChanged();
        }
        @Override
        public void resourcesUpdated(Collection<WTable> r) {
            modelChanged();
        }
        @Override
        public void updateComplete(int nodeUpdateCount, int relationshipUpdateCount) {
            modelChanged();
        }
    }

}
