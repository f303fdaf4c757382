package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaDomain items, each read from one list entry element.
 */
public class CaDomainList extends CaAbstractStreamingList<CaDomain> {

    public CaDomainList() {
        super();
    }

    public CaDomainList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaDomain parseListEntry(final XmlReader xml) throws XmlException {
        CaDomain item;
        // The lock covers creating the item and setting its flag. parseXml then reads the entry
        // outside the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaDomain();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
