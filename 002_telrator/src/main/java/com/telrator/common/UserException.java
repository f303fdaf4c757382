/*
 * Builds runtime exceptions whose message shown to users can hide debug detail. A Builder is
 * created from a cause. If that cause already wraps a UserException, the builder reuses it and its
 * shared context instead of creating a new one. Extra throwables added through the builder go into
 * the context, and they are logged on build and shown only in verbose mode. When not verbose,
 * getMessage appends the context's message. The verbose setting comes from the builder or else
 * from a server config value that is cached statically.
 */
package com.telrator.common;

import com.telrator.common.config.ConfigValue;
import com.telrator.common.logging.Logger;
import com.telrator.common.primitives.ExceptionPrimitives;
import com.telrator.common.primitives.StringPrimitives;

import java.util.List;

/**
 * Exception designed for classes that may expose information to end users via the thrown Exception.
 * Builder can be used to add Throwable and other objects to UserException so that additional information
 * specific to debugging can be logged but is not exposed to end users.
 */
public class UserException extends RuntimeException {

    /**
     * Context shared with any builder that later wraps this exception, so added throwables and the
     * context message accumulate in one place.
     */
    private final           UserExceptionContext    ctx;
    private final           boolean                 isVerbose;
    public  static  final   String                  LOG_HEADER_MSG              = "User Exception Occurred";
    /**
     * Lazily loaded once and then reused by every instance. It stays null while the lookup keeps
     * failing.
     */
    private static          ConfigValue             userExceptionVerboseConfig  = null;
    private                 String                  customMessage               = null;

    private UserException(UserException.Builder builder) {
        super(builder.message, builder.throwable);
        ctx = builder.ctx;
        // An explicit builder choice overrides the server configuration.
        isVerbose = builder.forceVerbose != null ? builder.forceVerbose.booleanValue() : getUserExceptionVerboseConfig();
    }

    /**
     * If the config lookup throws, the result is false. Nothing is cached in that case, so the
     * next instance tries again.
     */
    private boolean getUserExceptionVerboseConfig() {
        if (userExceptionVerboseConfig == null) {
            try {
                userExceptionVerboseConfig = ConfigValue.get("/server/config/security/enableExceptionVerbose");
            }
            catch (Exception e) {
                return false;
            }
        }
        return userExceptionVerboseConfig != null && userExceptionVerboseConfig.getBoolean();
    }

    public static Builder fromThrowable(Throwable throwable) {
        return new Builder(throwable);
    }

    private List<Throwable> getContextThrowableList() {
        return ctx.getThrowableList();
    }

    public interface LoggingHandler {
        void handleLogging(Throwable e);
    }

    public static class Builder {
        private final Throwable     throwable;
        private final UserException uex;
        private final UserExceptionContext ctx;
        private       String        message;
        private       Boolean       forceVerbose = null;

        private Builder(Throwable throwable) {
            this.throwable = throwable;
            // If the cause chain already holds a UserException, its context is reused, the default
            // message is left null, and build returns that existing exception.
            uex = ExceptionPrimitives.findWrappedUserException(throwable);
            if (uex != null) {
                ctx = uex.ctx;
            }
            else {
                ctx = new UserExceptionContext();
                message = throwable != null ? throwable.getMessage() : null;

            }
        }

        /**
         * Null or empty text is ignored. For a wrapped UserException the text takes effect only if
         * it contains the context message. Its trimmed prefix is then stored directly on the
         * existing exception, even before build. For example, "Load failed" followed by the
         * context message sets customMessage to "Load failed".
         */
        public Builder message(String msg) {
            if (StringPrimitives.isNullOrEmpty(msg)) {
                return this;
            }
            if (uex == null) {
                this.message = msg;
            }
            else if (msg.contains(ctx.generateContextMessage())) {
                // For APIs that wrap the exceptions of their callers in the original UserException,
                // a message custom to the wrapping API overrides the original exception's message
                // to show the higher level message to the end user.
                String msgWithoutCtxMsg = msg.substring(0, msg.indexOf(ctx.generateContextMessage())).trim();
                // A prefix that is empty after trimming leaves the original message unchanged.
                if (msgWithoutCtxMsg.length() != 0) {
                    uex.customMessage = msgWithoutCtxMsg;
                }
            }
            return this;
        }

        public Builder verbose(boolean value) {
            forceVerbose = value;
            return this;
        }

        public Builder addThrowable(Throwable throwable) {
            ctx.add(throwable);
            return this;
        }

        /**
         * An existing UserException is returned without logging again. A new one is logged only
         * when loggingObj is a Logger or a LoggingHandler, and any other value, including null,
         * skips logging.
         */
        public UserException build(Object loggingObj) {
            if (uex != null) {
                return uex;
            }
            final UserException newException = new UserException(this);

            if (loggingObj instanceof Logger) {
                log( newException, new LoggingHandler() {

                    @Override
                    public void handleLogging(Throwable e)
                    {
                        ((Logger) loggingObj).log(LOG_HEADER_MSG, e);
                    }
                });
            }
            else if (loggingObj instanceof LoggingHandler) {
                log(newException, ((LoggingHandler) loggingObj));
            }
            return newException;
        }

        /**
         * Logs the new exception first and then each throwable added to its context, in list
         * order.
         */
        private void log(UserException newException, LoggingHandler handler) {
            handler.handleLogging(newException);
            List<Throwable> list = newException.getContextThrowableList();
            for (Throwable t : list) {
                handler.handleLogging(t);
            }
        }

    }

    @Override
    public String getMessage() {
        // A custom message from a wrapping builder takes precedence over the constructor message.
        String msg = customMessage != null ? customMessage : super.getMessage();
        if (isVerbose) {
            return msg;
        }
        // In non-verbose mode the context message is appended to the message shown to the user.
        return msg + ctx.generateContextMessage();
    }

    /**
     * Returns null unless verbose. Otherwise it returns this exception's stack trace followed by
     * every context throwable's trace, each separated by a blank line.
     */
    public String getDetailMessageOrNull() {
        if (!isVerbose) {
            return null;
        }
        final StringBuilder buf = new StringBuilder();
        buf.append(StackTraceUtil.getExceptionStackTrace(this));
        List<Throwable> list = ctx.getThrowableList();
        for (Throwable t : list) {
            buf.append("\n\n");
            buf.append(StackTraceUtil.getExceptionStackTrace(t));
        }

        return buf.toString();
    }
}
