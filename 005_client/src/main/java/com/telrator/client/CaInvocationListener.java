package com.telrator.client;

/**
 * Callback for the life of each request: invoked first, then either completed or failed.
 */
public interface CaInvocationListener {

    /**
     * Called when the request is invoked.
     */
    void requestInvoked(CaRequest request);

    /**
     * Called when the request has completed.
     */
    void requestCompleted(CaRequest request, CaResponse response);

    /**
     * Called when the request fails with an exception.
     */
    void requestFailed(CaRequest request, Throwable ex);

}
