/*
 * Parses a streamed XML list into Integer entries, one per parseListEntry call.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * <p>
 * Support for lists of plain Integers.
 */

public class IntegerList extends CaAbstractStreamingList<Integer> {

    public IntegerList() {
        super();
    }

    public IntegerList(final String entriesMemberName) {
        super(entriesMemberName);
    }

    @Override
    public Integer parseListEntry(final XmlReader xml) throws XmlException {
        // Each entry is produced by the inherited parseInteger helper, with no item object, lock
        // or needs-parse flag involved.
        final Integer entry = parseInteger(xml);
        return entry;
    }
}
