package com.telrator.common.repository;

import antlr.TokenStreamException;

import java.util.List;

/**
 * Splits a repository path into its parts: parts are separated by "/", and a part in double
 * quotes may hold any character, a doubled quote standing for one quote. Empty parts (a leading,
 * trailing or doubled "/") are skipped.
 */
public class PathLexer {

    public static void parse(String text, List<String> parts) throws TokenStreamException {
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        // Set once the current part has content or an opening quote, so "" yields an empty part
        // while "//" yields none.
        boolean any = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"') {
                    // A doubled quote inside quotes is one literal quote; i++ skips its second
                    // half.
                    if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                        part.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    part.append(c);
                }
            } else if (c == '"') {
                // Quotes may open mid-part: a"b/c"d gives the single part ab/cd.
                quoted = true;
                any = true;
            } else if (c == '/') {
                if (any) {
                    parts.add(part.toString());
                }
                part.setLength(0);
                any = false;
            } else {
                part.append(c);
                any = true;
            }
        }
        if (quoted) {
            throw new TokenStreamException("unterminated quote in path: " + text);
        }
        if (any) {
            parts.add(part.toString());
        }
    }
}
