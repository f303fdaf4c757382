/*
 * Parses a list of lists: each streamed entry becomes a CaValueList whose member name is E_VALUE,
 * so its own entries are read as CaValue items.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaValueListList extends CaAbstractStreamingList<CaValueList> {
    /**
     * Member name given to every inner CaValueList created in parseListEntry.
     */
    protected static final String E_VALUE = "value";

    public CaValueListList() {
        super();
    }

    public CaValueListList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaValueList parseListEntry(final XmlReader xml) throws XmlException {
        CaValueList item;
        synchronized (parseInfo.parseLock) {
            item = new CaValueList(E_VALUE);
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
