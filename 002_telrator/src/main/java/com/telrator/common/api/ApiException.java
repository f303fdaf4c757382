package com.telrator.common.api;

import com.telrator.common.CompositeRuntimeException;

/**
 * A request to the API that cannot be done; the fault name ("NotFound", "NotAllowed", ...) says
 * what kind of failure it is.
 */
@SuppressWarnings("serial")
public class ApiException extends CompositeRuntimeException {

    /**
     * Kept apart from the code, so callers can tell NotFound from NotAllowed without parsing the
     * message.
     */
    private final String faultName;

    public ApiException(String faultName, int code, Object... args) {
        // Every API fault uses the module "api"; the code and args are passed on unchanged.
        super("api", code, args);
        this.faultName = faultName;
    }

    public String getFaultName() {
        return faultName;
    }
}
