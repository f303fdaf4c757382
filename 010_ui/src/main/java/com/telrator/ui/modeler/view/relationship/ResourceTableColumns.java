package com.telrator.ui.modeler.view.relationship;

import com.telrator.ui.modeler.utility.Utility;

/**
 * Columns of the resource table of the relationship view; the ordinal is the column index.
 */
public enum ResourceTableColumns {

    /**
     * Constant order is column order; display names are read from the resource bundle once, when
     * the enum loads.
     */
    NAME     (Utility.getResourceString("modeler.view.relationship.resourceTableColumns.name")),
    PATH     (Utility.getResourceString("modeler.view.relationship.resourceTableColumns.path")),
    TYPE     (Utility.getResourceString("modeler.view.relationship.resourceTableColumns.type")),
    INCLUSION(Utility.getResourceString("modeler.view.relationship.resourceTableColumns.inclusion")),
    ;

    private String displayName;

    private ResourceTableColumns(String displayName)
    {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * A new array on each call, in column order, so callers may change it.
     */
    public static String[] getDisplayNames() {
        String[] names = new String[values().length];
        for (int i = 0; i < names.length; i++) {
            names[i] = values()[i].getDisplayName();
        }
        return names;
    }
}
