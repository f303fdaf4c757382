package com.telrator.ui.common.utility;

import javax.swing.SwingUtilities;
import javax.ws.rs.client.InvocationCallback;

/**
 * Convenience class to simplify making callbacks within a Swing context. This merges the handling of a success and
 * failure and promotes both handlers to run directly on the Swing event thread.
 *
 * @param <T> the response type
 */
public abstract class SwingSynchronizationCallback<T> implements InvocationCallback<T> {

    @Override
    public void completed(final T t) {
        // Both outcomes are posted with invokeLater, so subclasses implement swingCompleted and
        // swingFailed on the event dispatch thread in the order they were queued.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                swingCompleted(t);
            }
        });
    }

    @Override
    public void failed(final Throwable throwable) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                swingFailed(throwable);
            }
        });
    }

    public abstract void swingCompleted(T t);

    public abstract void swingFailed(Throwable throwable);
}
