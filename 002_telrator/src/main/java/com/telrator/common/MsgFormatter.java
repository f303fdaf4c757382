package com.telrator.common;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Makes the text of the composite exceptions: the bundle's pattern for the code, filled with the
 * arguments, or else "[module-code] args".
 */
public class MsgFormatter {

    public static String format(Throwable e) {
        if (e == null) {
            return null;
        }
        String msg = e.getMessage();
        // An exception without a message is shown through toString, which names its class.
        return msg != null ? msg : e.toString();
    }

    public static String format(String module, int code, Object[] args, Throwable cause, ResourceBundleFactory bundles) {
        return format(module, code, args, cause, bundles, Locale.getDefault());
    }

    /** The text in the given locale. */
    public static String format(String module, int code, Object[] args, Throwable cause, ResourceBundleFactory bundles,
                                Locale locale) {
        if (code == -1) {
            // Code -1 has no text of its own; the args are ignored.
            return cause != null ? format(cause) : module;
        }
        ResourceBundle bundle = bundles != null ? bundles.getBundle(locale) : null;
        if (bundle != null) {
            try {
                // The bundle key is the code as decimal text; its pattern takes the args through
                // MessageFormat placeholders {0}, {1}, and so on.
                return MessageFormat.format(bundle.getString(String.valueOf(code)), args);
            } catch (MissingResourceException e) {
                // fall back to the plain format
            }
        }
        StringBuilder buf = new StringBuilder();
        // Example: module "db", code 12 and args {"t", 3} give "[db-12] [t, 3]".
        buf.append('[').append(module).append('-').append(code).append(']');
        if (args != null && args.length > 0) {
            buf.append(' ').append(Arrays.deepToString(args));
        }
        return buf.toString();
    }

    /**
     * Whether a report of the exception should carry its stack trace.
     */
    public static boolean isPrintStackTrace(Throwable e) {
        if (e instanceof CompositeRuntimeException) {
            return ((CompositeRuntimeException) e).isPrintStackTrace();
        }
        if (e instanceof CompositeException) {
            return ((CompositeException) e).isPrintStackTrace();
        }
        return true;
    }

    /** Lines longer than this are broken by breakLines. */
    private static final int LINE_WIDTH = 80;

    /**
     * The text with each line longer than 80 characters broken at the last blank before that
     * width (or at the width when the line has no blank there).
     */
    public static String breakLines(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        // Limit -1 keeps trailing empty strings, so line breaks at the end of the text survive.
        String[] lines = text.split("\n", -1);
        for (int l = 0; l < lines.length; l++) {
            if (l > 0) {
                out.append('\n');
            }
            String line = lines[l];
            while (line.length() > LINE_WIDTH) {
                // Searches back from index 80, so a blank exactly at the width counts too. A cut
                // at 0 would make no progress, so the line is cut at the width instead.
                int cut = line.lastIndexOf(' ', LINE_WIDTH);
                if (cut <= 0) {
                    cut = LINE_WIDTH;
                }
                out.append(line, 0, cut).append('\n');
                // Trimming drops the blank at the cut and any white space at the ends of the rest.
                line = line.substring(cut).trim();
            }
            out.append(line);
        }
        return out.toString();
    }
}
