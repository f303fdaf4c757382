package com.telrator.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The throwables collected for a UserException, which are logged but not shown to end users.
 */
public class UserExceptionContext {

    private final List<Throwable> throwables = new ArrayList<Throwable>();
    private final String id = Long.toString(System.currentTimeMillis(), 36);

    public void add(Throwable t) {
        throwables.add(t);
    }

    public List<Throwable> getThrowableList() {
        // The live list, not a copy; additions through it are kept in this context.
        return throwables;
    }

    /**
     * The text appended to a user message to find the logged details of this context: the same
     * for every call on one context.
     */
    public String generateContextMessage() {
        return " (see the server log for " + id + ")";
    }
}
