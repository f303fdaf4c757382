/*
 * Streams CaResourceAttributes entries out of XML through the CaAbstractStreamingList
 * parseListEntry hook.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaResourceAttributes;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaResourceAttributesList extends CaAbstractStreamingList<CaResourceAttributes> {

    public CaResourceAttributesList() {
        super();
    }

    public CaResourceAttributesList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaResourceAttributes parseListEntry(final XmlReader xml) throws XmlException {
        CaResourceAttributes item;
        // Constructing the item and calling setNeedsParse(true) happen while parseInfo.parseLock
        // is held; item.parseXml then reads the entry from the same reader after the lock is
        // released.
        synchronized (parseInfo.parseLock) {
            item = new CaResourceAttributes();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
