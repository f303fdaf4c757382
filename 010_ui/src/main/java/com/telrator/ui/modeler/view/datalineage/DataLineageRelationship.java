/*
 * Immutable link from a column of one resource to a column of another, with value equality so that
 * duplicates collapse in sets and maps. Both resources are required; column names may be null.
 */
package com.telrator.ui.modeler.view.datalineage;

public class DataLineageRelationship {

    private SimpleResource fromView;
    private String fromColumn;
    private SimpleResource toView;
    private String toColumn;

    public DataLineageRelationship (SimpleResource fromView, String fromColumn, SimpleResource toView, String toColumn) {
        // Rejecting null views here lets equals and hashCode dereference fromView and toView
        // without checks.
        if (fromView == null || toView == null) {
            throw new NullPointerException();
        }
        this.fromView = fromView;
        this.fromColumn = fromColumn;
        this.toView = toView;
        this.toColumn = toColumn;
    }

    public SimpleResource getFromView() {
        return fromView;
    }

    public String getFromColumn() {
        return fromColumn;
    }

    public SimpleResource getToView() {
        return toView;
    }

    public String getToColumn() {
        return toColumn;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DataLineageRelationship)) {
            return false;
        }

        final DataLineageRelationship other = (DataLineageRelationship)obj;
        // Direction matters: swapping from and to gives unequal objects, yet both have the same
        // hash because the four parts are summed.
        return fromView.equals(other.fromView) &&
                equals(fromColumn, other.fromColumn) &&
                toView.equals(other.toView) &&
                equals(toColumn, other.toColumn);
    }

    @Override
    public int hashCode() {
        return fromView.hashCode() +
                (fromColumn != null ? fromColumn.hashCode() : 0) +
                toView.hashCode() +
                (toColumn != null ? toColumn.hashCode() : 0);
    }


    /**
     * Null-tolerant string comparison: two nulls are equal, a single null is not, and otherwise
     * String.equals decides.
     */
    private static boolean equals(final String s1, final String s2) {
        if (s1 == null && s2 == null) {
            return true;
        } else if (s1 != null && s2 != null) {
            return s1.equals(s2);
        } else {
            return false;
        }
    }
}
