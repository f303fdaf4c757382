package com.telrator.common;

import java.util.Locale;

/**
 * Unchecked exception carrying a module name, a message code and the message arguments; the text
 * is made from them by MsgFormatter. A code of -1 stands for "no code": the message is the cause's.
 */
@SuppressWarnings("serial")
public class CompositeRuntimeException extends RuntimeException {

    protected String module;
    protected int code;
    protected Object[] args;
    /**
     * Taken when the exception is created; setLocale changes the language of later getMessage
     * calls.
     */
    protected Locale locale = Locale.getDefault();

    /**
     * An args array of the form {Object[] args or null, Throwable cause} carries a cause along
     * with the arguments.
     */
    public CompositeRuntimeException(String module, int code, Object[] args) {
        this(module, causeOf(args), code, argsOf(args));
    }

    public CompositeRuntimeException(String module, Throwable cause, int code, Object[] args) {
        super(cause);
        this.module = module;
        this.code = code;
        this.args = args != null ? args : new Object[0];
    }

    public CompositeRuntimeException(Throwable cause) {
        this(null, cause, -1, new Object[0]);
    }

    static Throwable causeOf(Object[] args) {
        // Only exactly two elements, a Throwable second and null or an Object[] first, count as
        // {args, cause}. Example: {new Object[]{"x"}, e} gives args {"x"} and cause e, while {"x",
        // e} keeps both as plain arguments.
        if (args != null && args.length == 2 && args[1] instanceof Throwable
                && (args[0] == null || args[0] instanceof Object[])) {
            return (Throwable) args[1];
        }
        return null;
    }

    static Object[] argsOf(Object[] args) {
        if (causeOf(args) != null) {
            // May be null when the first element was null; the four-argument constructor then
            // makes it an empty array.
            return (Object[]) args[0];
        }
        return args;
    }

    public int getCode() {
        return code;
    }

    public Object[] getArgs() {
        return args;
    }

    /**
     * The bundles the message text is looked up in; null for the plain format.
     */
    public ResourceBundleFactory getBundleFactory() {
        return null;
    }

    public boolean isPrintStackTrace() {
        return true;
    }

    /** The locale the message text is made in. */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public String getMessage() {
        // With code -1 the text is the cause's message, or the module name when there is no cause.
        return MsgFormatter.format(module, code, args, getCause(), getBundleFactory(), locale);
    }
}
