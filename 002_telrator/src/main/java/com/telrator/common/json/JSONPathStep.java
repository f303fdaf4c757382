package com.telrator.common.json;

import com.fasterxml.jackson.core.JsonStreamContext;

/**
 * One step of a JSON path: a field name ("*" for any field) or the dot step "$" that stands for
 * the reference level itself, each optionally followed by an array position filter.
 */
public class JSONPathStep {

    /**
     * Also the bracket text that means any position, as in "[*]".
     */
    static final String ANY_NAME = "*";

    /** null for the dot step */
    private final String name;
    private final JSONPathPositionFilter filter;

    JSONPathStep(String name, JSONPathPositionFilter filter) {
        this.name = name;
        this.filter = filter;
    }

    /**
     * The field name; null for the dot step.
     */
    public String getName() {
        return name;
    }

    public boolean isDot() {
        return name == null;
    }

    public JSONPathPositionFilter getFilter() {
        return filter;
    }

    /**
     * Matches the field name of the context. The name of an array context is the field name of
     * the array in its parent object. The dot step matches any context.
     */
    public boolean matchName(JsonStreamContext jsonStreamContext) {
        if (isDot()) {
            return true;
        }
        if (jsonStreamContext == null) {
            return false;
        }
        String currentName;
        // For an array, the name comes from the parent, so "book[2]" matches items of the array
        // held in field book.
        if (jsonStreamContext.inArray()) {
            JsonStreamContext parent = jsonStreamContext.getParent();
            currentName = parent == null ? null : parent.getCurrentName();
        } else {
            currentName = jsonStreamContext.getCurrentName();
        }
        // A context with no name, such as the root or an array directly inside an array, never
        // matches a named step, not even "*".
        if (currentName == null) {
            return false;
        }
        // name is never null here, because the dot step returned above.
        return ANY_NAME.equals(name) || name.equals(currentName);
    }

    /**
     * Matches the name and, when the step has one, the array position.
     */
    public boolean match(JsonStreamContext jsonStreamContext) {
        if (!matchName(jsonStreamContext)) {
            return false;
        }
        // Without a filter, an array context and an object context both match on the name alone.
        return filter == null || filter.match(jsonStreamContext);
    }

    @Override
    public String toString() {
        String text = isDot() ? "$" : name;
        // For example "book[2]" or "$[*]".
        return filter == null ? text : text + filter;
    }
}
