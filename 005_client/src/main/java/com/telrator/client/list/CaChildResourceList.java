package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaChildResource;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaChildResource items, each read from one list entry element.
 */
public class CaChildResourceList extends CaAbstractStreamingList<CaChildResource> {

    public CaChildResourceList() {
        super();
    }

    public CaChildResourceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaChildResource parseListEntry(final XmlReader xml) throws XmlException {
        CaChildResource item;
        // The item is created and flagged while parseInfo.parseLock is held. parseXml then reads
        // the entry from the reader's current position without holding the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaChildResource();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
