package com.telrator.common;

import java.io.IOException;
import java.io.Writer;
import java.text.Normalizer;

/**
 * Writing values to CSV files.
 */
public class CSVFileUtil {

    /**
     * Writes one CSV field. A null value writes nothing. A value holding a comma, a double
     * quote, a line break or white space at its ends is written in double quotes with its quotes
     * doubled. With normalize the text is first put in Unicode normal form C.
     */
    public static void emitCSVValue(Writer out, String value, boolean normalize) throws IOException {
        if (value == null) {
            return;
        }
        if (normalize) {
            value = Normalizer.normalize(value, Normalizer.Form.NFC);
        }
        // A carriage return alone also forces quotes. The trim test catches blanks and control
        // characters at either end, since trim strips every character up to U+0020. An empty value
        // is written unquoted, the same as null.
        boolean quote = value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0
                || value.indexOf('\r') >= 0 || (value.length() > 0 && value.trim().length() != value.length());
        if (quote) {
            out.write('"');
            // Example: a"b is written as "a""b".
            out.write(value.replace("\"", "\"\""));
            out.write('"');
        } else {
            out.write(value);
        }
    }
}
