/*
 * Holds CaUserMap entries parsed from a streamed XML list, one new map object per entry.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaUserMap;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaUserMapList extends CaAbstractStreamingList<CaUserMap> {

    public CaUserMapList() {
        super();
    }

    public CaUserMapList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaUserMap parseListEntry(final XmlReader xml) throws XmlException {
        CaUserMap item;
        // Creation and setNeedsParse(true) run under parseInfo.parseLock; the entry's XML is read
        // by item.parseXml after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaUserMap();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
