/*
 * Walks a throwable's cause chain to report the innermost cause's message, the messages along the
 * whole chain, or the first UserException in it. Each walk stops when getCause() returns null or
 * returns the same throwable it was called on.
 */
package com.telrator.common.primitives;

import com.telrator.common.UserException;

public class ExceptionPrimitives
{
    private ExceptionPrimitives()
    {
    }

    /**
     * Only the deepest cause's message is used, never an outer one. For example, a
     * RuntimeException("a") caused by an IOException with no message yields "java.io.IOException".
     */
    public static String determineRootCausalMessage(Throwable t)
    {
        String returnMessage = t.getMessage();
        Throwable cause = t.getCause();
        Throwable lastCause = t;

        while (cause != null && cause != lastCause)
        {
            lastCause = cause;
            returnMessage = cause.getMessage();
            cause = cause.getCause();
        }

        if (returnMessage != null && returnMessage.length() > 0)
            return returnMessage;
        else if (lastCause != null)
            return lastCause.getClass().getName();

        return t.getClass().getName();
    }

    /**
     * Each link adds its message, or its toString() when the message is null or empty. A link
     * whose text equals the one just before it is left out, so "a" over "a" over "b" gives "a -
     * Cause: b".
     */
    public static String getRootCausalMessageChain(Throwable t)
    {
        StringBuilder sb = new StringBuilder();
        String causeString = t.getMessage();
        if (StringPrimitives.isNullOrEmpty(causeString))
            causeString = t.toString();
        sb.append(causeString);

        String previousCauseString = causeString;
        causeString = null;

        Throwable cause = t.getCause();
        Throwable lastCause = t;

        while (cause != null && cause != lastCause)
        {
            lastCause = cause;
            causeString = cause.getMessage();
            if (StringPrimitives.isNullOrEmpty(causeString))
                causeString = cause.toString();

            if (!ComparisonPrimitives.nullEquals(previousCauseString, causeString)) // Are these the same cause?
                sb.append(" - Cause: ").append(causeString);

            previousCauseString = causeString;
            causeString = null;
            cause = cause.getCause();
        }

        return sb.toString();
    }

    /**
     * Returns t itself when it is already a UserException, and null when no UserException is found
     * in the chain.
     */
    public static UserException findWrappedUserException(Throwable t)
    {
        if (t == null)
            return null;

        Throwable cause = t;
        while (!(cause instanceof UserException))
            if ((cause.getCause() != null) && (cause.getCause() != cause))
                cause = cause.getCause();
            else
                return null;

        return (UserException)cause;
    }
}
