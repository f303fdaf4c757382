/*
 * Identifies a column by its resource and name, matching names without regard to case. "OrderId"
 * and "ORDERID" in the same resource are equal, and lowercasing the name in hashCode keeps their
 * hashes equal too.
 */
package com.telrator.ui.modeler.view.datalineage;

public class SimpleColumn {

    private SimpleResource view;
    private String columnName;

    public SimpleColumn (SimpleResource view, String columnName) {
        this.view = view;
        this.columnName = columnName;
    }

    public SimpleResource getView() {
        return view;
    }

    public String getColumnName() {
        return columnName;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof SimpleColumn)) {
            return false;
        }

        final SimpleColumn other = (SimpleColumn)obj;
        return view.equals(other.view) && columnName.equalsIgnoreCase(other.columnName);
    }

    @Override
    public int hashCode() {
        return view.hashCode() + columnName.toLowerCase().hashCode();
    }
}
