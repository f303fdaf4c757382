package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaIntrospectionChangeEntry;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaIntrospectionChangeEntry items, each read from one list entry element.
 */
public class CaIntrospectionChangeEntryList extends CaAbstractStreamingList<CaIntrospectionChangeEntry> {

    public CaIntrospectionChangeEntryList() {
        super();
    }

    public CaIntrospectionChangeEntryList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaIntrospectionChangeEntry parseListEntry(final XmlReader xml) throws XmlException {
        CaIntrospectionChangeEntry item;
        // The item is built and flagged inside parseInfo.parseLock. Its content is read by
        // parseXml only after the lock has been released.
        synchronized (parseInfo.parseLock) {
            item = new CaIntrospectionChangeEntry();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
