/*
 * Parses streamed XML list entries into CaMessageEntry objects obtained from CaDerivedTypeFactory
 * rather than from a constructor.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaMessageEntryList extends CaAbstractStreamingList<CaMessageEntry> {

    public CaMessageEntryList() {
        super();
    }

    public CaMessageEntryList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaMessageEntry parseListEntry(final XmlReader xml) throws XmlException {
        CaMessageEntry item;
        synchronized (parseInfo.parseLock) {
            // The factory is given both CaMessageEntry.class and the reader, and is called inside
            // parseInfo.parseLock; item.parseXml then reads the entry after the lock is left.
            item = CaDerivedTypeFactory.newInstance(CaMessageEntry.class, xml);
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
