package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.user.CaGroup;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaGroup items, each read from one list entry element.
 */
public class CaGroupList extends CaAbstractStreamingList<CaGroup> {

    public CaGroupList() {
        super();
    }

    public CaGroupList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaGroup parseListEntry(final XmlReader xml) throws XmlException {
        CaGroup item;
        // The item is created and flagged under parseInfo.parseLock. parseXml then reads the entry
        // without holding the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaGroup();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
