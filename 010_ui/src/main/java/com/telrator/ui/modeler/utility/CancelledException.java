package com.telrator.ui.modeler.utility;

/**
 * Thrown when the user cancels an operation.
 */
public class CancelledException extends RuntimeException {
    /**
     * Unchecked, so it passes through callers that do not declare it.
     */
    public CancelledException(String message) {
        super(message);
    }
}
