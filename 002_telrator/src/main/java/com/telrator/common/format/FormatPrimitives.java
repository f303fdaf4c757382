package com.telrator.common.format;

import java.util.Iterator;

/**
 * Utility methods for formatting text
 */
public final class FormatPrimitives
{
    /**
     * The platform line separator, read once when the class loads.
     */
    public static final String LS = System.getProperty("line.separator");

    private FormatPrimitives()
    {
        // suppress
    }

    /**
     * Prints the items one after another, each by its toString, with the delimiter between two
     * items; "" for no items. For example [a, b] with "," gives "a,b".
     */
    public static String printDelimited(final Iterable<?> items, final String delimiter)
    {
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = items.iterator();
        while (it.hasNext())
        {
            // A null item prints as "null", as StringBuilder.append does.
            sb.append(it.next());
            // The delimiter goes only between items, never after the last.
            if (it.hasNext())
            {
                sb.append(delimiter);
            }
        }
        return sb.toString();
    }
}
