package com.telrator.common;

import com.telrator.common.logging.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class StackTraceUtil {
    // New line String.
    public static final String LS = System.getProperty("line.separator");

    final static Logger logger = Logger.getLogger(StackTraceUtil.class);
    /**
     * Keys are whole trace texts and are never removed, so the map grows by one entry per distinct
     * call path; the HashMap is not synchronized.
     */
    static Map stackTraceMap = new HashMap();

    /**
     * Logs a stack trace
     * <p/>
     * repeatedly executing the same line of code that generates a stack trace
     * will not generate a new stack trace in the server logs.
     */
    public static void printUniqueStackTrace() {
        // A fresh exception captures the caller's current stack, so identical call sites give
        // identical text.
        String stackTrace = StackTraceUtil.getExceptionStackTrace(new Exception(
                "Stack Trace"));

        if (!stackTraceMap.containsKey(stackTrace)) {
            stackTraceMap.put(stackTrace, null);
            logger.log(stackTrace);
        }
    }

    /**
     * Utility method to retrieve stack trace from a java exception in the form
     * of a String
     *
     * @return A String with the stack trace of the exception
     */
    public static String getExceptionStackTrace(Throwable t) {
        // SQLException gets its own overload so its getNextException chain is included, which
        // printStackTrace alone does not print.
        if (t instanceof SQLException) {
            return getExceptionStackTrace((SQLException) t);
        } else {
            StringWriter stringWriter = new StringWriter();
            t.printStackTrace(new PrintWriter(stringWriter));
            return stringWriter.toString();
        }
    }

    /**
     * Utility method to retrieve stack trace from a java exception in the form
     * of a String
     *
     * @return A String with the stack trace of the exception
     */
    public static String getExceptionStackTrace(SQLException e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter pw = new PrintWriter(stringWriter);
        e.printStackTrace(pw);
        pw.append(LS);
        SQLException nextSqlException = e;
        int exceptionChainPosition = 1;
        // Chain positions start at 1; the first exception is written above without a number.
        while ((nextSqlException = nextSqlException.getNextException()) != null) {
            pw.append("Chained Exception ");
            pw.append(Integer.toString(exceptionChainPosition++)).append(" : ");
            nextSqlException.printStackTrace(pw);
            pw.append(LS);
        }

        return stringWriter.toString();
    }

    /**
     * Recursively searches the exception chain for an SQLException
     *
     * @param t
     *            Throwable
     * @return If an SQLException is found in the exception cause chain, it is
     *         returned, else null.
     */
    public static SQLException findSQLException(Throwable t) {
        if (t instanceof SQLException) {
            return (SQLException) t;
        }

        // Runs after the instanceof test, which is false for null, and ends the recursion at the
        // end of the cause chain.
        if (t == null) {
            return null;
        }

        return findSQLException(t.getCause());
    }
}
