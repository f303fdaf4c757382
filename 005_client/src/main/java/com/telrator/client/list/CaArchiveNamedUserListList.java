package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaArchiveNamedUserList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaArchiveNamedUserList items, each read from one list entry element.
 */
public class CaArchiveNamedUserListList extends CaAbstractStreamingList<CaArchiveNamedUserList> {

    public CaArchiveNamedUserListList() {
        super();
    }

    public CaArchiveNamedUserListList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaArchiveNamedUserList parseListEntry(final XmlReader xml) throws XmlException {
        CaArchiveNamedUserList item;
        // Only creating the item and marking it for parsing hold the shared parse lock; the parse
        // of the entry runs outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaArchiveNamedUserList();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
