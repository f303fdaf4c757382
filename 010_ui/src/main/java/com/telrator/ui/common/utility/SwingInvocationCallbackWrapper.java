package com.telrator.ui.common.utility;

import javax.swing.SwingUtilities;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

/**
 * Convenience class to simplify making callbacks within a Swing context. This takes a regular invocation callback
 * (non-swing) and wraps it to make the callback natively on the Swing event thread.
 */
public class SwingInvocationCallbackWrapper implements InvocationCallback<Response> {

    private final InvocationCallback<Response> callback;

    public SwingInvocationCallbackWrapper(InvocationCallback<Response> callback) {
        this.callback = callback;
    }

    /**
     * Hands the response to the wrapped callback on the event dispatch thread, so the callback may
     * touch Swing components. It runs later, not before this returns.
     */
    @Override
    public void completed(final Response response) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                callback.completed(response);
            }
        });
    }

    @Override
    public void failed(final Throwable throwable) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                callback.failed(throwable);
            }
        });
    }
}
