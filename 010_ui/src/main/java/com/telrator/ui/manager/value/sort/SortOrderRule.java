package com.telrator.ui.manager.value.sort;

/**
 * The sort direction of one column. As a preference it is written "column:direction".
 */
public class SortOrderRule {
    private int column;
    private int direction;

    public SortOrderRule(int column, int direction) {
        this.column = column;
        this.direction = direction;
    }

    public int getColumn() { return column; }
    public void setColumn(int column) { this.column = column; }
    public int getDirection() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }

    /**
     * For example, column 2 descending is written "2:-1".
     */
    public String toPreference() {
        return column + ":" + direction;
    }

    /** @return the rule written in the preference; one on no column (-1) when it cannot be read */
    public static SortOrderRule fromPreference(String preference) {
        // A null value, a missing colon, or a part that is not a number all give column -1, which
        // ValueTableSorter skips. Spaces around the numbers are allowed.
        int colon = preference == null ? -1 : preference.indexOf(':');
        if (colon >= 0) {
            try {
                return new SortOrderRule(Integer.parseInt(preference.substring(0, colon).trim()),
                                         Integer.parseInt(preference.substring(colon + 1).trim()));
            } catch (NumberFormatException e) {
                // not a rule
            }
        }
        return new SortOrderRule(-1, 0);
    }
}
