/*
 * Base for a filter comparison that keeps a display name looked up once from a resource key, plus
 * a unary flag; subclasses decide how evaluate tests a cell against a condition.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.Utility;

public abstract class Operator {
    String displayName;
    boolean unary;

    public Operator(final String nameKey, final boolean unary) {
        displayName = Utility.getResourceString(nameKey);
        this.unary = unary;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isUnary() {
        return unary;
    }

    public abstract boolean evaluate(Value value, String condition);

    public String toString() {
        return getDisplayName();
    }
}
