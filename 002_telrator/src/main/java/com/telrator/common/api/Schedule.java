package com.telrator.common.api;

import java.io.Serializable;

/**
 * When a trigger or a cache refresh runs, as the web API passes it: from the start time on, either
 * every interval (mode "INTERVAL", an interval of 0 runs once) or every count calendar periods
 * (mode "CALENDAR").
 */
@SuppressWarnings("serial")
public class Schedule implements Serializable {

    private String mode;
    /**
     * Used by both modes as the first run.
     */
    private long startTime;
    /**
     * Used in INTERVAL mode. 0 means a single run at the start time.
     */
    private int interval;
    private int period;
    /**
     * Used with period in CALENDAR mode: a run every count periods.
     */
    private int count;
    private boolean isCluster;

    /**
     * Needed for the web API. Every field starts at its zero value, and the mode starts as null.
     */
    public Schedule() {
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getIsCluster() {
        return isCluster;
    }

    public void setIsCluster(boolean isCluster) {
        this.isCluster = isCluster;
    }
}
