package com.telrator.common.logging;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;

/**
 * The logger of all parts; hands on to log4j. log() reports a failure (log4j level ERROR).
 */
public class Logger {

    /** The ids of the requests the current thread works for. */
    private static final ThreadLocal<Collection<Long>> requestIds = new ThreadLocal<Collection<Long>>();

    /**
     * Each getLogger call makes a new wrapper. log4j returns the same logger for the same name, so
     * wrappers for one name share its level and appenders.
     */
    private final org.apache.log4j.Logger log4j;

    private Logger(org.apache.log4j.Logger log4j) {
        this.log4j = log4j;
    }

    public static Logger getLogger(Class<?> c) {
        return new Logger(org.apache.log4j.Logger.getLogger(c));
    }

    public static Logger getLogger(String name) {
        return new Logger(org.apache.log4j.Logger.getLogger(name));
    }

    /**
     * Turns debug output of all loggers on or off. The directories name the server's installation
     * and are not used here.
     */
    public static void setShowDebugOutput(boolean show, String confDir, String appsDir) {
        // Sets only the root level; a logger that has its own level keeps it.
        org.apache.log4j.Logger.getRootLogger().setLevel(show ? Level.DEBUG : Level.INFO);
    }

    /**
     * A copy of the request ids of the current thread (empty when it has none).
     */
    public static Collection<Long> getAllRequestTL() {
        // Returns a copy, so changes by the caller never reach the thread's collection.
        Collection<Long> ids = requestIds.get();
        return ids == null ? new ArrayList<Long>() : new ArrayList<Long>(ids);
    }

    public boolean isDebug() {
        return log4j.isDebugEnabled();
    }

    public void debug(Object msg) {
        log4j.debug(msg);
    }

    public void debug(Object msg, Throwable t) {
        log4j.debug(msg, t);
    }

    public void info(Object msg) {
        log4j.info(msg);
    }

    public void info(Object msg, Throwable t) {
        log4j.info(msg, t);
    }

    public void warn(Object msg) {
        log4j.warn(msg);
    }

    public void warn(Object msg, Throwable t) {
        log4j.warn(msg, t);
    }

    /**
     * Named log, but writes at ERROR.
     */
    public void log(Object msg) {
        log4j.error(msg);
    }

    /**
     * Logs the exception's message with its stack trace.
     */
    public void log(Throwable t) {
        // The message is the exception's own message, which may be null; the stack trace is logged
        // either way.
        log4j.error(t.getMessage(), t);
    }

    public void log(Object msg, Throwable t) {
        log4j.error(msg, t);
    }

    /**
     * Looks only at appenders attached to this logger, not at those of its parents; null when none
     * has the name.
     */
    public Appender getAppender(String name) {
        return log4j.getAppender(name);
    }
}
