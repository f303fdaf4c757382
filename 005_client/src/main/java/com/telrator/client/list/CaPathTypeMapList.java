/*
 * Parses a streamed XML list into CaPathTypeMap objects, one per parseListEntry call.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaPathTypeMap;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaPathTypeMapList extends CaAbstractStreamingList<CaPathTypeMap> {

    public CaPathTypeMapList() {
        super();
    }

    public CaPathTypeMapList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaPathTypeMap parseListEntry(final XmlReader xml) throws XmlException {
        CaPathTypeMap item;
        // Creation and setNeedsParse(true) run under the shared parseInfo.parseLock; reading the
        // element through item.parseXml happens after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaPathTypeMap();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
