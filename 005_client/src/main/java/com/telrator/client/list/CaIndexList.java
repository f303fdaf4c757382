package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaIndex;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaIndex items, each read from one list entry element.
 */
public class CaIndexList extends CaAbstractStreamingList<CaIndex> {

    public CaIndexList() {
        super();
    }

    public CaIndexList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaIndex parseListEntry(final XmlReader xml) throws XmlException {
        CaIndex item;
        // Only construction and the flag are under parseInfo.parseLock. parseXml reads the entry
        // after the synchronized block.
        synchronized (parseInfo.parseLock) {
            item = new CaIndex();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
