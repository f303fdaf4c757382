package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaForeignKey;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaForeignKey items, each read from one list entry element.
 */
public class CaForeignKeyList extends CaAbstractStreamingList<CaForeignKey> {

    public CaForeignKeyList() {
        super();
    }

    public CaForeignKeyList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaForeignKey parseListEntry(final XmlReader xml) throws XmlException {
        CaForeignKey item;
        // The item is created and flagged while holding parseInfo.parseLock. parseXml reads the
        // entry after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaForeignKey();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
