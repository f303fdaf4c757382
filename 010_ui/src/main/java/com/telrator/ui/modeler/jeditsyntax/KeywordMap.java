package com.telrator.ui.modeler.jeditsyntax;

import java.util.HashMap;
import java.util.Map;

import javax.swing.text.Segment;

/**
 * Keywords and the token id each is marked with.
 */
public class KeywordMap {
    private final boolean ignoreCase;
    private final Map<String, Byte> map = new HashMap<String, Byte>();

    public KeywordMap(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public void add(String keyword, byte id) {
        // With ignoreCase set, keys are stored upper-cased and lookup upper-cases the word the
        // same way, so "select" and "SELECT" find the same id.
        map.put(ignoreCase ? keyword.toUpperCase() : keyword, id);
    }

    /** @return the id of the keyword in the given part of the text, or Token.NULL */
    public byte lookup(Segment text, int offset, int length) {
        // An empty range is never a keyword, so no string is built for it.
        if (length == 0) {
            return Token.NULL;
        }
        String word = new String(text.array, offset, length);
        Byte id = map.get(ignoreCase ? word.toUpperCase() : word);
        return id == null ? Token.NULL : id.byteValue();
    }

    public boolean getIgnoreCase() {
        return ignoreCase;
    }
}
