package com.telrator.common;

/**
 * Checked exception carrying a module name, a message code and the message arguments; the text is
 * made from them by MsgFormatter. A code of -1 stands for "no code".
 */
@SuppressWarnings("serial")
public class CompositeException extends Exception {

    protected String module;
    protected int code;
    protected Object[] args;
    private String text;

    public CompositeException(String module, int code, Object[] args) {
        // args may carry a cause in the form {args, cause}; see CompositeRuntimeException.
        this(module, CompositeRuntimeException.causeOf(args), code, CompositeRuntimeException.argsOf(args));
    }

    public CompositeException(String module, Throwable cause, int code, Object[] args) {
        super(cause);
        this.module = module;
        this.code = code;
        // The constructors never leave args null.
        this.args = args != null ? args : new Object[0];
    }

    public CompositeException(Throwable cause) {
        this(null, cause, -1, new Object[0]);
    }

    /**
     * A plain message text with its cause.
     */
    public CompositeException(String message, Throwable cause) {
        this(null, cause, -1, new Object[0]);
        // Set after the chained constructor; getMessage returns this text over any module or code.
        this.text = message;
    }

    public int getCode() {
        return code;
    }

    public Object[] getArgs() {
        return args;
    }

    /**
     * Always null here, so the message takes the plain "[module-code] args" form unless a subclass
     * supplies bundles.
     */
    public ResourceBundleFactory getBundleFactory() {
        return null;
    }

    public boolean isPrintStackTrace() {
        return true;
    }

    @Override
    public String getMessage() {
        if (text != null) {
            return text;
        }
        // Made in the default locale; this class has no setLocale.
        return MsgFormatter.format(module, code, args, getCause(), getBundleFactory());
    }
}
