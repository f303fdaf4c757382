/*
 * Read-only Swing table model that lists a relationship model's resources as rows, with name,
 * path, type and inclusion columns. setRelationshipModel attaches a private listener to the model
 * and schedules a rebuild. Each model event the listener handles schedules the same rebuild, which
 * runs on the event dispatch thread, replaces the row list with refs to the model's current
 * resources and fires a full data change. Type and inclusion cells are computed on every read by
 * querying the attached model, so a relationship model must be set before the table reads those
 * columns.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Columns are looked up by ordinal in ResourceTableColumns, so the column names passed in must
 * follow that enum's order and count.
 */
public class ResourceTableModel extends AbstractTableModel {

    private String[] columnNames;
    private List<WMetadataRef> resources;
    /**
     * One listener instance is reused across models so that setRelationshipModel can remove it
     * from the previous model.
     */
    private ModelListener listener;
    /**
     * Null until setRelationshipModel is called.
     */
    private RelationshipModel relationshipModel;

    /**
     * Starts with an immutable empty list; the first rebuild replaces the list instead of adding
     * to it.
     */
    public ResourceTableModel(final String[] columnNames) {
        this(columnNames, Collections.<WMetadataRef>emptyList());
    }

    /**
     * The given list is held as is, not copied, until the first rebuild replaces it.
     */
    public ResourceTableModel(final String[] columnNames, final List<WMetadataRef> resources) {
        super();
        listener = new ModelListener();
        this.columnNames = columnNames;
        this.resources = resources;
    }

    /*
     * Returns column class.
     * 
     * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
     */
    @Override
    public Class getColumnClass(final int col) {
        // Column 0 maps to the enum's first constant, column 1 to the second, and so on; an index
        // past the enum's size throws ArrayIndexOutOfBoundsException before the switch is reached.
        ResourceTableColumns column = ResourceTableColumns.values()[col];
        switch (column) {
            case NAME:
            case PATH:
            case TYPE:
            case INCLUSION:
                return String.class;
            default:
                throw new IllegalArgumentException("col: " + col);
        }
    }

    /*
     * Returns the number of columns.
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    /*
     * Returns a column's name.
     * 
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(final int column) {
        return columnNames[column];
    }
    
    /**
     * Returns a resource's inclusion.
     * 
     * @param resourceRef the resource ref
     * 
     * @return String the resource inclusion
     */
    public String getInclusion(WMetadataRef resourceRef) {
        // The checks run in a fixed priority, so a ref that is both a member and a descendant
        // reports EXPLICIT; only a ref found in none of the three sets reaches the subtype test.
        if (relationshipModel.getMemberResourceRefs().contains(resourceRef)) {
            return "EXPLICIT";
        }
        if (relationshipModel.getDescendentResourceRefs().contains(resourceRef)) {
            return "IMPLICIT";
        }
        if (relationshipModel.getRelatedResourceRefs().contains(resourceRef)) {
            return "RELATED";
        }
        // The fallback looks the resource up by path; subtype -121 is reported as DEPENDENT and
        // any other subtype as UNKNOWN.
        WTable resource = relationshipModel.getResource(resourceRef.getPath());
        if (resource.getSubType() == -121) {
            return "DEPENDENT";
        }
        return "UNKNOWN";
    }

    /**
     * Returns the resources.
     * 
     * @return List<WMetadataRef> the resources
     */
    public List<WMetadataRef> getResources() {
        return resources;
    }

    /*
     * Returns the number of rows.
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     */
    @Override
    public int getRowCount() {
        return resources.size();
    }

    /*
     * Returns a cell's value.
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(final int row, final int col) {
        // row is a model index; with a row sorter installed, the JTable converts view rows to
        // model rows before calling here.
        WMetadataRef resourceRef = resources.get(row);
        ResourceTableColumns column = ResourceTableColumns.values()[col];
        switch (column) {
            case NAME:
                // The name is derived from the ref's path through Path, so this column needs no
                // lookup in the relationship model.
                return new Path(resourceRef.getPath()).getName();
            case PATH:
                return resourceRef.getPath();
            case TYPE: {
                // When the model holds no WTable for the path, the label comes from the ref's own
                // type: Utility's path type for it, with underscores turned into spaces and the
                // result title-cased.
                WTable resource = relationshipModel.getResource(resourceRef.getPath());
                if (resource == null) {
                    return Utility.toTitleCase(Utility.getCaPathType(resourceRef.getType()).toString().replace('_', ' '));
                }
                return resource.getSubTypeName();
            }
            case INCLUSION:
                return getInclusion(resourceRef);
            default:
                throw new IllegalArgumentException("row:  " + row + " col: " + col);
        }
    }

    /*
     * Returns <code>false</code>.
     * 
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(@SuppressWarnings("unused") final int row, @SuppressWarnings("unused") final int column) {
        return false;
    }
    
    /**
     * Sets the model.
     * 
     * @param model the relationship model
     */
    public void setRelationshipModel(RelationshipModel model) {
        // Detaching from the previous model stops its events from rebuilding rows that now belong
        // to the new model.
        if (relationshipModel != null) {
            relationshipModel.removeListener(listener);
        }
        this.relationshipModel = model;
        relationshipModel.addListener(listener);
        // The rebuild is deferred, so until it runs getRowCount still reports the previous rows
        // while type and inclusion already read the new model.
        modelChanged();
    }

    /*
     * Throws an UnsupportedOperationException.
     * 
     * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
     */
    @Override
    public void setValueAt(@SuppressWarnings("unused") final Object value, @SuppressWarnings("unused") final int row, @SuppressWarnings("unused") final int column) {
        throw new UnsupportedOperationException("Table model is not editable");
    }
    
    /**
     * Indicates the model changed.
     */
    private void modelChanged() {
        // Deferring keeps the list swap and the change event on the event dispatch thread, where
        // the JTable reads the model.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Add all resources of the relationship model.
                resources = new ArrayList<WMetadataRef>();
                for (WTable resource : relationshipModel.getResources()) {
                    resources.add(resource.toRef());
                }
                // The event is fired only after the new list is in place, so the JTable and its
                // sorter re-read every row and drop stale row indexes.
                fireTableDataChanged();
            }
        });
    }

    /*
     * Relationship model listener class.
     */
    private class ModelListener extends RelationshipModelAdapter {

        /**
         * Each of these five events triggers the same full rebuild whatever its payload; other
         * callbacks keep RelationshipModelAdapter's behavior.
         */
        @Override
        public void added(@SuppressWarnings("unused") Collection<WTable> resources, @SuppressWarnings("unused") Collection<WRelationship> relationships) {
            modelChanged();
        }
        
        @Override
        public void loaded() {
            modelChanged();
        }
        
        @Override
        public void memberResourceRefsUpdated(@SuppressWarnings("unused") Collection<WMetadataRef> resourceRefs) {
            modelChanged();
        }
        
        @Override
        public void resourcesRemoved(@SuppressWarnings("unused") Collection<WTable> resource) {
            modelChanged();
        }
        
        @Override
        public void resourcesUpdated(@SuppressWarnings("unused") Collection<WTable> resource) {
            modelChanged();
        }
    }
}
