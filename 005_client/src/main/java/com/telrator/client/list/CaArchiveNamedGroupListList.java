package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaArchiveNamedGroupList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaArchiveNamedGroupList items, each read from one list entry element.
 */
public class CaArchiveNamedGroupListList extends CaAbstractStreamingList<CaArchiveNamedGroupList> {

    public CaArchiveNamedGroupListList() {
        super();
    }

    public CaArchiveNamedGroupListList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaArchiveNamedGroupList parseListEntry(final XmlReader xml) throws XmlException {
        CaArchiveNamedGroupList item;
        // Only creating the item and marking it for parsing happen under the shared parse lock.
        // The entry itself is parsed after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaArchiveNamedGroupList();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
