package com.telrator.common;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Prints a map as a properties file.
 */
public class PropertiesWriter {

    /**
     * Prints each header line as a comment, then one "key=value" line per entry in the map's
     * order. With escape, keys and values are escaped as java.util.Properties reads them back.
     */
    @SuppressWarnings("rawtypes")
    public static void write(Map map, PrintStream out, String[] headers, boolean escape) {
        if (headers != null) {
            for (int i = 0; i < headers.length; i++) {
                out.println("#" + headers[i]);
            }
        }
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            String key = String.valueOf(e.getKey());
            // A null value is written as an empty value, and a null key as "null".
            String value = e.getValue() == null ? "" : String.valueOf(e.getValue());
            out.println(escape ? escape(key, true) + "=" + escape(value, false) : key + "=" + value);
        }
        // Flushed because the stream is left open for the caller.
        out.flush();
    }

    private static String escape(String s, boolean key) {
        StringBuilder buf = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '\\': buf.append("\\\\"); break;
            case '\n': buf.append("\\n"); break;
            case '\r': buf.append("\\r"); break;
            case '\t': buf.append("\\t"); break;
            case '=': case ':': case '#': case '!':
                buf.append('\\').append(c);
                break;
            case ' ':
                // Every space in a key is escaped, but in a value only a leading one, because
                // Properties skips white space before a value and keeps the rest.
                buf.append(key || i == 0 ? "\\ " : " ");
                break;
            default:
                if (c < 0x20 || c > 0x7e) {
                    buf.append(String.format("\\u%04x", (int) c));
                } else {
                    buf.append(c);
                }
            }
        }
        return buf.toString();
    }
}
