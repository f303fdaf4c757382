package com.telrator.common.thread;

import java.util.concurrent.FutureTask;

/**
 * Simple delegate class for a FutureTask that keeps its custom CompositeRunnable
 */
public class CompositeFutureRunnable<T> extends FutureTask<T> {

    /**
     * The task is kept so a pool can recover the runnable's name, user and thread from the Future.
     */
    private final CompositeRunnable compositeRunnable;

    /**
     * The result is returned by get() once the runnable has completed normally.
     */
    public CompositeFutureRunnable(CompositeRunnable compositeRunnable, T result) {
        super(compositeRunnable, result);
        this.compositeRunnable = compositeRunnable;
    }

    /**
     * @return The custom CompositeRunnable wrapped by this Future
     */
    public CompositeRunnable getCompositeRunnable() {
        return compositeRunnable;
    }

}
