package com.telrator.common;

/**
 * Measures elapsed time between start() and stop(), in milliseconds.
 */
public class ProfileTime {

    private long startTime;
    private long time;

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void stop() {
        // Adds to the running total instead of replacing it; nothing resets it.
        time += System.currentTimeMillis() - startTime;
    }

    /** The time measured so far (the sum of all start/stop spans). */
    public long getTime() {
        return time;
    }
}
