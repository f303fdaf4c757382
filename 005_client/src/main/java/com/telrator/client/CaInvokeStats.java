/*
 * Records wall-clock millisecond timestamps for the invoke and parse phases of a call.
 * Package-private start and stop methods set them, and the public getters report each phase's
 * duration and their sum.
 */
package com.telrator.client;

public class CaInvokeStats {

    private long invokeStartTime;
    private long invokeStopTime;
    private long parseStartTime;
    private long parseStopTime;

    void startInvoke() {
        invokeStartTime = System.currentTimeMillis();
    }

    void stopInvoke() {
        invokeStopTime = System.currentTimeMillis();
    }

    void startParse() {
        parseStartTime = System.currentTimeMillis();
    }

    void stopParse() {
        parseStopTime = System.currentTimeMillis();
    }

    public long getInvokeDuration() {
        return getDuration(invokeStartTime, invokeStopTime);
    }

    public long getParseDuration() {
        return getDuration(parseStartTime, parseStopTime);
    }

    public long getTotalInvokeDuration() {
        return getInvokeDuration() + getParseDuration();
    }

    /**
     * A stop time of zero marks a phase not yet stopped, so its time runs to the current clock;
     * for example, start 1000 and now 1250 gives 250.
     */
    private long getDuration(long start, long end) {
        if (end == 0) {
            return System.currentTimeMillis() - start;
        } else {
            return end - start;
        }
    }


}
