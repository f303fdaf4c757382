package com.telrator.ui.modeler.view.relationship;

import com.telrator.ui.modeler.utility.Utility;

/**
 * Columns of the table of column pairs in the relationship dialog; the ordinal is the column
 * index.
 */
public enum ColumnsTableColumns {

    /**
     * Constant order is column order; display names are read from the resource bundle once, when
     * the enum loads.
     */
    FROM(Utility.getResourceString("modeler.view.relationship.columnsTableColumns.from")),
    TO  (Utility.getResourceString("modeler.view.relationship.columnsTableColumns.to")),
    ;

    private String displayName;

    private ColumnsTableColumns(String displayName)
    {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
