/*
 * Reads CaPathTypePair list entries from XML; each item is produced by CaDerivedTypeFactory from
 * the base class and the reader, then parsed.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaPathTypePairList extends CaAbstractStreamingList<CaPathTypePair> {

    public CaPathTypePairList() {
        super();
    }

    public CaPathTypePairList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaPathTypePair parseListEntry(final XmlReader xml) throws XmlException {
        CaPathTypePair item;
        synchronized (parseInfo.parseLock) {
            // The factory call and the needs-parse flag are under parseInfo.parseLock; parseXml is
            // then invoked on whatever object the factory returned.
            item = CaDerivedTypeFactory.newInstance(CaPathTypePair.class, xml);
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
