/*
 * Builds script-module runtime exceptions from an error code, an optional cause and positional
 * message arguments, funnelling every convenience constructor into one of three base constructors
 * that pass module, cause, code and arguments to CompositeRuntimeException. Constructors that take
 * a ParsedObject or ScriptStatement first run their arguments through insertArgs, which appends
 * the parse line and column after the caller's arguments. Forms without a module use
 * SCRIPT_MODULE_NAME, forms without a cause pass null, and the two forms taking only a cause, or a
 * module and a cause, use code -1. Message bundles come from ScriptResources, and stack-trace
 * printing is reported as off.
 */
package com.telrator.common.script;

import com.telrator.cdms.services.parser.ParsedObject;
import com.telrator.cdms.services.parser.sqlscript.ScriptStatement;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.ResourceBundleFactory;

/**
 * All exceptions runtime or checked for errors returned by Script.
 * <p>
 */
@SuppressWarnings( {"SerializableHasSerializationMethods", "serial"})
public class ScriptException extends CompositeRuntimeException {
    // Module name given to the superclass by every constructor that does not take an explicit
    // module.
    public static final String SCRIPT_MODULE_NAME = "script";

    public static Object[] insertArgs(Object[] args, ParsedObject p) {
        if (args == null || args.length == 0) {
            // A null or empty args yields just {line, column}, so the position sits at indexes 0
            // and 1.
            return new Object[]{new Integer(p.getParsedLineNumber()),
                                new Integer(p.getParsedColumnNumber())};
        } else {
            // Two extra slots at the end hold line and column, while indexes 0 to args.length-1
            // receive the caller's values in their original order.
            Object[] array = new Object[args.length + 2];
            System.arraycopy(args, 0, array, 0, args.length);
            array[array.length-2] = new Integer(p.getParsedLineNumber());
            array[array.length-1] = new Integer(p.getParsedColumnNumber());
            return array;
        }
    }

    // Same layout as the ParsedObject overload, reading the position from a ScriptStatement:
    // positional arguments first, then line, then column.
    public static Object[] insertArgs(Object[] args, ScriptStatement p) {
        if (args == null || args.length == 0) {
            return new Object[]{new Integer(p.getParsedLineNumber()),
                                new Integer(p.getParsedColumnNumber())};
        } else {
            Object[] array = new Object[args.length + 2];
            System.arraycopy(args, 0, array, 0, args.length);
            array[array.length-2] = new Integer(p.getParsedLineNumber());
            array[array.length-1] = new Integer(p.getParsedColumnNumber());
            return array;
        }
    }

    // Base constructor that the forms without a position source delegate to; args reaches the
    // superclass without anything appended.
    public ScriptException(final String module, final Throwable cause, final int code, final Object[] args) {
        super(module, cause, code, args);
    }

    // Base constructor for positioned errors; with two caller arguments the line lands at index 2
    // and the column at index 3 of the message arguments.
    public ScriptException(final String module, final Throwable cause, final int code, final ParsedObject p, final Object[] args) {
        super(module, cause, code, insertArgs(args, p));
    }

    // Positioned base constructor for ScriptStatement sources, appending line and column exactly
    // as the ParsedObject variant does.
    public ScriptException(final String module, final Throwable cause, final int code, final ScriptStatement p, final Object[] args) {
        super(module, cause, code, insertArgs(args, p));
    }

    // The convenience constructors from here fix the module to SCRIPT_MODULE_NAME and the cause to
    // null, packing one to seven loose arguments into an array in the order given; a position
    // source, when present, adds line and column after them.
    public ScriptException(final int code) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[0]);
    }

    public ScriptException(final int code, final Object arg1) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1});
    }

    public ScriptException(final int code, final ScriptStatement p, final Object arg1) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1});
    }

    public ScriptException(final int code, final ParsedObject p, final Object arg1) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1});
    }

    public ScriptException(final int code, final Object arg1, final Object arg2) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1, arg2});
    }

    public ScriptException(final int code, final ScriptStatement p, final Object arg1, final Object arg2) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2});
    }

    public ScriptException(final int code, final ParsedObject p, final Object arg1, final Object arg2) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2});
    }

    public ScriptException(final int code, final Object arg1, final Object arg2, final Object arg3) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1, arg2, arg3});
    }

    public ScriptException(final int code, final ScriptStatement p, final Object arg1, final Object arg2, final Object arg3) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3});
    }

    public ScriptException(final int code, final ParsedObject p, final Object arg1, final Object arg2, final Object arg3) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3});
    }

    public ScriptException(final int code, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1, arg2, arg3, arg4});
    }

    public ScriptException(final int code, final ParsedObject p, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3, arg4});
    }

    public ScriptException(final int code, final ScriptStatement p, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3, arg4});
    }

    public ScriptException(final int code, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1, arg2, arg3, arg4, arg5});
    }

    public ScriptException(final int code, final ParsedObject p, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3, arg4, arg5});
    }

    public ScriptException(final int code, final ScriptStatement p, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3, arg4, arg5});
    }

    public ScriptException(final int code, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1, arg2, arg3, arg4, arg5, arg6});
    }

    public ScriptException(final int code, final ParsedObject p, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3, arg4, arg5, arg6});
    }

    public ScriptException(final int code, final ScriptStatement p, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
        this(SCRIPT_MODULE_NAME, null, code, p, new Object[]{arg1, arg2, arg3, arg4, arg5, arg6});
    }

    public ScriptException(final int code, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7) {
        this(SCRIPT_MODULE_NAME, null, code, new Object[]{arg1, arg2, arg3, arg4, arg5, arg6, arg7});
    }

    // The cause-carrying forms mirror the ones above with the given throwable as cause, taking up
    // to four loose arguments.
    public ScriptException(final Throwable cause, final int code) {
        this(SCRIPT_MODULE_NAME, cause, code, new Object[0]);
    }

    public ScriptException(final Throwable cause, final int code, final ParsedObject p) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[0]);
    }
                    
    public ScriptException(final Throwable cause, final int code, final ScriptStatement p) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[0]);
    }
                    
    public ScriptException(final Throwable cause, final int code, final Object arg1) {
        this(SCRIPT_MODULE_NAME, cause, code, new Object[]{arg1});
    }

    public ScriptException(final Throwable cause, final int code, final ParsedObject p, final Object arg1) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1});
    }

    public ScriptException(final Throwable cause, final int code, final ScriptStatement p, final Object arg1) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1});
    }

    public ScriptException(final Throwable cause, final int code, final Object arg1, final Object arg2) {
        this(SCRIPT_MODULE_NAME, cause, code, new Object[]{arg1, arg2});
    }

    public ScriptException(final Throwable cause, final int code, final ParsedObject p, final Object arg1, final Object arg2) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1, arg2});
    }

    public ScriptException(final Throwable cause, final int code, final ScriptStatement p, final Object arg1, final Object arg2) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1, arg2});
    }

    public ScriptException(final Throwable cause, final int code, final Object arg1, final Object arg2, final Object arg3) {
        this(SCRIPT_MODULE_NAME, cause, code, new Object[]{arg1, arg2, arg3});
    }

    public ScriptException(final Throwable cause, final int code, final ParsedObject p, final Object arg1, final Object arg2, final Object arg3) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1, arg2, arg3});
    }

    public ScriptException(final Throwable cause, final int code, final ScriptStatement p, final Object arg1, final Object arg2, final Object arg3) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1, arg2, arg3});
    }

    public ScriptException(final Throwable cause, final int code, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this(SCRIPT_MODULE_NAME, cause, code, new Object[]{arg1, arg2, arg3, arg4});
    }

    public ScriptException(final Throwable cause, final int code, final ParsedObject p, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1, arg2, arg3, arg4});
    }

    public ScriptException(final Throwable cause, final int code, final ScriptStatement p, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this(SCRIPT_MODULE_NAME, cause, code, p, new Object[]{arg1, arg2, arg3, arg4});
    }

    // Wraps a throwable with no specific error code: code is -1 and the argument array is empty.
    public ScriptException(final Throwable cause) {
        this(SCRIPT_MODULE_NAME, cause, -1, new Object[0]);
    }

    // Same as the cause-only form but under a caller-chosen module instead of SCRIPT_MODULE_NAME.
    public ScriptException(final String module, final Throwable cause) {
        this(module, cause, -1, new Object[0]);
    }

    // Overrides the superclass hook so this exception draws its bundle parameters from
    // ScriptResources.
    @Override
    public ResourceBundleFactory getBundleFactory() {
        return ScriptResources.getBundleParams();
    }

    // Replaces the inherited argument array wholesale; the line and column appended by insertArgs
    // are lost unless newArgs carries them again, so a caller keeping the position must append it
    // itself, for example through insertArgs.
    public void setArgs(final Object[] newArgs){
        args = newArgs;
    }

    // Returning false reports that the stack trace should not be printed for script errors; acting
    // on the flag is left to whichever code consults it.
    @Override
    public boolean isPrintStackTrace() {
        return false;
    }
}
